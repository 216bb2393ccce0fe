/*
 * Turns a list of omissions given by the screen into sorted display rows and offers them as
 * LiveData. It does no fetching of its own, which is why isFetching and isError always report
 * false. Picking a row logs the choice and opens the omission's detail screen. The floating button
 * is shown only while the active profile is a guardian, and it opens the new TMGI form. The
 * lifecycle callbacks are left empty.
 */
package hu.obroria.ellenorzo.ui.omission.daily

import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import auth.AuthenticationService
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity
import hu.obroria.guardian.R
import app.omission.intent.MessageViewModel
import app.omission.intent.OmissionDetailIntentFactory
import app.omission.model.OmissionListItem
import app.profile2.ProfileRepository
import io.reactivex.rxkotlin.subscribeBy
import dates.DateFormatter
import kotlin.properties.Delegates

class OmissionsByDayViewModelImpl(
    uiCommandDispatcher: UiCommandDispatcher,
    viewActivityEventListener: ViewAttachable,
    authenticationService: AuthenticationService,
    bindingCallbackRegistry: BindingCallbackRegistry,
    private val application: Application,
    private val omissionRepository: ProfileRepository,
) : BaseFragmentDelegate(
    bindingCallbackRegistry,
    uiCommandDispatcher,
    authenticationService,
    viewActivityEventListener
),
    MessageViewModel {
    private val omissionsLiveData = MutableLiveData<List<OmissionListItem>>()
    override var fabVisible: Boolean by bindBoolean(72)
    override val isFabVisible: Boolean get() = fabVisible
    /**
     * Setting null keeps the previous rows. A non-null list replaces them entirely, ordered by
     * lesson start time.
     */
    override var omissions: List<Omission>? by Delegates.observable<List<Omission>?>(null) { _, _, newValue ->
        if (newValue != null) {
            val displayTimeZone = ZoneId.systemDefault()
            // The sort is stable, so omissions starting at the same moment keep their given order.
            omissionsLiveData.value = newValue.sortedWith(OmissionStartTimeComparator())
                .map { omission ->
                    val title = omission.subjectName.orEmpty()
                    val subtitle = when (omission.type) {
                        Omission.Type.Absence -> application.getString(R.string.absence)
                        // The lateness text is the lateness label with the formatted delay
                        // appended, built using the minute unit string.
                        Omission.Type.Lateness ->
                            "${application.getString(
                                R.string.lateness
                            )}${omission.formattedDelayInMinute(application.getString(R.string.minute))}"
                        else -> ""
                    }
                    val index = omission.classScheduleNumber
                    // Both lesson times must be non-null, or the !! throws. They are shown in the
                    // device's current time zone as a "start - end" range.
                    val startDate =
                        ZonedDateTime.ofInstant(omission.lessonStartTime!!, displayTimeZone)
                    val endDate =
                        ZonedDateTime.ofInstant(omission.lessonEndTime!!, displayTimeZone)
                    val time = "${DateFormatter.formatTime(startDate)} - ${DateFormatter.formatTime(endDate)}"
                    // Any other justification state gets the unjustified icon.
                    val icon = when (omission.justificationState) {
                        Omission.JustificationState.BeJustified -> R.drawable.ic_bejustified
                        Omission.JustificationState.Justified -> R.drawable.ic_justified
                        else -> R.drawable.ic_unjustified
                    }
                    OmissionListItem(title, subtitle, index, time, icon, omission, application)
                }
        }
    }

    private class OmissionStartTimeComparator : Comparator<Omission> {
        override fun compare(o1: Omission, o2: Omission): Int {
            // compareValues orders a null start time before any non-null one.
            return compareValues(o1.lessonStartTime, o2.lessonStartTime)
        }
    }

    override fun isFetching(): Boolean = false
    override fun isError(): Boolean = false

    override fun getOmissionItems(): LiveData<List<OmissionListItem>> = omissionsLiveData

    override fun onSelect(item: Any?) {
        // Anything other than an OmissionListItem makes this cast throw ClassCastException.
        val selected = item as OmissionListItem
        val omission = selected
        appStoreServiceContainer.logSelectItem(
            "OmissionsByDay",
            selected.title,
            "OmissionDetailActivity"
        )
        startActivityForIntent(OmissionDetailIntentFactory(omission))
    }

    override fun clearItems() {
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun updateFabVisibility(lifecycleOwner: LifecycleOwner) {
        // The button is hidden first, so it stays off until the active profile emits. Each
        // emission then sets it by role.
        fabVisible = false
        val disposable = omissionRepository.observeActiveProfile().subscribeBy(
            onError = IgnoreErrorHandler,
            onNext = { profile: Profile -> fabVisible = profile.role == SupportedRole.Guardian }
        )
        // Each call adds one more subscription to the shared disposables.
        disposables.add(disposable)
    }

    /**
     * The button and the direct TMGI entry share one handler, so both log the same event.
     */
    override fun onFabClick() = onNewTmgiClick()

    override fun onNewTmgiClick() {
        appStoreServiceContainer.logSelectItem("OmissionsByDay", "new TMGI", "TmgiFormActivity")
        startActivityForIntent(TmgiFormIntentFactory)
    }

    private object TmgiFormIntentFactory : (Activity) -> Intent {
        /**
         * Builds an explicit intent from whichever activity performs the launch.
         */
        override fun invoke(activity: Activity): Intent {
            return Intent(activity, TmgiFormActivity::class.java)
        }
    }

    /**
     * This is passed as onError so that a failing profile stream leaves the button at its last
     * value. Without it, subscribeBy's default error handling would throw
     * OnErrorNotImplementedException.
     */
    private object IgnoreErrorHandler : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            // Ignore error
        }
    }
}
