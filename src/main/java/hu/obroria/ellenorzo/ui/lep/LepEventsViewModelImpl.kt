package hu.obroria.ellenorzo.ui.lep

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import android.app.Application
import androidx.lifecycle.j_2
import hu.obroria.ellenorzo.data.local.timetable.MultiFunction
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import kf.e
import lepdata.LepEventsRepository
import ui.lep.events.ConfirmPermissionDialogAction
import ui.lep.events.LepEventListItem
import ui.lep.events.LepEventsViewModel
import ui.lep.events.PermissionUpdateFailureHandler
import ui.lep.events.PermissionUpdateSuccessHandler
import lepmapping.LepEventItemMapper
import app.profile2.ProfileRepository
import session.AuthenticationService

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
        disposables.b(
            profileRepository.observeActiveProfile()
                .G({ profile: Profile -> activeProfile = profile }, hf.a_2.e, hf.a_2.c, hf.a_2.d)
        )
        showWithDefaults(
            { profile: Profile ->
                lepRepository.getEvents(profile)
                    .y(MultiFunction.LEP_EVENTS_MAPPER)
                    .y(LepEventItemMapper(profile, this))
            },
            { profile: Profile -> if (profile.eAdminLEPIsActive) lepRepository.refreshEvents(profile) else e.c }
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
            impl.disposables.b(
                yf.a_2.d(
                    impl.lepRepository.sendPermission(impl.activeProfile, item.event.id, sendPermissive)
                        .q(df.a_2.b()),
                    PermissionUpdateFailureHandler(impl),
                    PermissionUpdateSuccessHandler(impl)
                )
            )
        }
    }
}
