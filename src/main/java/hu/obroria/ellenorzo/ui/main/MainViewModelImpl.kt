/*
 * Holds the main screen's state. The active-profile stream fills the toolbar texts and the flags
 * behind the has* checks. A second stream, per profile, combines the omission count and the unread
 * message count into the badge map. Bottom navigation selections go through onMenuItemSelected,
 * which marks the item and calls selectCategory to set selectedScreen. More-menu taps go through
 * onMenuItemClicked, which opens partner intents or activities, or falls back to selectCategory.
 * Dialogs and activity starts are queued on pendingTransaction for the activity to run.
 */
package hu.obroria.ellenorzo.ui.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import announcement.AnnouncementTrigger
import app.auth2.LanguageRepository
import app.extras.setHomeworkDetailParameters
import app.main.callbacks.AboutViewModel
import app.main.callbacks.ActivityViewState
import app.main.callbacks.CateringErrorHandler
import app.main.callbacks.CountType
import app.main.callbacks.DeployDateCheck
import app.main.callbacks.FragmentDescriptor
import app.main.callbacks.MainErrorHandler2
import app.main.callbacks.NavigateByActivityHandler
import app.main.callbacks.OpenCateringHandler
import app.main.callbacks.OpenQuestionnairesHandler
import app.main.callbacks.QuestionnairesErrorHandler
import app.messages.MessageRepository
import app.omission.OmissionRepository
import app.profile2.ProfileRepository
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import homework.detail.HomeworkDetailParameters
import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.guardian.R
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import hu.obroria.ellenorzo.data.model.remoteConfig.Configuration
import language.LanguagePreferences
import language.LanguageSettings
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import time.Clock
import kotlin.properties.Delegates
import kotlin.reflect.KProperty

/**
 * The main screen: the signed-in profile's name and role in the toolbar, the selected bottom
 * navigation item and the screen shown for it, the badge counts, and the more menu's entries
 * (which of them the profile has, and where each one leads).
 */
class MainViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    val authenticationService: AuthenticationService,
    val application: Application,
    val preferences: SharedPreferences,
    val context: Application,
    val languageRepository: LanguageRepository,
    val questionnairesSource: LanguageSettings,
    val cateringSource: LanguagePreferences,
    val profileRepository: ProfileRepository,
    @JvmField val omissionRepository: OmissionRepository,
    val messageRepository: MessageRepository,
    val announcementTrigger: AnnouncementTrigger,
    val clock: Clock,
    val configuration: Configuration,
    val authManager: AuthenticationService,
    viewAttachable: ViewAttachable,
    override val versionName: String
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    AboutViewModel {

    // Numeric arguments are the binding ids the main layout listens to (218 title, 11 subtitle).
    @JvmField
    val studentNameDelegate = bindString(218)
    var studentName by studentNameDelegate
    var instituteName: String by Delegates.observable("") { _, _, _ -> }
    @JvmField
    val roleNameDelegate = bindString(11)
    var roleName by roleNameDelegate

    /**
     * The about interface reads the same name and role that the toolbar shows.
     */
    override val title: String get() = studentName
    override val subtitle: String get() = roleName

    /**
     * The flags below stay null until the first profile loads; the has* checks compare with true,
     * so null counts as absent.
     */
    @JvmField
    var covidFormEnabled = false
    @JvmField
    var nextServerDeployDate: Instant? = null
    @JvmField
    var eAdminAccessControlIsActive: Boolean? = null
    @JvmField
    var eAdminQuestionnairesIsActive: Boolean? = null
    @JvmField
    var eAdminMealIsActive: Boolean? = null
    @JvmField
    var eAdminLEPIsActive: Boolean? = null
    @JvmField
    var teszekIsActive: Boolean? = null

    /**
     * Null until the first profile arrives; until then, onMenuItemClicked opens no activity
     * destination.
     */
    var currentProfile: Profile? = null

    /**
     * When the user last confirmed the server deploy alert, as Instant text; kept across starts.
     */
    var ignoreServerDeployAlertUntil: String?
        get() = preferences.getString(IGNORE_SERVER_DEPLOY_ALERT_UNTIL, null)
        set(value) = preferences.edit().putString(IGNORE_SERVER_DEPLOY_ALERT_UNTIL, value).apply()

    /**
     * The marked bottom navigation item; menuItemSelections gets each selection the user makes.
     */
    val selectedMenuItem: BehaviorSubject<CountType> = BehaviorSubject.createDefault(CountType.DASHBOARD)
    /**
     * A PublishSubject, so only subscribers present at the time see a selection; nothing is
     * replayed to later subscribers.
     */
    val menuItemSelections: PublishSubject<CountType> = PublishSubject.create()

    /**
     * The screen the fragment container shows.
     */
    val selectedScreen = MutableLiveData<FragmentDescriptor>()

    /**
     * Keeps the latest badge map for badgeCounts, while menuItemCounts carries the same map to the
     * activity's observer.
     */
    private val counts = BehaviorSubject.create<Map<CountType, Int>>()
    val menuItemCounts = MutableLiveData<Map<CountType, Int?>>()

    /**
     * Menu entries that open an activity; those whose activity is not in the build are left out.
     */
    val activityDestinations: Map<CountType, ActivityViewState> = listOfNotNull(
        activityViewState(CountType.POST_TMGI, "hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity", true),
        activityViewState(CountType.COVID, "hu.obroria.ellenorzo.ui.covid.CovidFormActivity", false)
    ).toMap()

    /**
     * Both subscriptions are kept in disposables. The profile subscription moves to the main
     * thread before onProfileLoaded updates the bound fields.
     */
    init {
        val profiles = profileRepository.observeActiveProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(MainErrorHandler2(this)) { onProfileLoaded(it) }
        disposables.add(profiles)

        // switchMap drops the previous profile's counts when the active profile changes.
        // combineLatest emits once both counts have arrived, and again on each change. For
        // example, 3 omissions to be justified and 2 unread messages give OMISSIONS 3, MESSAGES 2
        // and MORE 2.
        val badges = profileRepository.observeActiveProfile()
            .switchMap { profile ->
                Observable.combineLatest(
                    omissionRepository.countOmissions(profile, Omission.JustificationState.BeJustified),
                    messageRepository.getUnreadCount(profile),
                    BiFunction<Int, Int, Map<CountType, Int>> { omissions, messages ->
                        // Unread messages are in the more menu, so the more item carries their count.
                        mapOf(CountType.OMISSIONS to omissions, CountType.MESSAGES to messages, CountType.MORE to messages)
                    }
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy({ logger.error(it.localizedMessage) }) {
                // Runs on the main thread, which setting a LiveData value needs. An error is only
                // logged and ends the stream, after which the badges stop changing.
                counts.onNext(it)
                menuItemCounts.value = it
            }
        disposables.add(badges)

        announcementTrigger.showIfNeeded(this)
    }

    /**
     * Runs for each active-profile emission, replacing the flags and texts every time. The covid
     * flag is read from the configuration at that moment, and DeployDateCheck runs last, after the
     * profile's fields are in place.
     */
    fun onProfileLoaded(profile: Profile) {
        currentProfile = profile
        covidFormEnabled = configuration.isCovidReportEnabled
        studentName = profile.studentName
        instituteName = profile.instituteName
        // The role name is stored as resolved text, so it follows the application's locale at
        // load time.
        roleName = application.getString(profile.roleNameRes)
        eAdminAccessControlIsActive = profile.eAdminAccessControlIsActive
        eAdminQuestionnairesIsActive = profile.eAdminQuestionnairesIsActive
        eAdminMealIsActive = profile.eAdminMealIsActive
        eAdminLEPIsActive = profile.eAdminLEPIsActive
        teszekIsActive = profile.teszekIsActive
        DeployDateCheck(this).invoke(profile)
    }

    /**
     * A bottom navigation item was selected: it is marked and its screen is shown.
     */
    fun onMenuItemSelected(itemId: Int): Boolean {
        // An id with no CountType returns false and changes nothing.
        val item = CountType.ofMenuItemId(itemId) ?: return false
        // Reselecting the marked item changes nothing while any screen is shown, even a more-menu
        // entry. The second condition lets the very first selection show its screen, even when
        // that selection is the default DASHBOARD.
        if (selectedMenuItem.value != item || selectedScreen.value == null) {
            selectedMenuItem.onNext(item)
            menuItemSelections.onNext(item)
            selectCategory(item)
        }
        return true
    }

    /**
     * Shows the screen of a menu type in the fragment container; the marked item stays.
     */
    fun selectCategory(type: CountType) {
        // A type with no descriptor leaves the shown screen as it is.
        FragmentDescriptor.of(type)?.let { selectedScreen.value = it }
    }

    /**
     * A more menu entry was tapped: partner pages and activities are opened, the rest are shown
     * in the fragment container.
     */
    fun onMenuItemClicked(type: CountType) {
        when (type) {
            // The source supplies the intent asynchronously. The result handlers run on the main
            // thread, and errors go to the matching error handler.
            CountType.QUESTIONNAIRES -> disposables.add(
                questionnairesSource.viewIntent().observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(QuestionnairesErrorHandler(this), onSuccess = OpenQuestionnairesHandler(this))
            )
            CountType.CATERING -> disposables.add(
                cateringSource.viewIntent().observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(CateringErrorHandler(this), onSuccess = OpenCateringHandler(this))
            )
            else -> {
                // An activity destination needs a loaded profile. Without one, or for any other
                // type, the entry is shown as a screen in the container.
                val destination = activityDestinations[type]
                val profile = currentProfile
                if (destination != null && profile != null) {
                    NavigateByActivityHandler(destination, this).invoke(profile)
                } else {
                    appStoreServiceContainer.logSelectItem("Main", "onMenuItemSelected", type.name)
                    selectCategory(type)
                }
            }
        }
    }

    /**
     * Navigation from the about interface shows the screen without changing the marked item.
     */
    override fun navigateTo(type: CountType) = selectCategory(type)

    /**
     * Opens the homework stored under homeworkId, its profile-prefixed id.
     */
    fun openHomework(homeworkId: String) {
        // The intent is built with the activity that runs the queued command.
        startActivityForIntent { activity -> homeworkIntent(activity, homeworkId) }
    }

    fun showExistOnlyInDktError() {
        showMessageDialog(R.string.errorMessageItemNotFound, R.string.MenuItem_DKT)
    }

    fun showMessage(message: Int) {
        showMessageDialog(message)
    }

    fun hasAccessControlSystem() = eAdminAccessControlIsActive == true
    fun hasQuestionnaires() = eAdminQuestionnairesIsActive == true
    fun hasCatering() = eAdminMealIsActive == true
    fun hasCovid() = covidFormEnabled
    fun hasLep() = eAdminLEPIsActive == true
    fun hasTeszek() = teszekIsActive == true
    fun userRole(): String = roleName

    /**
     * The latest counts, once the first have arrived.
     */
    fun badgeCounts(): Single<Map<CountType, Int>> = counts.firstOrError().observeOn(AndroidSchedulers.mainThread())

    /**
     * The same queue that the activity reads as navigationEvents.
     */
    fun navigation(): LiveData<(FragmentActivity) -> Unit> = pendingTransaction

    /**
     * Class.forName looks the activity up at run time, and its simple name is the text after the
     * last dot, e.g. CovidFormActivity. A missing class gives null, which listOfNotNull drops.
     */
    private fun activityViewState(type: CountType, className: String, eAdministration: Boolean) = try {
        type to ActivityViewState(Class.forName(className), className.substringAfterLast('.'), eAdministration)
    } catch (e: ClassNotFoundException) {
        null
    }

    /**
     * The detail activity is named by a string, so it is resolved only when the intent is started.
     */
    private fun homeworkIntent(activity: Activity, homeworkId: String): Intent =
        Intent().setClassName(activity, HOMEWORK_DETAIL_ACTIVITY).apply {
            setHomeworkDetailParameters(HomeworkDetailParameters(homeworkId))
        }

    companion object {
        /**
         * Preference key under which ignoreServerDeployAlertUntil is stored.
         */
        const val IGNORE_SERVER_DEPLOY_ALERT_UNTIL = "ignoreServerDeployAlertUntil"
        private const val HOMEWORK_DETAIL_ACTIVITY = "hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity"

        /**
         * How long a confirmed server deploy alert stays hidden.
         */
        @JvmField
        val IGNORE_SERVER_DEPLOY_ALERT_DURATION: Duration = Duration.ofHours(12)

        /**
         * References to the three delegated properties, in declaration order.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = arrayOf(
            MainViewModelImpl::studentName,
            MainViewModelImpl::instituteName,
            MainViewModelImpl::roleName
        )
    }
}
