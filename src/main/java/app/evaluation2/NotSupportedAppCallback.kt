/*
 * Joins the update item's click to the not-supported handler.
 */
package app.evaluation2

import app.ui.actions.FragmentTransactionHost
import update.UpdateItemModel

/**
 * The not-supported screen's view model: its update button sends the user to the store.
 */
interface NotSupportedAppCallback : UpdateItemModel, FragmentTransactionHost {
    fun onNotSupportedApp()

    /**
     * Implementers only write onNotSupportedApp.
     */
    override fun onUpdateClick() = onNotSupportedApp()
}
