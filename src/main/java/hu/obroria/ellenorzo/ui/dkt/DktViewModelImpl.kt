/*
 * Drives the DKT screen: it shows a description and a proceed button that depend on the profile's
 * role, and it can load the DKT by itself when opened from a deep link. Assigning
 * openedFromDeepLink pushes the value into a BehaviorSubject. That subject is combined with the
 * profile stream so the automatic load starts once both are ready. A second profile subscription
 * rewrites the bound fields and picks proceedAction, which onProceedClicked runs. loadDkt hands
 * the fetch result, its errors and its final step to DktSelectAction, DktErrorHandler and
 * DktMapper, each given this view model.
 */
package hu.obroria.ellenorzo.ui.dkt

import app.main.callbacks.AboutViewModel
import io.reactivex.subjects.BehaviorSubject
import android.app.Application
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import io.reactivex.Observable
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import hu.obroria.guardian.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import dkt.DktErrorHandler
import dkt.DktMapper
import dkt.DktSelectAction
import dkt.DktViewModel
import app.profile2.ProfileRepository
import app.auth2.DktRepository
import app.extras.fromHtml
import io.reactivex.rxkotlin.subscribeBy
import auth.AuthenticationService

class DktViewModelImpl(
    bindingCallbackRegistry: BindingCallbackRegistry,
    uiCommandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    profileRepository: ProfileRepository,
    private val application: Application,
    private val dktRepository: DktRepository,
    internal val navigator: AboutViewModel,
    viewAttachable: ViewAttachable,
) : AuthenticatedViewModel(bindingCallbackRegistry, uiCommandDispatcher, authenticationService, viewAttachable), DktViewModel {

    /**
     * Every assignment, even of the same value, is forwarded to openedFromDeepLinkRelay by
     * ObservedFlag.afterChange. The first value is not forwarded, since only a set triggers it.
     */
    override var openedFromDeepLink: Boolean by ObservedFlag(false, this)

    /**
     * Starts at false so combineLatest always has a value from this side. The filter on the
     * auto-load path lets only true through.
     */
    private val openedFromDeepLinkRelay = BehaviorSubject.createDefault(false)

    // The numbers are data binding field ids
    override var description: CharSequence by bindCharSequence(58)
    override var proceedButtonLabel: String by bindString(149)
    override var proceedButtonVisible: Boolean by bindBoolean(150)
    override var progressVisible: Boolean by bindBoolean(151)

    /**
     * Stays a no-op until the first profile arrives with a handled role.
     */
    private var proceedAction: () -> Unit = NoOpAction

    init {
        // Waits until the flag has been true and a profile exists. firstOrError takes one pair, so
        // this path loads at most once per view model. For example, a Guardian profile plus a deep
        // link gives one loadDkt call, and later profile changes add nothing.
        disposables.add(
            Observable.combineLatest(openedFromDeepLinkRelay.filter { it }, profileRepository.observeProfile()) { _: Boolean, profile: Profile -> profile }
                .firstOrError()
                .filter {
                    // Any other role, such as NotSupportedRole, turns the result empty, so nothing
                    // loads.
                    it.role == SupportedRole.Guardian ||
                        it.role == SupportedRole.Student
                }
                .subscribeBy(IgnoreErrorAction) {
                    loadDkt()
                }
        )

        // Runs on every profile emission, so a role change rewrites the text, the button and the
        // action in place.
        disposables.add(
            profileRepository
                .observeProfile()
                .subscribeBy({ handleError(it) }) {
                    // Roles outside the three handled cases leave the earlier values untouched.
                    when (it.role) {
                        SupportedRole.Student -> {
                            description = application.getString(R.string.dkt_descripton_student).fromHtml()
                            proceedButtonLabel = application.getString(R.string.enter_dkt)
                            proceedButtonVisible = true
                            // For a Student, the button fetches the DKT again.
                            proceedAction = ReloadAction(this)
                        }
                        SupportedRole.Guardian -> {
                            description = application.getString(R.string.dkt_descripton_guardian).fromHtml()
                            proceedButtonLabel = application.getString(R.string.open_homeworks)
                            proceedButtonVisible = true
                            proceedAction = OpenHomeworksAction(this)
                        }
                        SupportedRole.NotSupportedRole -> {
                            description = ""
                            proceedButtonLabel = ""
                            proceedButtonVisible = false
                            // Hides the button and makes any click do nothing.
                            proceedAction = EmptyAction
                        }
                        else -> Unit
                    }
                }
        )
    }

    /**
     * Each call adds a new subscription, so repeated clicks can run fetches at the same time.
     * Progress turns on at subscribe time, and DktMapper runs after success, error or disposal.
     */
    internal fun loadDkt() {
        disposables.add(
            dktRepository
                .fetchDkt()
                .doOnSubscribe { progressVisible = true }
                .doFinally(DktMapper(viewModel = this))
                .subscribeBy(
                    DktErrorHandler(viewModel = this),
                    onSuccess = DktSelectAction(viewModel = this)
                )
        )
    }

    /**
     * Runs whatever action the latest profile emission set.
     */
    override fun onProceedClicked() {
        proceedAction.invoke()
    }

    /**
     * Links the public flag to the relay the auto-load chain watches.
     */
    private class ObservedFlag(initialValue: Boolean, val viewModel: DktViewModelImpl) :
        ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            viewModel.openedFromDeepLinkRelay.onNext(newValue)
        }
    }

    private object IgnoreErrorAction : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) = Unit
    }

    private object NoOpAction : () -> Unit {
        override fun invoke() = Unit
    }

    companion object {
        // The delegated properties in declaration order, read by the shared callbacks.
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            DktViewModelImpl::openedFromDeepLink,
            DktViewModelImpl::description,
            DktViewModelImpl::proceedButtonLabel,
            DktViewModelImpl::proceedButtonVisible,
            DktViewModelImpl::progressVisible
        )
    }
}
