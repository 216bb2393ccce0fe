/*
 * Holds a second kind-switched Rx function whose apply stores synced DTOs, filters profiles, marks
 * timetable rows or builds streams for view models. Each instance keeps a receiver and a profile
 * value whose types depend on kind and are cast only when apply runs. The constructor taking a
 * Profile and a HomeViewModelImpl always sets kind 9. The input p0 is also cast per kind, so
 * callers must pair each kind with matching arguments.
 */
package app.sync

import app.api.error.isNotFound
import app.quamevo.ProfileActionLambda
import app.ellavan.EllaVanRepository
import app.dispatch.ClassAverageFormatter
import app.guardian.GuardianRepository2
import app.homework.repository.HomeworkRepository
import app.messages.MessageRepositoryImpl
import app.timetable.TimeTableRepository
import app.timetable.TimeTableRepositoryImpl
import app.ui.subject.SubjectDetailParameters
import io.reactivex.Single
import data.subject.SubjectRepositoryImpl
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.HomeListItem
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.TimeTableItem
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ElriRaDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.StudentDto
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.ui.certificate.CertificateViewModelImpl
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailViewModelImpl
import hu.obroria.guardian.R
import java.util.Objects
import io.reactivex.Completable
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime
import io.reactivex.Observable

@Suppress("UNCHECKED_CAST")
class ProfileMapLambda : Function<Any?, Any?> {

    val kind: Int

    /**
     * Like receiver2, its type depends on kind: a Profile in most cases, a Message in 4, a
     * LocalDate in 6, a String in 7 and SubjectDetailParameters in 11.
     */
    val profile: Any?
    val receiver2: Any?

    constructor(p: Profile, fragment: HomeViewModelImpl) {
        this.kind = 9
        this.profile = p
        this.receiver2 = fragment
    }

    constructor(receiver: Any?, p2: Any?, kind: Int) {
        this.kind = kind
        this.receiver2 = receiver
        this.profile = p2
    }

