/*
 * Lists events from the LEP repository for the active profile and lets the user act on permission
 * requests. The init block caches the active profile and then gives showWithDefaults two
 * functions. One observes events sorted by start date and maps them to list items, and the other
 * calls fetchLepEvents only when eAdminLEPIsActive is true and otherwise completes at once.
 * sendLepEvent posts a permission choice for one event and routes the outcome to the failure or
 * success handler on the main thread.
 */
package hu.obroria.ellenorzo.ui.lep

import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import app.lep.LepEventsRepository
import ui.lep.events.ConfirmPermissionDialogAction
import ui.lep.events.LepEventListItem
import ui.lep.events.LepEventsViewModel
import ui.lep.events.PermissionUpdateFailureHandler
import ui.lep.events.PermissionUpdateSuccessHandler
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
) : AuthenticatedListViewModelImpl<LepEventListItem>(callbacks, dispatcher, auth, view), LepEventsViewModel {

    /**
     * Only the profile subscription sets this, and onCreate and sendLepEvent read it, so either
     * one throws if no profile has been emitted yet.
     */
    lateinit var activeProfile: Profile

    init {
        disposables.add(
            profileRepository.observeActiveProfile()
                .subscribe { profile: Profile -> activeProfile = profile }
        )
        showWithDefaults(
            { profile: Profile ->
                lepRepository.observeLepEvents(profile)
                    .map { events -> events.sortedBy { it.eventStartDate } }
                    .map(app.sync.DispatchFunction(profile, this) as io.reactivex.functions.Function<List<hu.obroria.ellenorzo.data.model.LepEvent>, List<LepEventListItem>>)
            },
            { profile: Profile -> if (profile.eAdminLEPIsActive == true) lepRepository.fetchLepEvents(profile) else Completable.complete() }
        )
    }

    override fun onItemSelected(item: Any) {
        // The cast throws if the selected item is not a LepEventListItem.
        runTransaction(ConfirmPermissionDialogAction(this, item as LepEventListItem))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<AuthenticatedListViewModelImpl>.onCreate(owner)
        // A null flag counts as inactive, so the screen closes itself by a back press right after
        // creation unless the flag is exactly true.
        if (activeProfile.eAdminLEPIsActive != true) {
            runTransaction { it.onBackPressedDispatcher.onBackPressed() }
        }
    }

    override val isEmptyVisible: Boolean get() = emptyViewVisible
    override val isListVisible: Boolean get() = listViewVisible
    override val isLoading: Boolean get() = progressVisible

    override fun refresh() = clearItems()

    companion object {
        @JvmStatic
        fun sendLepEvent(impl: LepEventsViewModelImpl, item: LepEventListItem, sendPermissive: Boolean) {
            impl.disposables.add(
                    impl.lepRepository.updateGuardianPermission(impl.activeProfile, item.event.id, sendPermissive)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                    PermissionUpdateFailureHandler(impl),
                    PermissionUpdateSuccessHandler(impl)
                )
            )
        }
    }
}
