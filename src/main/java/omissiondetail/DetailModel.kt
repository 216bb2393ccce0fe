/*
 * Joins the shared detail model, screen actions and lifecycle callbacks, plus a call that loads an
 * omission.
 */
package omissiondetail

import hu.obroria.ellenorzo.data.model.Omission

/**
 * The omission detail screen: the shared detail layout's model, filled from one omission.
 */
interface DetailModel : app.model.DetailModel, app.ui.actions.ScreenView, androidx.lifecycle.DefaultLifecycleObserver {
    fun showOmission(omission: Omission)
}
