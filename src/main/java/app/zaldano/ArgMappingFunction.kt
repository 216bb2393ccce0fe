/*
 * Packs many unrelated RxJava mapping steps into one Function, with kind choosing the branch. In
 * each branch, target is cast to the owner that branch expects, usually a view model or
 * repository, and input is cast to the value coming down the stream. A wrong pairing throws
 * ClassCastException. Some branches return plain values, while others return new Maybe, Observable
 * or Single sources that a flatMap can subscribe to. Several branches also write fields or push to
 * subjects on the target before returning, so running them has side effects. Kinds 0 to 14 are
 * matched explicitly, and every other kind falls through to the timetable week branch.
 */
package app.zaldano

import android.net.Uri

import result.IntentResult

import auth.ActiveProfileIdLogger
import auth.AuthenticationServiceImpl

import app.sync.ActionLambda

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import app.extras.LogEntry
import app.extras.instituteCode

import io.reactivex.functions.Function

import hu.obroria.ellenorzo.data.model.ZaldaNo
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.model.TimeTableItem
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LessonDto
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl
import hu.obroria.ellenorzo.ui.quamevo.list.PelvaRixViewModelImpl
import hu.obroria.ellenorzo.ui.covid.CovidFormViewModelImpl
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl
import hu.obroria.ellenorzo.ui.message.list.MessagesViewModelImpl
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl
import hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailViewModelImpl
import hu.obroria.ellenorzo.ui.splash.SplashViewModelImpl
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewModelImpl
import hu.obroria.guardian.R

import java.util.Objects

import app.lazy.CancellationChecker

import ui.listeners.ResultMapper

import app.profile2.ListConverter

import app.main.callbacks.CountType

import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

import app.common.helpers.ProviderFactory

import resources.ResourceUtils

import app.splash.flow.SplashDestination

import weekview.TimetableEntry
import androidx.core.content.ContextCompat

/**
 * Stream mapping callbacks for several view models; [kind] selects which one runs on [target].
 */
