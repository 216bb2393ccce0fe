/*
 * Converts subjects between the Subject model and SubjectRealm rows for the inherited
 * profile-specific Realm store, and builds a single-subject stream on top of the profile's full
 * list. The averages list is flattened into one separator-joined string for storage and parsed
 * back on read.
 */
package hu.obroria.ellenorzo.data.local.subject

import hu.obroria.ellenorzo.data.model.Subject
import hu.obroria.ellenorzo.data.realm.Realm
import io.reactivex.Observable
import io.realm.RealmConfiguration
import kotlin.reflect.KProperty1

/**
 * Realm-backed store of the subjects' averages; a subject is keyed by its uid under its profile.
 */
class SubjectDaoImpl(configBuilder: RealmConfiguration.Builder) :
    Realm.ProfileSpecificDao<String, Subject, SubjectRealm>(configBuilder), SubjectDao {

    override val fieldMap: HashMap<KProperty1<Subject, Any?>, KProperty1<SubjectRealm, Any?>> = hashMapOf(
        Subject::profileId to SubjectRealm::profileId,
        Subject::id to SubjectRealm::uid
    )

    /**
     * Filters each emitted list to exact matches on both fields. It then drops empty results
     * before mapSubjectList calls first(), which would otherwise throw, and keeps the first match
     * when there are several.
     */
    override fun observeByNameAndEducationType(name: String, educationType: String, profileId: String): Observable<Subject> =
        observeAllByProfileId(profileId)
            .map { subjects -> subjects.filter { it.subjectName == name && it.educationTypeName == educationType } }
            .filter { testSubjectList(it) }
            .map { mapSubjectList(it) as Subject }

    /**
     * Null sums become 0. "4.5;3.0" splits into [4.5, 3.0], while an empty or null string gives
     * [""], whose unparsable item is dropped, leaving an empty list.
     */
    override fun SubjectRealm.toModel() = Subject(
        profileId = profileId,
        id = uid,
        subjectName = subject,
        subjectCategoryUid = subjectCategoryUid,
        average = average,
        sumOfWeightedEvaluations = sumOfWeightedEvaluations ?: 0,
        sumOfWeights = sumOfWeights ?: 0,
        sortIndex = sortIndex,
        educationTypeName = educationTypeName,
        educationTypeUid = educationTypeUid,
        educationTypeSortIndex = educationTypeSortIndex,
        sortedListOfAverages = sortedListOfAverages.orEmpty().split(AVERAGE_SEPARATOR)
            .mapNotNull { it.toFloatOrNull() },
        groupUid = groupUid
    )

    /**
     * Joining [4.5, 3.0] with the separator stores "4.5;3.0", and an empty list stores "".
     */
    override fun Subject.toRealmModel() = SubjectRealm(
        realmUid = prefixWithProfileId(id),
        uid = id,
        profileId = profileId,
        subject = subjectName,
        subjectCategoryUid = subjectCategoryUid,
        average = average,
        sumOfWeightedEvaluations = sumOfWeightedEvaluations,
        sumOfWeights = sumOfWeights,
        sortIndex = sortIndex,
        educationTypeName = educationTypeName,
        educationTypeUid = educationTypeUid,
        educationTypeSortIndex = educationTypeSortIndex,
        sortedListOfAverages = sortedListOfAverages.joinToString(AVERAGE_SEPARATOR),
        groupUid = groupUid
    )

    companion object {
        // Splitting and joining both use this value, so changing it makes older stored strings
        // parse wrongly.
        private const val AVERAGE_SEPARATOR = ";"

        /**
         * The first subject of a query's results.
         */
        @JvmStatic
        fun mapSubjectList(subjects: List<*>): Any? = subjects.first()

        /**
         * Whether a query found any subject.
         */
        @JvmStatic
        fun testSubjectList(subjects: List<*>): Boolean = subjects.isNotEmpty()
    }
}
