/*
 * Each `ViewModelFunction` is an RxJava `Function` that runs one of twelve bodies, chosen by
 * `kind`, casting the captured `owner` and `argument` and the upstream `value` to the types its
 * branch expects. Several branches replace a profile's stored cases, messages or notes. One turns
 * an error into a `Completable` carrying a `KretaException` code. Others unregister push
 * notifications, refresh data, download a classwork attachment or delete a message. The remaining
 * branches build display lists: notes grouped by month, a profile removal result, subject
 * evaluations grouped by month, and a timetable item's detail rows.
 */
package app.cases2

import app.zaldano.ProfileActionFunction
import app.api.error.ApiErrorType
import app.api.error.hasHttpStatus
import app.api.error.parseApiException
import app.api.error.MobileApiServerException
import apierror.HandledApiException
import io.reactivex.Observable
import io.reactivex.Single
import app.quamevo.ProfileActionLambda
import classwork.EmptyClassworkProvider
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.ClassworkAttachment
import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.data.model.Note
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.model.Subject
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.model.TimeTableItem
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailViewModelImpl
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
import hu.obroria.ellenorzo.ui.message.list.MessagesViewModelImpl
import hu.obroria.ellenorzo.ui.notes.list.NotesViewModelImpl
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl
import hu.obroria.ellenorzo.util.exception.KretaException
import hu.obroria.guardian.R
import elrira.EmptyElriRaProvider
import app.lazy.toNotificationRole
import app.lazy.toNotificationStudentId
import items.EmptyItem
import items.SectionHeaderItem
import app.message.MessageFilter
import app.messages.MessageRepositoryImpl
import hu.obroria.ellenorzo.ui.profile.ProfileListViewModelImpl
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoField
import app.ui.fragment.NoteDateComparator
import app.ui.fragment.NotesViewModel
import app.notes.NoteRepositoryImpl
import app.notification.PushNotificationRepository
import app.notification.UnsubscribeAction
import io.reactivex.Completable
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.HttpException
import app.ui.subject.EvaluationDateComparator
import app.ui.subject.EvaluationListItem
import app.sync.ActionLambda
import app.timetable.detail.TimeTableItemDetailCombiner

/**
 * Function whose body is selected by [kind]; [owner] and [argument] are the values it captured.
 */
