/*
 * Turns the stored models into dashboard rows. Each DashboardItem wraps one ReadableByUserModel
 * and maps it onto the same slots the list shows: date, title, detail, icon, a value title and
 * description, and an Intent to the detail screen. The secondary constructors set obsolete by
 * checking whether the model's own time is earlier than profile.creationTime. Every slot is a
 * getter, so it is worked out again on each read from the model and application. detailIntent
 * names its activity by its full class name and puts the model, or only its id, into the extras
 * through the app.extras setters.
 */
package hu.obroria.ellenorzo.data.model

import android.app.Application
import android.content.Intent
import app.extras.setEvaluationObject
import app.extras.noteObject
import app.extras.setHomeworkDetailParameters
import app.extras.setZaldaNoUid
import app.extras.noticeBoardItemObject
import app.extras.omissionList
import app.extras.pageTitle
import homework.detail.HomeworkDetailParameters
import hu.obroria.guardian.R
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The rows of the dashboard: the information banner, section headers and the latest items of each
 * kind.
 */
sealed class HomeListItem {

    /**
     * A row that carries only a URL; as a data class, two banners with the same informationUrl are
     * equal.
     */
    data class InfoBanner(val informationUrl: String) : HomeListItem()

    /**
     * As a data class, two headers with the same title are equal.
     */
    data class SectionHeader(val title: String) : HomeListItem()

