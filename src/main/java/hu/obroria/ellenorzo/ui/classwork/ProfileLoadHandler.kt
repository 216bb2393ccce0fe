/*
 * Once a profile is loaded, starts two streams for the classwork uid from the parameters. One
 * pairs the classwork with its group name, and the other lists its teaching materials. Both
 * deliver on the main thread, report errors to their own loggers, and keep their subscriptions in
 * the view model's disposables.
 */
package hu.obroria.ellenorzo.ui.classwork

import app.classwork.detail.ClassworkDetailParameters
import app.classwork.detail.ClassworkDetailErrorLogger
import app.classwork.detail.ClassworkListUpdater
import app.classwork.detail.ClassworkLoadHandler
import app.classwork.detail.SolutionErrorLogger
import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy

class ProfileLoadHandler(
  private val viewModel: ClassworkDetailViewModelImpl,
  private val parameters: ClassworkDetailParameters
) : (Profile) -> Unit {
  override fun invoke(profile: Profile) {
    val first = viewModel.classworkService.observeClassworkById(parameters.classworkUid, profile)
    val second = viewModel.config.groupName(parameters.groupUid).toObservable()
    // combineLatest emits only after both sources have emitted, then re-pairs on every new value;
    // distinctUntilChanged then drops a pair equal to the one before it.
    val launchable = Observable.combineLatest(first, second, BiFunction { classwork: Classwork, group: String -> Pair(classwork, group) })
        .distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
    val disposable = launchable.subscribeBy(onError = ClassworkDetailErrorLogger(viewModel), onNext = ClassworkLoadHandler(viewModel, profile))
    viewModel.disposables.add(disposable)

    val second2 = viewModel.classworkService.observeTeachingMaterials(parameters.classworkUid, profile)
        .observeOn(AndroidSchedulers.mainThread())
    val disposable2 = second2.subscribeBy(onError = SolutionErrorLogger(viewModel), onNext = ClassworkListUpdater(viewModel))
    viewModel.disposables.add(disposable2)
  }
}
