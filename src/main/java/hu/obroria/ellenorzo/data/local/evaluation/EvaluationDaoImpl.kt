/*
 * Converts Evaluation models to and from EvaluationRealm rows for a Realm-backed store that can be
 * read per user. Writing turns enums into their raw strings and Instants into epoch milliseconds,
 * and stores prefixWithProfileId(id) next to the plain id. Reading reverses these conversions.
 */
package hu.obroria.ellenorzo.data.local.evaluation

import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.realm.Realm
import io.realm.RealmConfiguration
import org.threeten.bp.Instant
import kotlin.reflect.KProperty1

class EvaluationDaoImpl(
    configBuilder: RealmConfiguration.Builder
) : Realm.ReadableByUserDao<String, Evaluation, EvaluationRealm>(configBuilder), EvaluationDao {

    /**
     * Pairs each Evaluation property with the EvaluationRealm property that holds it: id goes with
     * uid and profileId goes with profileId.
     */
    override val fieldMap: HashMap<KProperty1<Evaluation, Any?>, KProperty1<EvaluationRealm, Any?>> = hashMapOf(
        Evaluation::id to EvaluationRealm::uid,
        Evaluation::id to EvaluationRealm::uid,
        Evaluation::profileId to EvaluationRealm::profileId
    )

    /**
     * The model's id comes from uid. Rows must hold date and creatingTime, or the !! throws. A
     * null seenByTutelary gives a null Instant.
     */
    override fun EvaluationRealm.toModel() = Evaluation(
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
        seenByTutelary?.let { Instant.ofEpochMilli(it.toLong()) },
        teacher,
        Instant.ofEpochMilli(date!!),
        Instant.ofEpochMilli(creatingTime!!),
        Evaluation.FormType.parse(formTypeName),
        readByUser,
        groupUid,
        educationTypeDisplayName,
        educationTypeSortIndex,
        sortIndex
    )

    /**
     * type is stored through rawType and formType through typeName. toModel reads them back with
     * Type.parse and FormType.parse. A null seenByGuardian is stored as null.
     */
    override fun Evaluation.toRealmModel() = EvaluationRealm(
        prefixWithProfileId(id),
        id,
        form,
        type.rawType,
        typeDescription,
        formType.typeName,
        formTypeDescription,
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
        seenByGuardian?.toEpochMilli(),
        teacher,
        recordDate.toEpochMilli(),
        creatingTime.toEpochMilli(),
        profileId,
        readByUser,
        groupUid,
        educationTypeDisplayName,
        educationTypeSortIndex,
        sortIndex
    )
}
