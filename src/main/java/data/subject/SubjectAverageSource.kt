/*
 * Looks up a subject for its detail screen. The impl asks the subject DAO by the parameters' name
 * and education type, and scopes the query by the profile's id.
 */
package data.subject

import app.ui.subject.SubjectDetailParameters
import hu.obroria.ellenorzo.data.local.subject.SubjectDao
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.Subject
import io.reactivex.Observable

/**
 * The stored subject a subject's screen shows.
 */
interface SubjectAverageSource {
    /**
     * The stored subject with the parameters' name and education type; emits again on each change.
     */
    fun observeSubject(profile: Profile, parameters: SubjectDetailParameters): Observable<Subject>
}

/**
 * Holds nothing but the DAO, so the returned stream and its re-emissions come straight from the
 * DAO.
 */
class SubjectAverageSourceImpl(
    private val subjectDao: SubjectDao
) : SubjectAverageSource {
    override fun observeSubject(profile: Profile, parameters: SubjectDetailParameters): Observable<Subject> =
        subjectDao.observeByNameAndEducationType(parameters.subjectName, parameters.educationTypeName, profile.id)
}
