/*
 * A proceed action that navigates to the homeworks screen for Guardian profiles.
 */
package hu.obroria.ellenorzo.ui.dkt

import app.main.callbacks.CountType

class OpenHomeworksAction(private val viewModel: DktViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.navigator.navigateTo(CountType.HOMEWORKS)
    }
}