class ArgMappingFunction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(input: Any): Any? {
        return when (kind) {
            0 -> {
                // Keeps only tests whose record date plus one day, taken in the system zone, is
                // strictly later than the time from owner.clock. For example, a test recorded at
                // 10:00 on Monday is kept until 10:00 on Tuesday.
                val owner = target as ZaldaNoRepositoryImpl
                val tests = input as List<*>
                val result = ArrayList<Any?>()
                for (test in tests) {
                    val recordDate = (test as ZaldaNo).recordDate
                    val zone = ZoneId.systemDefault()
                    // A test with a null record date throws NullPointerException here, which fails
                    // the whole mapping.
                    Objects.requireNonNull(recordDate)
                    if (ZonedDateTime.ofInstant(recordDate, zone).plusDays(1L).compareTo(owner.clock.dateTimeConverter()) > 0) {
                        result.add(test)
                    }
                }
                result
            }
            1 -> {
                val profile = target as Profile
                (input as LessonDto).toModel(profile.id)
            }
            2 -> Pair(target as Uri, input as Boolean)
            3 -> {
                val owner = target as AuthenticationServiceImpl
                val value = input as Boolean
                val tokens = owner.profileRepository.getActiveProfileId()
                // Each emission of the active profile id is logged, and elementAt(0) turns the
                // stream into a Maybe of the first id. If the stream completes with nothing, the
                // Maybe is empty and the flatMap never runs.
                val filtered = tokens.toObservable().doOnEach(LogEntry("====", 1001, ActiveProfileIdLogger))
                val first = filtered.elementAt(0L)
                val next = ActionLambda(owner, value, 5)
                first.flatMap(next as Function<String, Maybe<Any>>)
            }
            4 -> {
                val viewModel = target as TmgiFormViewModelImpl
                val uri = input as Uri
                // The in-progress flag is set before preparing the upload and is not cleared in
                // this branch.
                viewModel.setUploadInProgress(true)
                val fileName = viewModel.fileNameResolver.getDisplayName(uri)
                val upload = viewModel.attachmentService.prepare()
                val next = ResultMapper(viewModel, uri, fileName, 2)
                // Throws NullPointerException if prepare returned null, before any flatMap is
                // built.
                Objects.requireNonNull(upload)
                upload.flatMapObservable(next as Function<Any, Observable<Any>>)
            }
            5 -> {
                val viewModel = target as PelvaRixViewModelImpl
                val profile = input as Profile
                // andThen subscribes to observePelvaRix only after getGroups completes, so an
                // error from getGroups means nothing is observed.
                viewModel.quameVoRepository.getGroups(profile)
                    .andThen(viewModel.quameVoRepository.observePelvaRix(profile))
            }
            6 -> {
                val viewModel = target as CovidFormViewModelImpl
                val profile = input as Profile
                // The message and guardian name are stored on the view model as a side effect,
                // before the guardian lookup is returned.
                val message = viewModel.application.getString(
                    R.string.covid_form_message,
                    profile.instituteName,
                    profile.studentName
                )
                viewModel.message = message
                val guardianName = viewModel.application.getString(
                    R.string.covid_form_guardian_name_label,
                    profile.fullName
                )
                viewModel.guardianName = guardianName
                viewModel.profileRepository.getGuardians(profile.id)
            }
            7 -> {
                val viewModel = target as LoginViewModelImpl
                val result = input as IntentResult
                var source: Maybe<*>? = null
                // An ok result with no institute code leaves source null, so null is returned.
                // Only a result that is not ok yields the fixed empty source.
                if (result.isOk()) {
                    val code = result.intent?.instituteCode
                    if (code != null) {
                        source = viewModel.instituteRepository.getInstitute(code)
                    }
                } else {
                    source = Maybe.empty<Any>()
                }
                source
            }
            8 -> {
                val viewModel = target as MainViewModelImpl
                val pair = input as Pair<*, *>
                val profile = pair.component1() as Profile
                val item = pair.component2() as CountType
                // A student cannot keep a hidden item. If that item is currently selected, the
                // selection moves to MORE and MORE is also sent as a menu selection. If it is not
                // selected, nothing changes.
                if (item.hiddenForStudents && profile.role == SupportedRole.Student) {
                    if (viewModel.selectedMenuItem.value == item) {
                        val more = CountType.MORE
                        viewModel.selectedMenuItem.onNext(more)
                        viewModel.menuItemSelections.onNext(more)
                    }
                } else {
                    // An item that needs e-administration on a profile where it is inactive does
                    // not change the selection. Instead, the item's activity destination is
                    // emitted as the single result.
                    if (item.requiresEAdministration && !profile.eAdministrationIsActive) {
                        return Observable.just(viewModel.activityDestinations.getValue(item))
                    }
                    viewModel.selectedMenuItem.onNext(item)
                }
                Observable.empty<Any>()
            }
            9 -> {
                val viewModel = target as MessagesViewModelImpl
                val messages = input as List<*>
                val source = viewModel.selectedTabPositionSubject
                val mapper = ListConverter(messages, 4)
                // Each selected tab position is mapped through a ListConverter built from this
                // message list with selector 4.
                source.map(mapper)
            }
            10 -> {
                val viewModel = target as NewMessageViewModelImpl
                val uri = input as Uri
                // Follows the same steps as kind 4, except it sets the progress flag and uses
                // ResultMapper selector 6.
                viewModel.isProgressVisible = true
                val fileName = viewModel.fileNameResolver.getDisplayName(uri)
                val upload = viewModel.attachmentService.prepare()
                val next = ResultMapper(viewModel, uri, fileName, 6)
                Objects.requireNonNull(upload)
                upload.flatMapObservable(next as Function<Any, Observable<Any>>)
            }
            11 -> {
                val viewModel = target as ProfileDetailViewModelImpl
                val error = input as Throwable
                // The error is shown and then replaced with an empty Observable, so the outer
                // stream does not fail.
                viewModel.showError(error)
                Observable.empty<Any>()
            }
            12 -> {
                val viewModel = target as SplashViewModelImpl
                val destination: Single<*>
                // Only -1 leads to the store-intent destination. Any other value, such as 0,
                // returns a Single that fails with an exception.
                if ((input as Int) == -1) {
                    val next = SplashDestination.IntentDestination(ProviderFactory.buildStoreIntent(viewModel.application))
                    destination = Single.just(next)
                } else {
                    val error = Exception("Use the old version")
                    destination = Single.error<Any>(error)
                }
                destination
            }
            13 -> {
                val viewModel = target as TeszekFormViewModelImpl
                val profile = input as Profile
                val aszfMessage = viewModel.application.getString(
                    R.string.teszek_form_aszf_message,
                    profile.teszekAszfUrl
                )
                viewModel.aszfUrl = aszfMessage
                val privacyPolicyMessage = viewModel.application.getString(
                    R.string.teszek_form_privacy_policy_message,
                    profile.teszekAszfUrl
                )
                viewModel.privacyUrl = privacyPolicyMessage
                // With limit 2, everything after the first space goes to the given name. A full
                // name with no space leaves only one part, so the given name is left empty.
                val nameParts = profile.fullName.split(" ", limit = 2)
                viewModel.surname = nameParts[0]
                viewModel.firstname = nameParts.getOrElse(1) { "" }
                // firstOrError fails with NoSuchElementException if the guardian stream completes
                // without emitting.
                viewModel.guardianService.getGuardian(profile).firstOrError()
            }
            14 -> {
                val viewModel = target as TimeTableViewModelImpl
                // The input is ignored. A null current profile gives an empty Observable,
                // otherwise one profile is emitted.
                Observable.fromIterable(listOfNotNull(viewModel.currentProfile))
            }
            else -> {
                val viewModel = target as TimetableWeekViewModelImpl
                val items = input as List<TimeTableItem>
                // A null current value counts as no events. The new events are added after the
                // existing ones, and distinct keeps the first equal copy, so existing events take
                // precedence.
                val existing = viewModel.calendarEvents.value ?: emptyList()
                val events = ArrayList<com.alamkanak.weekview.WeekViewEvent>(items.size)
                for (item in items) {
                    val event: com.alamkanak.weekview.WeekViewEvent = TimetableEntry(item)
                    // School-year event items get the accessor color, and all other items get
                    // their subject category's color.
                    event.color = ContextCompat.getColor(
                        viewModel.app.applicationContext,
                        if (item.stateIsSchoolYearEventType) R.color.accessorColor
                        else ResourceUtils.subjectColor(item.subjectCategoryUid)
                    )
                    val context = viewModel.app.applicationContext
                    var name: String? = item.name
                    // Only entries that start and end at the same time keep their own name
                    if (item.startTime != item.endTime) {
                        name = null
                    }
                    // Builds a label from the subject name and a bracketed line, such as
                    // "Math\n(12)". A cancellation notice takes priority over the digital-lesson
                    // note or the classroom. A null or blank classroom adds no line.
                    if (name == null) {
                        val builder = StringBuilder()
                        builder.append(item.subjectName)
                        val room = if (CancellationChecker.isCancelled(item, context)) {
                            context.getString(R.string.timetable_item_class_cancelled)
                        } else if (!item.isDigitalLesson) {
                            item.classroom ?: ""
                        } else {
                            context.getString(R.string.timetable_item_class_digital)
                        }
                        if (room.isNotBlank())
                            builder.append("\n($room)")
                        // A line break is added only if at least one marker follows. The markers
                        // are then appended in a fixed order: homework, elriRa group, zaldaNo,
                        // classwork group, supply teacher, then attachments.
                        if (!item.homeWorkUid.isNullOrEmpty() ||
                            !item.zaldaNoUid.isNullOrEmpty() ||
                            !item.supplyTeacher.isNullOrEmpty() ||
                            item.attachments.isNotEmpty() ||
                            !item.classworkGroupId.isNullOrEmpty() ||
                            !item.elriRaGroupId.isNullOrEmpty()
                        )
                            builder.append("\n")
                        if (!item.homeWorkUid.isNullOrEmpty())
                            builder.append("\uD83C\uDFE0")
                        if (!item.elriRaGroupId.isNullOrEmpty())
                            builder.append("\uD83C\uDF10")
                        if (!item.zaldaNoUid.isNullOrEmpty())
                            builder.append("\uD83D\uDCDD")
                        if (!item.classworkGroupId.isNullOrEmpty())
                            builder.append("\uD83D\uDCD1")
                        if (!item.supplyTeacher.isNullOrEmpty())
                            builder.append("\uD83D\uDC64")
                        if (item.attachments.isNotEmpty())
                            builder.append("\uD83D\uDCCE")
                        name = builder.toString()
                    }
                    event.name = name
                    events.add(event)
                }
                (existing + events).distinct()
            }
        }
    }
}
