/*
 * Serves as an error callback, passing each Throwable to the view model's handleError.
 */
package homework.detail

import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl

class HomeworkDetailErrorHandler(private val viewModel: HomeworkDetailViewModelImpl) :
    (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        viewModel.handleError(t)
    }
}
