/*
 * Each `RepositoryFunction` is an RxJava `Function` that runs one of six bodies, chosen by `kind`.
 * Every body casts `owner`, `argument` and `extra` back to the types that its branch expects, and
 * casts the upstream `value` to its input type. The branches do the following: map a case-loading
 * error to a `Completable`; store evaluations; save student data for a loaded profile; download an
 * e-admin attachment; build a certificate download chain; and decide whether an id needs a
 * refresh. The captured values must match the branch chosen by `kind`, otherwise `apply` throws
 * `ClassCastException`.
 */
package app.cases2

import app.notification.AttachmentLambda
import app.api.error.isNotFound
import auth.AuthenticationServiceImpl
import certificate.CertificateDownloadFunction
import app.certification.CertificationParameters
import app.evaluation.EvaluationRepositoryImpl
import hu.obroria.ellenorzo.data.model.EAdminAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.Student
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.toModels
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsViewModelImpl
import hu.obroria.ellenorzo.util.exception.KretaException
import io.reactivex.Completable
import io.reactivex.functions.Function
import java.util.Objects
import optional.NullableWrapper
import refresh.RefreshTrigger
import refresh.RefreshTracker
import request.RefreshRequest
import sync.StudentDtoFunction
import org.threeten.bp.Instant

/**
 * Function whose body is selected by [kind]; [owner], [argument] and [extra] are the values it captured.
 */
class RepositoryFunction : Function<Any?, Any?> {
    /**
     * Values 0 to 4 pick a specific branch. Any other value runs the refresh-tracking branch.
     */
    val kind: Int
    /**
     * The branch cast types for `owner`, `argument` and `extra` are not checked until `apply`
     * runs.
     */
    val owner: Any?
    val argument: Any?
    val extra: Any?

    constructor(owner: Any?, argument: Any?, extra: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.argument = argument
        this.extra = extra
    }

    // Takes the last two captured values in the opposite order.
    constructor(owner: Any?, extra: Any?, argument: Any?, kind: Int, marker: Nothing?) {
        // Two constructors differ only in parameter order, and `marker` exists solely to give this
        // overload a distinct signature. Here `extra` comes before `argument`, but both end up in
        // the same fields as with the first constructor.
        this.kind = kind
        this.owner = owner
        this.extra = extra
        this.argument = argument
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? {
        return when (kind) {
            0 -> {
                val repository = owner as CaseRepositoryImpl
                val id = argument as String
                val profile = extra as Profile
                val error = value as Throwable
                val result: Completable
                // When the server reports the case as not found, the local row for this id and
                // profile is deleted first. Only then does the chain fail with
                // `KretaException(17)`. Any other error is passed on unchanged.
                if (error.isNotFound) {
                    result = repository.caseDao.deleteById(id, profile.id).andThen(Completable.error(KretaException(17)))
                } else {
                    Objects.requireNonNull(error, "error is null")
                    result = Completable.error(error)
                }
                result
            }
            1 -> {
                val repository = owner as EvaluationRepositoryImpl
                val profile = extra as Profile
                val subjects = argument as List<Nothing>
                val dtos = value as List<Nothing>
                // This replaces every stored evaluation of the profile with the mapped DTOs, using
                // the captured subjects during mapping.
                repository.evaluationDao.replaceAllBelongsToProfileId(profile.id, dtos.toModels(profile, subjects))
            }
            2 -> {
                val service = owner as AuthenticationServiceImpl
                val studentDto = argument as StudentDto
                val dtos = extra as List<Nothing>
                val loadedProfile = value as Profile
                val profileLoader = service.sessionStore
                // A student profile without a student id uses its institute user id instead
                val profile = if (!(loadedProfile.studentId.length == 0 && loadedProfile.role == SupportedRole.Student)) {
                    loadedProfile
                } else {
                    loadedProfile.copy(studentId = loadedProfile.instituteUserId)
                }
                // The possibly patched profile is what gets saved. The student model and the list
                // models are still keyed by the id of the loaded profile, which `copy` does not
                // change.
                val saved = profileLoader.loadStudentData(
                    profile,
                    studentDto.toModel(loadedProfile.id) as Student,
                    dtos.toModels(loadedProfile.id)
                )
                // The save result is mapped with the captured `studentDto`, so the caller receives
                // what `StudentDtoFunction` derives from it.
                saved.map(StudentDtoFunction(studentDto, 2))
            }
            3 -> {
                val viewModel = owner as DecisionDetailViewModelImpl
                val attachment = extra as EAdminAttachment
                val name = argument as String
                // This branch ignores the upstream value and downloads the captured attachment
                // under the captured name.
                viewModel.attachmentRepository.downloadEAdminAttachment(attachment, name)
            }
            4 -> {
                val viewModel = owner as CertificationDetailsViewModelImpl
                val profile = extra as Profile
                val parameters = argument as CertificationParameters
                val (date, name) = value as Pair<Instant, String>
                // Every emission of the profile's evaluations passes through
                // `CertificateDownloadFunction`, then through `AttachmentLambda`. Both are built
                // from the parameters and from the date and name taken out of the incoming pair.
                val observable = viewModel.evaluationRepository.observeEvaluations(profile)
                val typeCode = parameters.subjectName
                val typeName = parameters.educationTypeName
                val download = CertificateDownloadFunction(viewModel, typeCode, date, typeName)
                val downloaded = observable.map(download)
                val next = AttachmentLambda(viewModel, parameters, date, name, 4)
                downloaded.map(next)
            }
            else -> {
                val tracker = owner as RefreshTracker
                val id = argument as String
                val request = extra as RefreshRequest
                val ids = value as List<String>
                val lastRefreshTimes = tracker.lastRefreshTimes
                // This prunes the recorded refresh times to the ids in the incoming list, keeping
                // the map's iteration order. For example, times for a, b and c with ids [a, c]
                // leave only a and c.
                val kept = LinkedHashMap<String, Instant>()
                for ((key, time) in lastRefreshTimes) {
                    if (ids.contains(key)) {
                        kept[key] = time
                    }
                }
                val refreshed = kept.toMutableMap()
                // The tracker's map is replaced before the check below, so that check reads the
                // pruned map.
                tracker.lastRefreshTimes = refreshed
                // The id is returned when the refresh came from the user, when it has no recorded
                // time, or when the request timestamp (epoch milliseconds) is strictly after the
                // recorded time. Otherwise an empty wrapper is returned. For example, recorded
                // 1000 and requested 1500 gives the id, while requested 1000 gives null.
                NullableWrapper.of(
                    if (request.source == RefreshTrigger.User ||
                        refreshed[id] == null ||
                        Instant.ofEpochMilli(request.timestamp).isAfter(tracker.lastRefreshTimes[id])
                    ) id else null
                )
            }
        }
    }
}