class ViewModelFunction(val owner: Any?, val argument: Any?, val kind: Int) : Function<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? {
        // Kinds 0 to 10 have their own branches. Every other value runs the timetable detail
        // branch.
        return when (kind) {
            0 -> {
                val repository = owner as CaseRepositoryImpl
                val profile = argument as Profile
                val dtos = value as List<Nothing>
                // The profile's stored cases are replaced as a whole by the mapped DTOs, not
                // merged into them.
                repository.caseDao.replaceAllBelongsToProfileId(profile.id, dtos.toModels(profile.id))
            }
            1 -> {
                // In this branch the captured `owner` is the error itself. The upstream `EllaVan`
                // value only decides which code the error gets.
                val error = owner as Throwable
                val hour = value as EllaVan
                val result: Completable
                // An error already handled upstream maps to Completable.complete() instead of a new
                // KretaException.
                if (error is HandledApiException) {
                    result = Completable.complete()
                } else if (error is HttpException) {
                    val hasReservedSlot = hour.ellaVanTimeSlots.any { it.isReserved }
                    // A reserved slot selects code 18, and no reserved slot selects code 19. For
                    // example, slots [free, reserved] give 18. This code is used for a 404 and for
                    // `UnrepeatableOperationError`. Other HTTP errors and non-HTTP errors get code
                    // 20.
                    val code = if (!hasReservedSlot) 19 else 18
                    if (error.hasHttpStatus(404)) {
                        result = Completable.error(KretaException(code, error))
                    } else {
                        // The safe cast yields null for anything that is not a
                        // `MobileApiServerException`. The type comparison then fails and the code
                        // falls to 20.
                        val serverException = error.parseApiException() as? MobileApiServerException
                        if (serverException?.type == ApiErrorType.UnrepeatableOperationError) {
                            result = Completable.error(KretaException(code, error))
                        } else {
                            result = Completable.error(KretaException(20, error))
                        }
                    }
                } else {
                    result = Completable.error(KretaException(20, error))
                }
                result
            }
            2 -> {
                val repository = owner as MessageRepositoryImpl
                val profile = argument as Profile
                val dtos = value as List<Nothing>
                // Same replace-all pattern as kind 0, applied to the profile's messages.
                repository.messageDao.replaceAllBelongsToProfileId(profile.id, dtos.toModels(profile.id))
            }
            3 -> {
                val repository = owner as NoteRepositoryImpl
                val profile = argument as Profile
                val dtos = value as List<Nothing>
                // Same replace-all pattern, applied to the profile's notes.
                repository.noteDao.replaceAllBelongsToProfileId(profile.id, dtos.toModels(profile.id))
            }
            4 -> {
                val repository = owner as PushNotificationRepository
                val profile = argument as Profile
                val registrationId = (value as SubscriptionForPushNotification).registrationId
                // The registration is deleted with the profile's notification role and student id.
                // Errors are resumed through `ActionLambda`, and the response is turned into a
                // `Completable` by `ProfileActionLambda` with the registration id. `doFinally`
                // runs `UnsubscribeAction` after completion, error or disposal.
                repository.api.deletePushNotificationRegistration(
                    registrationId,
                    profile.toNotificationRole().value,
                    profile.toNotificationStudentId()
                ).onErrorResumeNext(ActionLambda(repository, profile, 2) as Function<Throwable, Observable<ResponseBody>>)
                    .flatMapCompletable(ProfileActionLambda(repository, registrationId, 5) as Function<Any, Completable>)
                    .doFinally(UnsubscribeAction(repository, profile))
            }
            5 -> {
                val viewModel = owner as ZaldaNoDetailViewModelImpl
                val id = argument as String
                val profile = value as Profile
                // The incoming value is the profile. The id captured at construction selects what
                // is refreshed.
                viewModel.dataService.refreshZaldaNo(profile, id)
            }
            6 -> {
                val viewModel = owner as ClassworkDetailViewModelImpl
                val attachment = argument as ClassworkAttachment
                val url = value as String
                // The file name is `fileName` followed directly by `extension`, with nothing
                // inserted between them.
                viewModel.attachmentGateway.downloadByUrl(url, attachment.fileName + attachment.extension)
            }
            7 -> {
                val message = owner as Message
                val viewModel = argument as MessagesViewModelImpl
                val result: Completable
                // A message already marked deleted needs confirmation through a dialog, and only
                // dialog results that pass `NO_SELECTION_FILTER` reach `ProfileActionFunction`
                // kind 13. Any other message is moved to the bin without a prompt.
                if (message.isDeleted) {
                    val confirmation = viewModel.showConfirmDialog(
                        null, R.string.message_confirmDeleteMessage,
                        R.string.Alert_ButtonOk_Text,
                        R.string.ActionSheet_Cancel_Text
                    )
                    val confirmed = confirmation.filter(MessageFilter.NO_SELECTION_FILTER)
                    result = confirmed.flatMapCompletable(ProfileActionFunction(viewModel, message, 13) as Function<Any?, Completable>)
                } else {
                    result = viewModel.messageRepository.moveToBin(message)
                }
                result
            }
            8 -> {
                val viewModel = owner as NotesViewModelImpl
                val profile = argument as Profile
                val notes = value as List<Note>
                val filtered = ArrayList<Note>()
                for (note in notes) {
                    // This drops every note whose `typeName` contains the given text. The check is
                    // case-sensitive.
                    if (!note.typeName.contains("Elektronikus \u00fczenet")) {
                        filtered.add(note)
                    }
                }
                // Sorting before grouping fixes both the order of the month groups (insertion
                // order of the `LinkedHashMap`) and the order of notes within each group.
                val sorted = filtered.sortedWith(NoteDateComparator<Note>())
                // Notes grouped by the year and month of their record date
                val groups = LinkedHashMap<Pair<Int, Month>, MutableList<Note>>()
                for (note in sorted) {
                    val recordDate = note.recordDate
                    // The record date is converted in the zone from ZoneId.systemDefault(), so a note near a
                    // month boundary is filed under the month it falls in for that zone.
                    val zone = ZoneId.systemDefault()
                    val dateTime = ZonedDateTime.ofInstant(recordDate, zone)
                    val key = Pair(dateTime.year, dateTime.month)
                    var group = groups[key]
                    if (group == null) {
                        group = ArrayList()
                        groups[key] = group
                    }
                    group.add(note)
                }
                val items = ArrayList<NotesViewModel.NoteListItem>()
                for ((key, groupNotes) in groups) {
                    val year = key.first
                    val month = key.second
                    val style = TextStyle.FULL
                    val locale = viewModel.hungarianLocale
                    val builder = DateTimeFormatterBuilder()
                    builder.appendText(ChronoField.MONTH_OF_YEAR, style)
                    // The header is the year, then ". ", then the full month name formatted with
                    // `hungarianLocale`.
                    val header = "$year. " + builder.toFormatter(locale).format(month)
                    items.add(NotesViewModel.NoteListItem.SectionHeader(header))
                    val noteItems = groupNotes.map { note ->
                        NotesViewModel.NoteListItem.Note(note, note.creatingTime < profile.creationTime)
                    }
                    items.addAll(noteItems)
                }
                items
            }
            9 -> {
                val switcher = owner as ProfileListViewModelImpl
                val profile = argument as Profile
                val (token, resultCode) = value as Pair<ProfileAuthToken, Int?>
                val result: Single<Boolean>
                // A null result code, or any code other than -1, yields false without revoking or
                // deleting anything.
                if (resultCode == null || resultCode != -1) {
                    result = Single.just(false)
                } else {
                    // The token is revoked only when it differs from `ProfileAuthToken.EMPTY`.
                    // That subscription is added to `disposables` and is not awaited, so profile
                    // deletion goes ahead regardless of its outcome.
                    if (token != ProfileAuthToken.EMPTY) {
                        val disposable = switcher.authenticationService.revokeRefreshToken(token.refreshToken).subscribe()
                        switcher.disposables.add(disposable)
                    }
                    val completable = switcher.profileRepository.deleteProfile(profile)
                    // True is emitted only after `deleteProfile` completes. If deletion fails, the
                    // `Single` fails instead.
                    result = completable.andThen(Single.just(true))
                }
                result
            }
            10 -> {
                val viewModel = owner as SubjectDetailViewModelImpl
                val now = argument as Instant
                val (subject, evaluations) = value as Pair<Subject, List<Evaluation>>
                // The subject is pushed to the relay as a side effect before the list is built.
                viewModel.subjectRelay.onNext(subject)
                val items = ArrayList<Any>()
                val midYearEvaluations = ArrayList<Evaluation>()
                for (evaluation in evaluations) {
                    val subjectString = evaluation.getSubjectString(viewModel.application)
                    val parameters = viewModel.subjectDetailParameters
                    val matches: Boolean
                    // An evaluation is counted when four conditions all hold: its subject string
                    // equals the parameters' `subjectName`; its type is `MidYear` or `Other`; it
                    // was recorded strictly before the captured `now`; and its education type
                    // display name equals `educationTypeName`. If the parameters are null, both
                    // sides are compared against null.
                    if (subjectString == parameters?.subjectName &&
                        (evaluation.type == Evaluation.Type.MidYear || evaluation.type == Evaluation.Type.Other) &&
                        now > evaluation.recordDate
                    ) {
                        val educationTypeDisplayName = evaluation.educationTypeDisplayName
                        val currentParameters = viewModel.subjectDetailParameters
                        matches = educationTypeDisplayName == currentParameters?.educationTypeName
                    } else {
                        matches = false
                    }
                    if (matches) {
                        midYearEvaluations.add(evaluation)
                    }
                }
                val size = midYearEvaluations.size
                // The label is formatted with the number of matching evaluations, for example 3.
                // It heads the list even when that number is zero.
                val label = viewModel.application.getString(R.string.evaluation_mid_year_amount_label, size)
                items.add(EvaluationListItem.SubjectHeader(label))
                // With no matches, the header is followed by a single `EmptyItem` instead of month
                // sections.
                if (midYearEvaluations.isEmpty()) {
                    items.add(EmptyItem)
                } else {
                    val sorted = midYearEvaluations.sortedWith(EvaluationDateComparator<Evaluation>())
                    // Evaluations grouped by the first day of their record month
                    val groups = LinkedHashMap<LocalDate, MutableList<Evaluation>>()
                    for (evaluation in sorted) {
                        val recordDate = evaluation.recordDate
                        val zone = ZoneId.systemDefault()
                        // The key is the record date moved to day 1 of its month in the zone from
                        // ZoneId.systemDefault(), so all evaluations of one calendar month share a
                        // section.
                        val monthStart = ZonedDateTime.ofInstant(recordDate, zone).toLocalDate().withDayOfMonth(1)
                        var group = groups[monthStart]
                        if (group == null) {
                            group = ArrayList()
                            groups[monthStart] = group
                        }
                        group.add(evaluation)
                    }
                    val grouped = ArrayList<Any>()
                    // Each month contributes one `SectionHeaderItem` with the formatted month,
                    // followed by its evaluations in sorted order.
                    for ((key, groupEvaluations) in groups) {
                        val section = ArrayList<Any>()
                        val header = DateFormatter.formatMonth(key)
                        section.add(SectionHeaderItem(header))
                        val evaluationItems = groupEvaluations.map { EvaluationItem(it) }
                        section.addAll(evaluationItems)
                        grouped.addAll(section)
                    }
                    items.addAll(grouped)
                }
                items
            }
            else -> {
                val viewModel = owner as TimeTableItemDetailViewModelImpl
                val profile = argument as Profile
                val item = value as TimeTableItem
                // The item is stored on the view model before its detail rows are built.
                viewModel.timeTableItem = item
                val result: Observable<*>
                // For student profiles, classworks and language tasks are fetched only when the
                // matching group id is non-empty. Otherwise an empty provider stands in.
                // `combineLatest` emits only after both sources have emitted at least once.
                if (profile.role == SupportedRole.Student) {
                    val classworkGroupId = item.classworkGroupId
                    val classworks = if (!classworkGroupId.isNullOrEmpty()) {
                        viewModel.lessonRepository.getClassworks(item.classworkGroupId, profile)
                    } else {
                        Observable.create(EmptyClassworkProvider.INSTANCE)
                    }
                    val elriRaGroupId = item.elriRaGroupId
                    val languageTasks = if (!elriRaGroupId.isNullOrEmpty()) {
                        viewModel.lessonRepository.getLanguageTasks(item.elriRaGroupId, profile)
                    } else {
                        Observable.create(EmptyElriRaProvider.INSTANCE)
                    }
                    result = Observable.combineLatest(classworks, languageTasks, TimeTableItemDetailCombiner(viewModel, item))
                } else {
                    // For other roles nothing is fetched. The guardian info flag is set when
                    // either group id is present, and a single list built with no tasks is
                    // emitted.
                    val hasTasks = !item.classworkGroupId.isNullOrEmpty() || !item.elriRaGroupId.isNullOrEmpty()
                    viewModel.infoForGuardianVisible = hasTasks
                    val list = viewModel.createListItems(item, emptyList(), null)
                    result = Observable.just(list)
                }
                result
            }
        }
    }
}
