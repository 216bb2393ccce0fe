/*
 * Feeds one omission to the shared detail layout. showOmission stores it and tells the binding
 * that every property changed. Each property is then computed from the stored omission when read,
 * and all give null until one is set. Localized texts such as the lesson label, the kind of
 * omission and the justification state are read from the application's resources on each read.
 */
package hu.obroria.ellenorzo.ui.omission.detail

import android.app.Application
import app.omission.model.localizedNameRes
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.guardian.R
import omissiondetail.DetailModel
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * One omission in the shared detail layout: subject, kind (with the delay of a lateness), lesson
 * date and time, teacher, justification and the kind of occasion missed.
 */
class OmissionDetailViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val application: Application
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    DetailModel {

    private var omission: Omission? = null

    override fun showOmission(omission: Omission) {
        this.omission = omission
        // Field id 0: every property of the model changed.
        callbackRegistry.propertyChangeRegistry.notifyCallbacks(this, 0, null)
    }

    /**
     * The detail view offers no action and counts nothing, so the action stays disabled and the
     * count stays at zero.
     */
    override val actionEnabled: Boolean get() = false

    /**
     * The background is the name of a drawable picked by the justification state; with no omission
     * it is null.
     */
    override val background: String?
        get() = when (omission?.justificationState ?: return null) {
            Omission.JustificationState.BeJustified -> "ic_bejustified"
            Omission.JustificationState.Justified -> "ic_justified"
            Omission.JustificationState.UnJustified -> "ic_unjustified"
        }

    override val closeCount: Int get() = 0

    override val date: String?
        get() = omission?.let {
            val zone = ZoneId.systemDefault()
            val start = ZonedDateTime.ofInstant(it.lessonStartTime, zone)
            val end = ZonedDateTime.ofInstant(it.lessonEndTime, zone)
            val lesson = it.classScheduleNumber?.let { number -> "$number${application.getString(R.string.lesson)}, " } ?: ""
            "${DateFormatter.formatDate(start)} $lesson${DateFormatter.formatTime(start)} - ${DateFormatter.formatTime(end)}"
        }

    override val description: String? get() = omission?.teacher

    override val status: String?
        get() = omission?.let {
            // E.g. a state with justificationTypeDescription "Medical" reads as the state's
            // localized name followed by " (Medical)"; without a type only the name shows.
            application.getString(it.justificationState.localizedNameRes) +
                (it.justificationTypeDescription?.let { type -> " ($type)" } ?: "")
        }

    override val subject: String? get() = omission?.subjectName

    /**
     * This shows the subject's category, while subject shows the subject's own name.
     */
    override val subjectName: String? get() = omission?.subjectCategoryDescription

    override val subtitle: String?
        get() = omission?.let {
            // Absence and lateness get localized labels, and lateness has its delay appended
            // through formattedDelayInMinute with the minute suffix. Any other type shows its own
            // description.
            when (it.type) {
                Omission.Type.Absence -> application.getString(R.string.absence)
                Omission.Type.Lateness ->
                    application.getString(R.string.lateness) + it.formattedDelayInMinute(application.getString(R.string.minute))
                else -> it.typeDescription
            }
        }

    /**
     * The title falls back to the type description when there is no subject name.
     */
    override val title: String? get() = omission?.subjectName ?: omission?.typeDescription

    override val typeName: String? get() = omission?.modeDescription

    override fun onClose() = finishActivity()
}
