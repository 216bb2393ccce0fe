package hu.obroria.ellenorzo.ui.lep

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import android.app.Application
import androidx.lifecycle.LifecycleOwner as j_2
import hu.obroria.ellenorzo.data.local.timetable.MultiFunction
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import lepdata.LepEventsRepository
import ui.lep.events.ConfirmPermissionDialogAction
import ui.lep.events.LepEventListItem
import ui.lep.events.LepEventsViewModel
import ui.lep.events.PermissionUpdateFailureHandler
import ui.lep.events.PermissionUpdateSuccessHandler
import lepmapping.LepEventItemMapper
import app.profile2.ProfileRepository
import auth.AuthenticationService

class LepEventsViewModelImpl(
    dispatcher: UiCommandDispatcher,
    callbacks: BindingCallbackRegistry,
    auth: AuthenticationService,
    view: ViewAttachable,
    profileRepository: ProfileRepository,
    val lepRepository: LepEventsRepository,
    val application: Application
) : AuthenticatedListViewModelImpl(dispatcher, callbacks, auth, view), LepEventsViewModel {

    lateinit var activeProfile: Profile

    /**
     * The profile subscription is registered before showWithDefaults so activeProfile is assigned
     * as early as the stream emits.
     */
    init {
        disposables.add(
            profileRepository.observeActiveProfile()
                .subscribe { profile: Profile -> activeProfile = profile }
        )
        showWithDefaults(
            { profile: Profile ->
                lepRepository.getEvents(profile)
                    .map(MultiFunction.LEP_EVENTS_MAPPER)
                    .map(LepEventItemMapper(profile, this))
            },
            { profile: Profile -> if (profile.eAdminLEPIsActive) lepRepository.refreshEvents(profile) else Completable.complete() }
        )
    }

    override fun onItemSelected(item: Any) {
        activityActions.post(ConfirmPermissionDialogAction(this, item as LepEventListItem))
    }

    /**
     * activeProfile must already be set here or the lateinit read throws; profiles without active
     * LEP leave the screen at once.
     */
    override fun onCreateView(owner: j_2) {
        super.onCreateView(owner)
        if (!activeProfile.eAdminLEPIsActive) {
            activityActions.post(BackPressAction)
        }
    }

    companion object {
        @JvmStatic
        fun sendLepEvent(impl: LepEventsViewModelImpl, item: LepEventListItem, sendPermissive: Boolean) {
            impl.disposables.add(
                    impl.lepRepository.sendPermission(impl.activeProfile, item.event.id, sendPermissive)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    PermissionUpdateFailureHandler(impl),
                    PermissionUpdateSuccessHandler(impl)
                )
            )
        }
    }
}
