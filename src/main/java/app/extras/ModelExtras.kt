/*
 * Stores the app's data objects in an Intent as parcelable extras, through the ParcelableExtra and
 * ParcelableListExtra delegates. The file annotations merge these properties with the other extras
 * files into one JVM class, IntentExtrasKt. The evaluation and omission extras sit behind private
 * delegates: they are read through getters and written only through setter functions that take
 * non-null values.
 */
@file:JvmMultifileClass
@file:JvmName("IntentExtrasKt")

package app.extras

import android.content.Intent
import hu.obroria.ellenorzo.data.model.Addressee
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.ellenorzo.data.model.NoticeBoardItem
import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.ellenorzo.data.model.Profile

/*
 * The extras that carry the app's data objects.
 */

var Intent.omissionList: List<Omission>? by ParcelableListExtra()

var Intent.noticeBoardItemObject: NoticeBoardItem? by ParcelableExtra()

var Intent.addressee: Addressee? by ParcelableExtra()

var Intent.noteObject: Note? by ParcelableExtra()

var Intent.profileObject: Profile? by ParcelableExtra()

val Intent.profile: Profile?
    get() = profileObject

private var Intent.evaluationObjectExtra: Evaluation? by ParcelableExtra()

private var Intent.omissionObjectExtra: Omission? by ParcelableExtra()

val Intent.evaluationObject: Evaluation?
    get() = evaluationObjectExtra

fun Intent.setEvaluationObject(evaluation: Evaluation) {
    evaluationObjectExtra = evaluation
}

/**
 * The omission detail screen is only started with an omission.
 */
val Intent.omissionObject: Omission
    get() = omissionObjectExtra!!

/**
 * Call this before starting the omission detail screen, because omissionObject reads the extra
 * with !! and throws NullPointerException when it is missing.
 */
fun Intent.setOmissionObject(omission: Omission) {
    omissionObjectExtra = omission
}
