/*
 * Takes a pair of intents and logs the language-learning menu selection. It then passes the first
 * intent to the view model's startActivityWithFallback, with the second as its fallback.
 */
package app.main.callbacks

import android.content.Intent
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl

class OpenLanguageLearningHandler(private val viewModel: MainViewModelImpl) :
    (Pair<Intent, Intent>) -> Unit {
    override fun invoke(intents: Pair<Intent, Intent>) {
        val (intent, fallbackIntent) = intents
        viewModel.appStoreServiceContainer.logSelectItem(
            "Main",
            "onMenuItemSelected openLanguageLearning",
            "LanguageLearning"
        )
        viewModel.startActivityWithFallback(intent, fallbackIntent)
    }
}