    /**
     * A dashboard row of one model. obsolete marks an item older than the profile, which counts as
     * read while its read state is unknown; detailIntent opens the item's detail screen, named by its
     * class name so that the model does not depend on the screens.
     */
    sealed class DashboardItem(
        val obsolete: Boolean,
        val application: Application
    ) : HomeListItem() {
        /**
         * The wrapped model; uid and readByUser read through it, so each subclass only narrows it
         * to its own model type.
         */
        abstract val model: ReadableByUserModel<*>
        /**
         * The time the row is dated by, which differs by kind (record date, lesson start, deadline
         * or expiry start); dateString formats it.
         */
        abstract val date: Instant
        abstract val title: String
        /**
         * May be null, e.g. a note or homework without text.
         */
        abstract val detail: String?
        abstract val icon: Int
        /**
         * Null for notes, homework and notices; omissions and the ZaldaNo rows show the lesson
         * number here.
         */
        abstract val valueTitle: String?
        abstract val valueDesc: String?
        abstract val detailsActivityName: String
        /**
         * Built anew on each read, so every call returns a fresh Intent with its own extras.
         */
        abstract val detailIntent: Intent

        /**
         * model.id as text; for the String keys of these models it is the id itself.
         */
        val uid: String
            get() = model.id.toString()

        /**
         * Null while the read state is unknown, which is when obsolete decides whether the row
         * counts as read.
         */
        val readByUser: Boolean?
            get() = model.readByUser

        /**
         * Shown in the device's current zone, so the same instant can show the next day's date in
         * a zone east of UTC if it falls late in the UTC evening.
         */
        val dateString: String
            get() = DATE_FORMATTER.format(date.atZone(ZoneId.systemDefault()))

        class EvaluationItem(obsolete: Boolean, override val model: Evaluation, application: Application) :
            DashboardItem(obsolete, application) {
            // Obsolete only when creatingTime is strictly earlier than the profile's creationTime;
            // an equal time is not obsolete.
            constructor(model: Evaluation, profile: Profile, application: Application) :
                this(model.creatingTime < profile.creationTime, model, application)

            // Dated by recordDate, while obsolete is judged by creatingTime.
            override val date get() = model.recordDate
            // Needs application because getSubjectString takes a context.
            override val title get() = model.getSubjectString(application)
            override val detail get() = model.theme
            override val icon get() = R.drawable.ic_book
            override val valueTitle get() = model.valueString
            override val valueDesc get() = model.weight
            override val detailsActivityName get() = "EvaluationDetailsActivity"
            // The evaluation itself goes into the extras through setEvaluationObject.
            override val detailIntent: Intent
                get() = Intent().setClassName(application, "hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsActivity").apply {
                    setEvaluationObject(model)
                }
        }

        class NoteItem(obsolete: Boolean, override val model: Note, application: Application) :
            DashboardItem(obsolete, application) {
            /**
             * Obsolete when the note was created before the profile.
             */
            constructor(model: Note, profile: Profile, application: Application) :
                this(model.creatingTime < profile.creationTime, model, application)

            override val date get() = model.recordDate
            override val title get() = model.title
            override val detail get() = model.content
            /**
             * The first matching flag wins, in this order; e.g. a note that is both a compliment
             * and an electronic message gets the praise icon, and a note with no flag gets the
             * generic one.
             */
            override val icon
                get() = when {
                    model.isCompliment -> R.drawable.ic_praise
                    model.isExemption -> R.drawable.ic_relief
                    model.isMissingHomework -> R.drawable.ic_lack_of_homework
                    model.isMissingTools -> R.drawable.ic_lack_of_equipment
                    model.isElectronicMessage -> R.drawable.ic_electronic_message
                    else -> R.drawable.ic_note
                }
            override val valueTitle: String? get() = null
            override val valueDesc get() = model.teacher
            override val detailsActivityName get() = "NoteDetailsActivity"
            /**
             * The whole note goes into the extras.
             */
            override val detailIntent: Intent
                get() = Intent().setClassName(application, "hu.obroria.ellenorzo.ui.notes.detail.NoteDetailsActivity").apply {
                    noteObject = model
                }
        }

        /**
         * minuteText is the unit shown after a lateness' minutes.
         */
        class OmissionItem(
            obsolete: Boolean,
            override val model: Omission,
            val minuteText: String,
            application: Application
        ) : DashboardItem(obsolete, application) {
            /**
             * Looks up the minute unit once, when the row is built; the primary constructor lets a
             * caller pass the unit instead.
             */
            constructor(model: Omission, profile: Profile, application: Application) :
                this(model.creatingTime < profile.creationTime, model, application.getString(R.string.minute), application)

            /**
             * Dated by the start of the missed lesson.
             */
            override val date get() = model.lessonStartTime
            /**
             * A missing subject name gives an empty title.
             */
            override val title get() = model.subjectName.orEmpty()
            /**
             * Only Lateness gets the lateness text; Absence and Other both show the absence text.
             */
            override val detail
                get() = application.getString(if (model.type == Omission.Type.Lateness) R.string.lateness else R.string.absence)
            /**
             * The when covers all three states with no else, so a new JustificationState needs a
             * branch here.
             */
            override val icon
                get() = when (model.justificationState) {
                    Omission.JustificationState.Justified -> R.drawable.ic_justified
                    Omission.JustificationState.BeJustified -> R.drawable.ic_bejustified
                    Omission.JustificationState.UnJustified -> R.drawable.ic_unjustified
                }
            override val valueTitle: String? get() = model.classScheduleNumber?.toString()
            /**
             * Only latenesses get a value, e.g. a delay of 5 with unit "min" gives "5 min"; a
             * missing delay shows as "0 min".
             */
            override val valueDesc
                get() = if (model.type == Omission.Type.Lateness) "${model.delayTimeMinutes ?: 0} $minuteText" else null
            override val detailsActivityName get() = "OmissionsByDayActivity"
            /**
             * The daily omission screen gets a list holding only this omission and the row's
             * formatted date as its title.
             */
            override val detailIntent: Intent
                get() = Intent().setClassName(application, "hu.obroria.ellenorzo.ui.omission.daily.OmissionsByDayActivity").apply {
                    omissionList = listOf(model)
                    pageTitle = dateString
                }
        }

        class ZaldaNoItem(obsolete: Boolean, override val model: ZaldaNo, application: Application) :
            DashboardItem(obsolete, application) {
            /**
             * Obsolete when the announcement was made before the profile was created.
             */
            constructor(model: ZaldaNo, profile: Profile, application: Application) :
                this(model.announcedAt < profile.creationTime, model, application)

            override val date get() = model.recordDate
            override val title get() = model.subjectName
            override val detail get() = model.topic
            override val icon get() = R.drawable.ic_announced_test
            override val valueTitle: String? get() = model.classScheduleNumber?.toString()
            override val valueDesc get() = model.modeDescription
            override val detailsActivityName get() = "ZaldaNoDetailActivity"
            /**
             * Only model.id goes into the extras, while the note and notice rows carry the whole
             * model.
             */
            override val detailIntent: Intent
                get() = Intent().setClassName(application, "hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailActivity").apply {
                    setZaldaNoUid(model.id)
                }
        }

        /**
         * Has only the constructor that takes obsolete, so callers decide it themselves.
         */
        class HomeworkItem(obsolete: Boolean, override val model: Homework, application: Application) :
            DashboardItem(obsolete, application) {
            /**
             * Dated by the deadline, not by when the homework was recorded.
             */
            override val date get() = model.deadlineDate
            override val title get() = model.subjectName
            override val detail get() = model.text
            override val icon get() = R.drawable.ic_homework
            override val valueTitle: String? get() = null
            override val valueDesc get() = model.recorderTeacherName
            override val detailsActivityName get() = "HomeworkDetailActivity"
            /**
             * The detail screen gets the homework id, the subject name and the subject category
             * uid.
             */
            override val detailIntent: Intent
                get() = Intent().setClassName(application, "hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity").apply {
                    setHomeworkDetailParameters(HomeworkDetailParameters(model.id, model.subjectName, model.subjectCategoryUid))
                }
        }

        /**
         * The model type is written with its full name because inside DashboardItem the simple
         * name NoticeBoardItem refers to this nested class.
         */
        class NoticeBoardItem(
            obsolete: Boolean,
            override val model: hu.obroria.ellenorzo.data.model.NoticeBoardItem,
            application: Application
        ) : DashboardItem(obsolete, application) {
            /**
             * Obsolete when the notice's expiry starts before the profile was created.
             */
            constructor(model: hu.obroria.ellenorzo.data.model.NoticeBoardItem, profile: Profile, application: Application) :
                this(model.expireStartTime < profile.creationTime, model, application)

            /**
             * Dated by the start of its expiry.
             */
            override val date get() = model.expireStartTime
            override val title get() = model.title.orEmpty()
            override val detail get() = model.content
            override val icon get() = R.drawable.ic_noticeboard
            override val valueTitle: String? get() = null
            override val valueDesc get() = model.madeBy
            override val detailsActivityName get() = "NoticeBoardItemDetailActivity"
            override val detailIntent: Intent
                get() = Intent().setClassName(application, "hu.obroria.ellenorzo.ui.noticeboard.detail.NoticeBoardItemDetailActivity").apply {
                    noticeBoardItemObject = model
                }
        }

        /**
         * Private, so only the rows use it, and all rows share one formatter.
         */
        private companion object {
            /**
             * A four-digit year, then a two-digit month and day, each followed by a dot and
             * separated by spaces.
             */
            val DATE_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy. MM. dd.")
        }
    }
}
