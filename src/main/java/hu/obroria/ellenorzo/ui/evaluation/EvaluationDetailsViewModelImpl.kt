/*
 * Holds at most one bound evaluation and maps its fields onto the getters that the detail layout
 * binds to. Several getters return a field unrelated to their name. bindEvaluation stores the
 * evaluation and then tells the binding to re-read everything.
 */
package hu.obroria.ellenorzo.ui.evaluation

import android.app.Application
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import dates.DateFormatter
import evaluation.EvaluationDetailsView
import hu.obroria.ellenorzo.data.model.Evaluation

/**
 * One evaluation, handed over in the intent, in the detail layout: the banner shows its subject
 * category icon, value and date; the rows show the kind, mode, form, weight, theme, teacher and
 * the text of a long written evaluation. Every getter is empty until an evaluation is bound.
 */
class EvaluationDetailsViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val application: Application
) : BaseFragmentDelegate(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    EvaluationDetailsView {

    private var evaluation: Evaluation? = null

    override fun bindEvaluation(evaluation: Evaluation) {
        this.evaluation = evaluation
        // Field id 0: every property of the view model changed.
        callbackRegistry.propertyChangeRegistry.notifyCallbacks(this, 0, null)
    }

    override fun getTitle(): String? = evaluation?.getSubjectString(application)

    /**
     * The record date goes through DateFormatter, and the result is null when no date is recorded.
     */
    override fun getCaption(): String? = evaluation?.recordDate?.let { DateFormatter.format(it) }

    override fun getText(): String? = evaluation?.valueString

    /**
     * Returned only when it differs from the text: value "5" with valueString "5" gives null, so
     * the number is not repeated.
     */
    override fun getPoint(): String? = evaluation?.let { if (it.value != it.valueString) it.value else null }

    // The binding reads it as the subject category (field 190): the banner's image and the header's colour, by name.
    override fun getDate(): String? = evaluation?.subjectCategoryUid

    /**
     * Falls back to the form description when the type has no description.
     */
    override fun getType(): String? = evaluation?.let { it.typeDescription ?: it.formTypeDescription }

    override fun getSubject(): String? = evaluation?.theme

    /**
     * Returns the same theme as getSubject.
     */
    override fun getTopic(): String? = evaluation?.theme

    override fun getTeacher(): String? = evaluation?.teacher

    override fun getWeight(): String? = evaluation?.weight

    /**
     * Also carries the weight, as getWeight does.
     */
    override fun getLessonNumber(): String? = evaluation?.weight

    /**
     * Uses the mode description, or the mode name when the description is missing.
     */
    override fun getLessonDate(): String? = evaluation?.let { it.modeDescription ?: it.modeName }

    override fun getRoom(): String? = evaluation?.formTypeDescription

    // When it was recorded, next to the date of the evaluation itself.
    override fun getHomework(): String? = evaluation?.creatingTime?.let { DateFormatter.format(it) }

    override fun getSecondText(): String? = evaluation?.longText

    /**
     * Returns the same long text as getSecondText.
     */
    override fun getComment(): String? = evaluation?.longText

    // Evaluations are not tied to a lesson or carry a note of the student.
    override fun getLessonPosition(): String? = null

    override fun getStudentNote(): String? = null
}