    override fun apply(p0: Any): Any? {
        return when (kind) {
            // Converts the single ElriRa DTO with the profile id and passes it to the DAO as a
            // one-element list.
            0 -> {
                (receiver2 as ClassworkRepositoryImpl).elriRaDao.replaceAllBelongsToProfileId(
                    (profile as Profile).id,
                    listOf((p0 as ElriRaDto).toModel((profile as Profile).id))
                )
            }
            1 -> {
                (receiver2 as EllaVanRepository).ellaVanDao.replaceAllBelongsToProfileId((profile as Profile).id, p0 as List<Nothing>)
            }
            // Stores only the guardian list carried inside the student DTO, converted with the
            // profile id.
            2 -> {
                (receiver2 as GuardianRepository2).dao.replaceAllBelongsToProfileId(
                    (profile as Profile).id,
                    (p0 as StudentDto).guardianList.toModels((profile as Profile).id)
                )
            }
            3 -> {
                (receiver2 as HomeworkRepository).homeworkDao.replaceAllBelongsToProfileId(
                    (profile as Profile).id,
                    (p0 as List<Nothing>).toModels((profile as Profile).id)
                )
            }
            // Error handler after a message fetch: a not-found error returns the DAO's deleteById
            // for the held message, and any other error fails the chain.
            4 -> {
                p0 as Throwable

                if (p0.isNotFound()) {
                    (receiver2 as MessageRepositoryImpl).messageDao.deleteById((profile as Message).id)
                } else {
                    Objects.requireNonNull(p0, "error is null")
                    Completable.error(p0)
                }
            }
            // Requests the subject average for the group's educationTypeUid after passing it
            // through orEmpty. firstOrError takes only the first emission as a Single, erroring if
            // the source ends without one, and the result is mapped through ProfileActionLambda
            // with the profile and the group.
            5 -> {
                    (receiver2 as SubjectRepositoryImpl)
                        .mobileApi.getSubjectAverage((p0 as Group).educationTypeUid.orEmpty()).firstOrError().map(
                    ProfileActionLambda(profile as Profile, (p0 as Group))
                )
            }
            6 -> {
                p0 as List<TimeTableItem>
                // Highlighting runs only when the sync manager's today equals the requested date;
                // for any other day the items' highlighted flags are left untouched.
                if ((receiver2 as TimeTableRepositoryImpl).syncManager.today() == (profile as LocalDate)) {
                    // marks the item in progress, or else the next one, and the items starting with it
                    var highlighted: ZonedDateTime? = null
                    for (item in p0) {
                        val now = (receiver2 as TimeTableRepositoryImpl).syncManager.now().atZone(org.threeten.bp.ZoneId.systemDefault())
                        val zoneStartTime = item.zoneStartTime
                        val startSeconds = zoneStartTime.toEpochSecond()
                        val nowSeconds = now.toEpochSecond()
                        // startedBefore is true only when the start is strictly earlier than now:
                        // seconds are compared first, and within the same second the nano part
                        // decides, so a start equal to now counts as not started.
                        val startedBefore = !(startSeconds >= nowSeconds
                                && (startSeconds != nowSeconds || zoneStartTime.toLocalTime().nano >= now.toLocalTime().nano))
                        // An item running right now is always marked, even after another item has
                        // been marked; otherwise the first item starting after now is marked, and
                        // its start is remembered.
                        if (!(startedBefore && item.zoneEndTime.isAfter(now))) {
                            val later = (receiver2 as TimeTableRepositoryImpl).syncManager.now().atZone(org.threeten.bp.ZoneId.systemDefault())
                            if (!(item.zoneStartTime.isAfter(later) && highlighted == null)) {
                                // Other items are marked only if they share the remembered start.
                                // For example, at 8:50 with lessons at 8:00, 9:00, 9:00 and 10:00,
                                // both 9:00 items are marked and the others are cleared.
                                item.highlighted = highlighted != null && highlighted == item.zoneStartTime
                                continue
                            }
                        }
                        item.highlighted = true
                        highlighted = item.zoneStartTime
                    }
                }
                // Returns the same list, with its items changed in place.
                p0
            }
            // Keeps profiles that have the same full name but a school year other than the one
            // held in receiver2.
            7 -> {
                val schoolYearId = receiver2 as String
                val fullName = profile as String
                (p0 as List<Profile>).filter { profile ->
                    profile.schoolYearId != schoolYearId && profile.fullName == fullName
                }
            }
            8 -> {
                (receiver2 as CertificateViewModelImpl).certificateRepository.refreshEvaluations(p0 as List<Nothing>, (profile as Profile))
            }
            // Builds home note items; the flag is true when the note was created before the
            // profile's creationTime.
            9 -> {
                (p0 as List<Note>).map { note ->
                    HomeListItem.DashboardItem.NoteItem(
                        note.creatingTime < (profile as Profile).creationTime,
                        note,
                        (receiver2 as HomeViewModelImpl).application
                    )
                }
            }
            // Emits a single Triple holding the homework, the profile and the input string.
            10 -> {
                Observable.just(
                    Triple(
                        first = (receiver2 as Homework),
                        second = (profile as Profile),
                        third = p0 as String,
                    )
                )
            }
            11 -> {
                // When the class average is hidden, a localized not-available text is emitted and
                // the repository is not called.
                if ((p0 as Profile).classAverageIsVisible) {
                    val classAverage = (receiver2 as SubjectDetailViewModelImpl).evaluationRepository.getClassAverage(
                        (profile as SubjectDetailParameters).subjectUid,
                        profile.educationTypeUid,
                    ).onErrorReturnItem("")
                    // onErrorReturnItem turns a failed getClassAverage lookup into a fallback
                    // item, so this Single does not error; the identity map leaves the value as
                    // is.
                    classAverage.map(Function<String, String> { it })
                } else {
                    Single.just((receiver2 as SubjectDetailViewModelImpl).application.getString(R.string.class_average_notavailable))
                }
            }
            else -> {
                // Any kind other than 0 to 11 observes the timetable for the input date and the
                // held profile.
                return (receiver2 as TimeTableRepository).observeDay(p0 as LocalDate, profile as Profile)
            }
        }
    }
}
