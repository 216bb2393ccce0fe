/*
 * Click action that logs a Dkt select-item event, then has the view model start an activity for
 * the supplied Intent.
 */
package dkt

import android.content.Intent
import hu.obroria.ellenorzo.ui.dkt.DktViewModelImpl

class DktSelectAction(private val viewModel: DktViewModelImpl) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        viewModel.appStoreServiceContainer.logSelectItem("Dkt", "open Dkt", "DKT")
        viewModel.startActivityForIntent { intent }
    }
}
