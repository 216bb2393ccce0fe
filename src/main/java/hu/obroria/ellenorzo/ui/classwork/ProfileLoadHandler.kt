package hu.obroria.ellenorzo.ui.classwork

import app.classwork.detail.ClassworkDetailParameters
import app.classwork.detail.ClassworkDetailErrorLogger
import app.classwork.detail.ClassworkListUpdater
import app.classwork.detail.ClassworkLoadHandler
import app.classwork.detail.SolutionErrorLogger
import hu.obroria.ellenorzo.data.model.Profile

class ProfileLoadHandler(
  private val viewModel: ClassworkDetailViewModelImpl,
  private val parameters: ClassworkDetailParameters
) : (Profile) -> Unit {
  override fun invoke(profile: Profile) {
    // Detail and group are combined, so the detail handler runs only once both have loaded.
    val first = viewModel.classworkService.getClassworkDetail(parameters.classworkUid, profile)
    val second = viewModel.config.getGroup(parameters.groupUid).n()
    val launchable = cf.p_2.h(first, second, s6.q_2.w).k()
    val disposable = yf.a_2.j(launchable, ClassworkDetailErrorLogger(viewModel), null, ClassworkLoadHandler(viewModel, profile), 2)
    // Both subscriptions go into disposables so they can be cancelled with the view model.
    viewModel.disposables.b(disposable)

    // Solutions load independently of the detail, so either request can fail without blocking the
    // other.
    val second2 = viewModel.classworkService.getSolutions(parameters.classworkUid, profile)
    val disposable2 = yf.a_2.j(second2, SolutionErrorLogger(viewModel), null, ClassworkListUpdater(viewModel), 2)
    viewModel.disposables.b(disposable2)
  }
}
