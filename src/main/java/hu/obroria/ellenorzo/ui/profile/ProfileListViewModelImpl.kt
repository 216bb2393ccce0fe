/*
 * Drives the profile list screen from the repository's stream of profiles. Each emission picks the
 * active profile for the card's bound texts and publishes the others, sorted, as LiveData.
 * Switching and deleting run as Rx chains on the io scheduler, raise the loading flag while they
 * run and report on the main thread. Switching closes the screen. Deleting refreshes, and when no
 * profile is left the empty state sends the user to sign-in. Other screens are opened by class
 * name through startActivity.
 */
package hu.obroria.ellenorzo.ui.profile

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extras.profileObject
import app.nav.ListViewModel
import app.nav.LoginIntentFactory
import app.nav.ProfileRoleRankComparator
import app.nav.ProfileStudentNameComparator
import app.profile2.ProfileRepository
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.guardian.R
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The profile list: the active profile's card on top, the user's other profiles below. Tapping
 * another profile switches to it, its delete button removes it; the menu adds a profile through
 * the sign-in screen.
 */
class ProfileListViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    val authenticationService: AuthenticationService,
    parentHandler: ViewAttachable,
    private val application: Application,
    val profileRepository: ProfileRepository
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, parentHandler),
    ListViewModel {

    // The first argument of each binding delegate is the data binding id the layout listens to.
    private var shownStudentName: String by bindString(87)
    private var shownInstituteName: String by bindString(78)
    private var shownRoleName: String by bindString(181)
    private var loading: Boolean by bindBoolean(151)

    /**
     * Holds only the profiles other than the active one, and has no value until the first
     * emission.
     */
    private val profiles = MutableLiveData<List<Profile>>()

    /**
     * The profile shown on the card; null until the profiles are read.
     */
    private var activeProfile: Profile? = null

    init {
        // Other profiles are listed by student name, a student before the guardian of the same name.
        val order = ProfileRoleRankComparator<Profile>(ProfileStudentNameComparator<Profile>(naturalOrder<String>()))
        // Subscribed once in init, so every emission of observeAll redraws both the card and the
        // list.
        disposables += profileRepository.observeAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading = true }
            .subscribeBy(
                onError = { error -> loading = false; showError(error) },
                onNext = { all ->
                    loading = false
                    if (all.isEmpty()) {
                        showEmptyState()
                    } else {
                        // If no profile is marked active, active is null: the card's texts become
                        // empty strings and every profile is listed below.
                        val active = all.firstOrNull { profileRepository.isActiveProfile(it) }
                        activeProfile = active
                        shownStudentName = active?.studentName ?: ""
                        shownInstituteName = active?.instituteName ?: ""
                        shownRoleName = active?.let { application.getString(it.roleNameRes) } ?: ""
                        // The filter compares by identity, so only the very object found active is
                        // left out.
                        @Suppress("UNCHECKED_CAST")
                        profiles.value = all.filter { it !== active }.sortedWith(order as Comparator<in Profile>)
                    }
                }
            )
    }

    override fun getProfiles(): LiveData<List<Profile>> = profiles

    override fun getStudentName(): String = shownStudentName

    override fun getInstituteName(): String = shownInstituteName

    override fun getRoleName(): String = shownRoleName

    override fun isLoading(): Boolean = loading

    override fun hideProgress() {
        loading = false
    }

    /**
     * Switches to the profile; the main screen follows the newly active profile once this screen
     * closes.
     */
    override fun selectProfile(profile: Profile) {
        // Tapping the active profile opens its details instead of switching; the comparison uses
        // Profile's equals.
        if (profile == activeProfile) {
            showEditProfile(profile)
            return
        }
        // doFinally clears the loading flag whether the switch completes, fails or is disposed.
        disposables += authenticationService.selectProfile(profile)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading = true }
            .doFinally { loading = false }
            .subscribeBy(onError = { showError(it) }, onComplete = { finishActivity() })
    }

    override fun showEditProfile(profile: Profile) {
        startActivity { activity ->
            Intent().setClassName(activity, PROFILE_DETAIL_ACTIVITY).apply { profileObject = profile }
        }
    }

    /**
     * Removes the profile. When it was the active one, the first remaining profile becomes active,
     * and with none left the user is signed out.
     */
    override fun showDeleteProfile(profile: Profile) {
        // Whether the profile was active is taken from the card's profile at tap time, before
        // anything is deleted. E.g. deleting active A with B and C left selects the first profile
        // getAll returns, and deleting the last one logs out.
        val wasActive = profile == activeProfile
        // Any failure, in the delete or in the reselection, shows the delete-profile message; the
        // error itself is not passed on.
        disposables += profileRepository.deleteProfile(profile)
            .andThen(
                Completable.defer {
                    if (!wasActive) {
                        Completable.complete()
                    } else {
                        profileRepository.getAll().flatMapCompletable { rest ->
                            rest.firstOrNull()?.let { authenticationService.selectProfile(it) }
                                ?: Completable.fromAction { authenticationService.logout() }
                        }
                    }
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loading = true }
            .doFinally { loading = false }
            .subscribeBy(onError = { showError() }, onComplete = { refreshProfiles() })
    }

    /**
     * With no profile left, the sign-in screen replaces the app's screens.
     */
    override fun showEmptyState() {
        startActivity(LoginIntentFactory)
        // finishAffinity closes every screen of this task below the sign-in screen, so back does
        // not return to the list.
        finishAffinity()
    }

    /**
     * This only acts on an empty repository; a non-empty result changes nothing here.
     */
    override fun refreshProfiles() {
        disposables += profileRepository.getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = { showError(it) }, onSuccess = { if (it.isEmpty()) showEmptyState() })
    }

    override fun showError() {
        showMessageDialog(R.string.error_delete_profile_message)
    }

    /**
     * The card's first button opens the active profile's details.
     */
    override fun onFirstActionClick() {
        activeProfile?.let { showEditProfile(it) }
    }

    /**
     * The second button (and the role text) opens the notification settings.
     */
    override fun onSecondActionClick() {
        startActivity { activity -> Intent().setClassName(activity, NOTIFICATION_SETTINGS_ACTIVITY) }
    }

    /**
     * The third button removes the active profile.
     */
    override fun onThirdActionClick() {
        activeProfile?.let { showDeleteProfile(it) }
    }

    override fun onAddProfileClick() {
        startActivity(LoginIntentFactory)
    }

    /**
     * The row's delete button was tapped: the progress shows until the removal ends.
     */
    override fun onProfilePreDismiss(profile: Profile) {
        loading = true
    }

    companion object {
        /**
         * The targets are named by class string, so renaming or moving those activities breaks
         * these launches without a compile error.
         */
        private const val PROFILE_DETAIL_ACTIVITY = "hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailActivity"
        private const val NOTIFICATION_SETTINGS_ACTIVITY =
            "hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsActivity"
    }
}
