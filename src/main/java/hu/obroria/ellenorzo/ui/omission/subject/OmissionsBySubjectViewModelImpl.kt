/*
 * Backs the single-subject omission list. It turns an assigned omission list into display rows,
 * opens detail or form screens, and controls a floating action button. Assigning omissions runs
 * OmissionListProperty.afterChange, which sorts and formats the rows and puts them into
 * omissionsLiveData; callers see that only through the read-only items. onCreate hides the button,
 * then shows it whenever the active profile's role is Guardian. Navigation goes through
 * startActivityForIntent, which is given a function that builds the Intent from an Activity.
 */
package hu.obroria.ellenorzo.ui.omission.subject

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import auth.AuthenticationService
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import app.omission2.OmissionDetailLauncher
import app.omission2.OmissionsBySubjectViewModel
import dates.DateFormatter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.ZoneId
import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity
import hu.obroria.guardian.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import app.omission.model.OmissionListItem
import app.profile2.ProfileRepository
import io.reactivex.rxkotlin.subscribeBy

class OmissionsBySubjectViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val application: Application,
    private val settingsStore: ProfileRepository
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    OmissionsBySubjectViewModel {

    override val isSwipeRefreshEnabled: Boolean
        get() = false
    override val isSearchEnabled: Boolean
        get() = false

    private val omissionsLiveData = MutableLiveData<List<OmissionListItem>>()
    override val items: LiveData<List<OmissionListItem>> get() = omissionsLiveData

    override var fabVisible: Boolean by bindBoolean(72, false)
    override val isFabVisible: Boolean get() = fabVisible

    override var omissions: List<Omission>? by OmissionListProperty(null, this)

    override fun onSelect(item: OmissionListItem) {
        appStoreServiceContainer.logSelectItem("OmissionsBySubject", item.title, "OmissionDetailActivity")
        startActivityForIntent(OmissionDetailLauncher(item))
    }

    /**
     * Swipe refresh is switched off above, so calling refresh simply opens the new TMGI form, the
     * same as onAddTmgiClick.
     */
    override fun refresh() = onAddTmgiClick()

    override fun onAddTmgiClick() {
        appStoreServiceContainer.logSelectItem("OmissionsBySubject", "new TMGI", "TmgiFormActivity")
        startActivityForIntent(TmgiFormIntentFactory)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // hide FAB by default
        fabVisible = false
        // The button stays hidden until a profile arrives, and each emitted profile decides
        // visibility again. Errors are swallowed, leaving the last value in place. The
        // subscription is kept in disposables.
        disposables.add(
            settingsStore.observeActiveProfile().subscribeBy(
                onError = {},
                onNext = {
                    fabVisible = it.role == SupportedRole.Guardian
                }
            )
        )
    }

    /**
     * Delegate behind omissions. It stores the raw list, and after every assignment it rebuilds
     * omissionsLiveData from it.
     */
    private class OmissionListProperty(
        initialValue: List<Omission>?,
        private val viewModel: OmissionsBySubjectViewModelImpl
    ) : ObservableProperty<List<Omission>?>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: List<Omission>?, newValue: List<Omission>?) {
            // Assigning null stores null but leaves the rows already shown unchanged.
            val items = newValue ?: return
            // LiveData.setValue must run on the main thread, so omissions must be assigned there.
            viewModel.omissionsLiveData.value = items.sortedWith(OmissionStartTimeComparator())
                .map {
                    OmissionListItem(
                        title = DateFormatter.format(
                            ZonedDateTime.ofInstant(it.recordDate, ZoneId.systemDefault())
                        ),
                        formattedType = when (it.type) {
                            Omission.Type.Absence -> viewModel.application.getString(R.string.absence)
                            // Lateness text is the lateness string followed directly by the delay
                            // formatted with the minute string. Any other type gets an empty text.
                            Omission.Type.Lateness -> viewModel.application.getString(R.string.lateness) +
                                it.formattedDelayInMinute(viewModel.application.getString(R.string.minute))
                            else -> ""
                        },
                        appendedNumberOfLesson = it.classScheduleNumber,
                        lessonStartTimeWithEndTime = DateFormatter.formatTime(
                            ZonedDateTime.ofInstant(it.lessonStartTime, ZoneId.systemDefault())
                        ) + " - " +
                            DateFormatter.formatTime(
                                ZonedDateTime.ofInstant(it.lessonEndTime, ZoneId.systemDefault())
                            ),
                        omissionIconResource = when (it.justificationState) {
                            // Any state other than BeJustified or Justified gets the unjustified
                            // icon.
                            Omission.JustificationState.BeJustified -> R.drawable.ic_bejustified
                            Omission.JustificationState.Justified -> R.drawable.ic_justified
                            else -> R.drawable.ic_unjustified
                        },
                        omission = it,
                        context = viewModel.application
                    )
                }
        }
    }

    /**
     * Orders omissions by lesson start time, latest first, because the arguments are swapped into
     * compareValues. Starts at 8:00 and 10:00 sort as 10:00, then 8:00. A null start counts as
     * smallest, so it sorts last.
     */
    private class OmissionStartTimeComparator : Comparator<Omission> {

        override fun compare(a: Omission, b: Omission): Int {
            return compareValues(b.lessonStartTime, a.lessonStartTime)
        }
    }

    /**
     * Stateless factory passed to startActivityForIntent. It builds an explicit Intent for
     * TmgiFormActivity from the given activity.
     */
    object TmgiFormIntentFactory : (Activity) -> Intent {

        override fun invoke(activity: Activity): Intent {
            return Intent(activity, TmgiFormActivity::class.java)
        }
    }
}
