package data.subject

import android.app.Application
import app.evaluation.CertificateRepository
import app.ui.subject.SubjectDetailParameters
import hu.obroria.ellenorzo.data.local.subject.SubjectDao
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.Subject
import hu.obroria.guardian.R
import io.reactivex.Observable

/**
 * The stored subject a subject's screen shows, and its class average.
 */
interface SubjectAverageSource {
    /**
     * The stored subject with the parameters' name and education type; emits again on each change.
     */
    fun observeSubject(profile: Profile, parameters: SubjectDetailParameters): Observable<Subject>

    /**
     * The class average of the subject's group as text: empty when it cannot be loaded, the
     * not-available text when the profile's institute does not show class averages.
     */
    fun observeClassAverage(profile: Profile, parameters: SubjectDetailParameters): Observable<String>
}

class SubjectAverageSourceImpl(
    private val subjectDao: SubjectDao,
    private val evaluationRepository: CertificateRepository,
    private val application: Application
) : SubjectAverageSource {
    override fun observeSubject(profile: Profile, parameters: SubjectDetailParameters): Observable<Subject> =
        subjectDao.observeByNameAndEducationType(parameters.subjectName, parameters.educationTypeName, profile.id)

    override fun observeClassAverage(profile: Profile, parameters: SubjectDetailParameters): Observable<String> =
        if (!profile.classAverageIsVisible) {
            Observable.just(application.getString(R.string.class_average_notavailable))
        } else {
            observeSubject(profile, parameters).switchMapSingle { subject ->
                evaluationRepository.getClassAverage(subject.groupUid.orEmpty(), profile.instituteCode).onErrorReturnItem("")
            }
        }
}
