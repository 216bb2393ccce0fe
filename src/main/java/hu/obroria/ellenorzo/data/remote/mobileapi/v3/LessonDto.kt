/*
 * Describes one lesson entry as read by Gson from the v3 mobile API and turns it into a
 * TimeTableItem. The nested type, subject, class group and presence objects are private and are
 * read only through the flattening getters below. toModel picks one of two mappings from the state
 * name: calendar events keep only the id, times, name, attachments and supported instrument types,
 * while lessons copy every field. Attachments are mapped through the nested Attachment class using
 * the same profile id as the lesson.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.AttachmentDownloadState
import hu.obroria.ellenorzo.data.model.TimeTableItem
import hu.obroria.ellenorzo.data.model.TimeTableItemAttachment
import com.google.gson.annotations.SerializedName
import org.threeten.bp.Instant

/**
 * The private fields are reached only through the getters and mappers in this class, so callers
 * never see the nested descriptor objects.
 */
data class LessonDto(
    @SerializedName("Uid")
    val uid: String,
    @SerializedName("Oraszam")
    val classScheduleNumber: Int?,
    @SerializedName("KezdetIdopont")
    val startTimeAsString: String,
    @SerializedName("VegIdopont")
    val endTimeAsString: String,
    @SerializedName("TeremNeve")
    val classroom: String?,
    @SerializedName("TanarNeve")
    val teacher: String?,
    @SerializedName("HelyettesTanarNeve")
    val supplyTeacher: String?,
    @SerializedName("Allapot")
    val state: ValueDescriptor,
    @SerializedName("IsTanuloHaziFeladatEnabled")
    val homeworkEditedByStudentEnabled: Boolean,
    @SerializedName("OraEvesSorszama")
    val lessonNumber: Int?,
    @SerializedName("Tema")
    val topic: String?,
    @SerializedName("Nev")
    val name: String?,
    @SerializedName("BejelentettSzamonkeresUid")
    val zaldaNoUid: String?,
    @SerializedName("HaziFeladatUid")
    val homeWorkUid: String?,
    @SerializedName("FeladatGroupUid")
    val classworkGroupId: String?,
    @SerializedName("NyelviFeladatGroupUid")
    val elriRaGroupId: String? = null,
    @SerializedName("Tipus")
    private val type: ValueDescriptor,
    @SerializedName("Tantargy")
    private val subject: SubjectDescriptor,
    @SerializedName("OsztalyCsoport")
    private val classGroup: UidNameStructure,
    @SerializedName("TanuloJelenlet")
    private val presence: ValueDescriptor? = null,
    @SerializedName("Csatolmanyok")
    private val attachments: List<Attachment>?,
    @SerializedName("IsDigitalisOra")
    private val isDigitalLesson: Boolean,
    @SerializedName("DigitalisEszkozTipus")
    private val digitalInstrumentType: String? = null,
    @SerializedName("DigitalisPlatformTipus")
    private val digitalPlatformType: String? = null,
    @SerializedName("DigitalisTamogatoEszkozTipusList")
    private val supportedDigitalInstrumentTypes: List<String>? = null
) {
    // Parsed again on every access rather than cached. Instant.parse needs an ISO-8601 instant in
    // UTC such as "2020-09-01T06:00:00Z" and throws DateTimeParseException for any other form, so
    // a bad server value fails here and not during deserialization.
    val startTime
        get() = Instant.parse(startTimeAsString)

    val endTime
        get() = Instant.parse(endTimeAsString)

    val lessonTypeName
        get() = type.name

    val lessonTypeDescription
        get() = type.description

    val stateName
        get() = state.name

    val stateDescription
        get() = state.description

    val subjectName
        get() = subject.name

    // Reads through subject.subjectCategory, so it depends on the server sending a non-null
    // subject with a category.
    val subjectCategoryUid
        get() = subject.subjectCategory.uid

    val subjectCategoryName
        get() = subject.subjectCategory.name

    val subjectCategoryDescription
        get() = subject.subjectCategory.description

    val groupName
        get() = classGroup.name

    val groupUid
        get() = classGroup.uid

    // Presence may be absent, so this getter and presenceTypeDescription both give null in that
    // case instead of failing.
    val presenceTypeName
        get() = presence?.name

    val presenceTypeDescription
        get() = presence?.description

    // Only this exact state string selects the reduced mapping; any other value, including one the
    // app does not know, goes through the full lesson mapping.
    fun toModel(profileId: String): TimeTableItem {
        // School-year calendar events are mapped without lesson details
        return if (stateName == "TanevRendjeEsemeny") {
            toSchoolYearCalendarItem(profileId)
        } else {
            toTimeTableItem(profileId)
        }
    }

    // Writes the state name as a literal and the description as an empty string instead of copying
    // them from the server. It sets isDigitalLesson and the homework flag to false and drops type,
    // subject, group, teacher and task ids. Times, name, attachments and supported instrument
    // types are still copied.
    fun toSchoolYearCalendarItem(profileId: String): TimeTableItem {
        return TimeTableItem(
            id = uid,
            lessonTypeName = null,
            lessonTypeDescription = null,
            classScheduleNumber = null,
            startTime = startTime,
            endTime = endTime,
            subjectName = null,
            subjectCategoryUid = null,
            subjectCategoryName = null,
            subjectCategoryDescription = null,
            classroom = null,
            supplyTeacher = null,
            teacher = null,
            groupUid = null,
            stateName = "TanevRendjeEsemeny",
            stateDescription = "",
            presenceTypeName = null,
            presenceTypeDescription = null,
            lessonNumber = null,
            topic = null,
            homeworkEditedByStudentEnabled = false,
            name = name,
            elriRaGroupId = null,
            profileId = profileId,
            zaldaNoUid = null,
            homeWorkUid = null,
            classworkGroupId = null,
            attachments = attachments?.map {
                // Each attachment gets the lesson's profile id, so it is stored under the same
                // profile as its timetable item.
                it.toTimeTableItemAttachment(profileId)
            } ?: emptyList(),
            isDigitalLesson = false,
            supportedDigitalInstrumentTypes = supportedDigitalInstrumentTypes ?: emptyList(),
            digitalInstrumentType = null,
            digitalPlatformType = null
        )
    }

    // Copies every field one to one. The two nullable lists become empty lists, so a TimeTableItem
    // never holds null for attachments or supported instrument types.
    fun toTimeTableItem(profileId: String): TimeTableItem {
        return TimeTableItem(
            id = uid,
            lessonTypeName = lessonTypeName,
            lessonTypeDescription = lessonTypeDescription,
            classScheduleNumber = classScheduleNumber,
            startTime = startTime,
            endTime = endTime,
            subjectName = subjectName,
            subjectCategoryUid = subjectCategoryUid,
            subjectCategoryName = subjectCategoryName,
            subjectCategoryDescription = subjectCategoryDescription,
            classroom = classroom,
            supplyTeacher = supplyTeacher,
            teacher = teacher,
            groupUid = groupUid,
            stateName = stateName,
            stateDescription = stateDescription,
            presenceTypeName = presenceTypeName,
            presenceTypeDescription = presenceTypeDescription,
            lessonNumber = lessonNumber,
            topic = topic,
            homeworkEditedByStudentEnabled = homeworkEditedByStudentEnabled,
            name = name,
            elriRaGroupId = elriRaGroupId,
            profileId = profileId,
            zaldaNoUid = zaldaNoUid,
            homeWorkUid = homeWorkUid,
            classworkGroupId = classworkGroupId,
            attachments = attachments?.map {
                it.toTimeTableItemAttachment(profileId)
            } ?: emptyList(),
            isDigitalLesson = isDigitalLesson,
            supportedDigitalInstrumentTypes = supportedDigitalInstrumentTypes ?: emptyList(),
            digitalInstrumentType = digitalInstrumentType,
            digitalPlatformType = digitalPlatformType
        )
    }

    // Only the uid and name of an attachment come from the server; download state and owner are
    // added when it is mapped.
    data class Attachment(
        @SerializedName("Uid")
        val uid: String,
        @SerializedName("Nev")
        val name: String
    ) {
        /**
         * Every mapped attachment starts as NOT_DOWNLOADED, so mapping a lesson again gives its
         * attachments that state regardless of any earlier download.
         */
        fun toTimeTableItemAttachment(profileIdParam: String): TimeTableItemAttachment {
            return TimeTableItemAttachment(
                uid = uid,
                name = name,
                downloadState = AttachmentDownloadState.NOT_DOWNLOADED,
                profileId = profileIdParam
            )
        }
    }
}
