package hu.obroria.ellenorzo.ui.classwork

import app.binding.WebViewBinding2
import app.classwork.detail.ClassworkDetailState

/**
 * Binds nothing: the task tab has no state-driven behavior at this point.
 */
object ClassworkTaskTabBinder : (WebViewBinding2, ClassworkDetailState.TaskPage) -> Unit {
  override fun invoke(
    binding: WebViewBinding2,
    state: ClassworkDetailState.TaskPage
  ) {
    // The task tab needs no extra binding here.
  }
}
