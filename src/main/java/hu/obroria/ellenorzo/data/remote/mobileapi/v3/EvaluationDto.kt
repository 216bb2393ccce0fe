/*
 * Holds one evaluation as the server sends it and converts it to an Evaluation, given the profile
 * and the Group it was recorded in. Timestamps are parsed from ISO instant text, and the type and
 * form type are parsed from their names. The group supplies the education type description and its
 * sort index.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Group
import org.threeten.bp.Instant

/**
 * One grade or text evaluation. The education type and its order come from the student's group
 * that the evaluation was given in.
 */
data class EvaluationDto(
    val uid: String,
    val form: String?,
    val formTypeName: String?,
    val formTypeDescription: String?,
    val typeName: String?,
    val typeDescription: String?,
    val subjectName: String?,
    val subjectCategoryUid: String?,
    val subjectCategoryName: String?,
    val subjectCategoryDescription: String?,
    val theme: String?,
    val modeName: String?,
    val modeDescription: String?,
    val weight: String?,
    val value: String?,
    val shortValue: String?,
    val numberValue: Int?,
    val seenByGuardian: String?,
    val teacher: String?,
    val recordDate: String,
    val creatingTime: String,
    val groupUid: String?,
    val sortIndex: Int?
) {
    /**
     * Arguments are positional, so their order must follow Evaluation's constructor exactly; many
     * neighbours are nullable Strings, so a swapped pair still compiles. With group null, for
     * example an evaluation whose groupUid matches no known group, the education type description
     * becomes an empty string and the group sort index null. A missing teacher becomes an empty
     * string and a missing seenByGuardian stays null, while recordDate and creatingTime must parse
     * or the call throws.
     */
    fun toModel(profileId: String, group: Group?) = Evaluation(
        uid,
        profileId,
        form,
        typeDescription,
        formTypeDescription,
        Evaluation.Type.parse(typeName),
        subjectName,
        subjectCategoryUid,
        subjectCategoryDescription,
        subjectCategoryName,
        theme,
        modeName,
        modeDescription,
        weight,
        value,
        shortValue,
        numberValue,
        seenByGuardian?.let { Instant.parse(it) },
        teacher.orEmpty(),
        Instant.parse(recordDate),
        Instant.parse(creatingTime),
        Evaluation.FormType.parse(formTypeName),
        null,
        groupUid,
        group?.educationTypeDescription.orEmpty(),
        group?.sortIndex,
        sortIndex
    )
}
