/*
 * Carries each detail screen's parameter object in an Intent as a parcelable extra, and the case
 * id as a plain string under the key "caseId". Like the other extras files, it compiles into the
 * shared IntentExtrasKt class. Homework detail parameters are written only through
 * setHomeworkDetailParameters, which takes a non-null value, and are read through a read-only
 * property.
 */
@file:JvmMultifileClass
@file:JvmName("IntentExtrasKt")

package app.extras

import android.content.Intent
import app.cases3.CaseDetailParameters
import app.certification.CertificationParameters
import app.classwork.detail.ClassworkDetailParameters
import app.newmessage.NewMessageParameters
import app.timetable.detail.TimeTableItemDetailParameters
import app.ui.subject.SubjectDetailParameters
import detail.CaseState
import ee.TeszekFormParameters
import homework.detail.HomeworkDetailParameters
import lanrovex.AverageCalculatorParameters

/*
 * The extras that carry the parameters of the detail screens.
 */

var Intent.timeTableItemDetailParameters: TimeTableItemDetailParameters? by ParcelableExtra()

var Intent.subjectDetailParameters: SubjectDetailParameters? by ParcelableExtra()

var Intent.newMessageParameters: NewMessageParameters? by ParcelableExtra()

/**
 * The message detail screen's parameters travel as a CaseState, the same type that
 * MessageDetailViewModel.parameters holds.
 */
var Intent.messageDetailParameters: CaseState? by ParcelableExtra()

var Intent.certificationParameters: CertificationParameters? by ParcelableExtra()

var Intent.caseDetailParameters: CaseDetailParameters? by ParcelableExtra()

/**
 * Id of the case the case details screen shows.
 */
var Intent.caseId: String?
    get() = getStringExtra("caseId")
    set(value) {
        // Writing null stores a null String under "caseId". Reading then gives null, exactly as
        // when the key was never set.
        putExtra("caseId", value)
    }

var Intent.averageCalculatorParameters: AverageCalculatorParameters? by ParcelableExtra()

var Intent.classworkDetailParameters: ClassworkDetailParameters? by ParcelableExtra()

var Intent.teszekFormParameters: TeszekFormParameters? by ParcelableExtra()

private var Intent.homeworkDetailParametersExtra: HomeworkDetailParameters? by ParcelableExtra()

val Intent.homeworkDetailParameters: HomeworkDetailParameters?
    get() = homeworkDetailParametersExtra

fun Intent.setHomeworkDetailParameters(parameters: HomeworkDetailParameters) {
    homeworkDetailParametersExtra = parameters
}
