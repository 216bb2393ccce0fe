/*
 * Maps values emitted by RxJava streams through one of fifteen branches chosen by caseIndex, with
 * target as the captured object that each branch casts to the type it needs. The branches return
 * different kinds of result: plain lists and models, Observable, Maybe, Single and Completable.
 * The caller must therefore pick the index whose result type its operator expects. Any index
 * outside 0 to 13 falls to the timetable branch. A target or emitted value of the wrong type fails
 * with ClassCastException.
 */
package hu.obroria.ellenorzo.data.realm

import android.net.Uri

import attachment.AttachmentRepository
import auth.AuthenticationServiceImpl
import auth.AuthenticationState
import auth.TokenExpiredState
import bankaccount.BankAccountCallbackFunction
import app.zaldano.ArgMappingFunction
import app.zaldano.ProfileActionFunction
import app.cases2.SignerMapper
import app.timetable.TimeTableItemStartComparator
import app.homework.repository.HomeworkRepository
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.NewMessage
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.CaseType
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TemporaryFileDto
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import app.timetable.TimeTableState
import app.messages.MessageRepositoryImpl
import app.profile2.ProfileRepositoryImpl
import app.cases3.RectificationDetailPost
import timetable.InfoItem
import timetable.TimetableLesson

/**
 * Stream mapping function; [caseIndex] selects which mapping is applied to the emitted value,
 * using [target] as the captured object.
 */
class RealmCallbackFunction(@JvmField val target: Any, @JvmField val caseIndex: Int) : Function<Any, Any> {
    override fun apply(obj: Any): Any {
        when (caseIndex) {
            // Delegates to Realm.convertObservedList, passing the captured Realm and the emitted
            // list.
            0 -> return Realm.convertObservedList(target as Realm<*, *>, obj as List<*>)
            1 -> return (target as HomeworkRepository).homeworkDao.save(obj as Homework)
            // Converts each profile-specific DTO using the captured profile's id, keeping list
            // order.
            2 -> return (obj as List<ProfileSpecificDto<ProfileSpecificModel<*>>>).toModels((target as Profile).id)
            3 -> {
                val intValue = obj as Int
                // A zero count is replaced by the stored unread count from messageDao, and any
                // other count is re-emitted as is, so 3 gives Observable.just(3).
                return if (intValue == 0) {
                    (target as MessageRepositoryImpl).messageDao.getUnreadMessagesCount()
                } else Observable.just(intValue)
            }
            4 -> return (target as ProfileRepositoryImpl).authenticator.getInstitute((obj as LoginRequest).instituteCode)
            5 -> {
                val uri = obj as Uri
                // Checks the file storage for the URI, maps the result with ArgMappingFunction
                // carrying that same URI, and returns it as a Maybe.
                return (target as AttachmentRepository).fileStorage.exists(uri).map(
                    ArgMappingFunction(uri, 2) as Function<Any, Any>,
                ).toMaybe()
            }
            // The storage type is read from the shared Ref each time an item arrives, so the value
            // the caller holds at that moment is the one used.
            6 -> return (obj as TemporaryFileDto).toTemporaryFile(
                (target as Ref.ObjectRef<*>).element as TemporaryFile.StorageType,
            )
            // The emitted value is ignored; setActiveProfile is called with an empty string.
            7 -> return (target as AuthenticationServiceImpl).profileRepository.setActiveProfile("")
            8 -> {
                val viewModel = target as DecisionDetailViewModelImpl
                // The title's first word, or the whole title when it has no space, must equal some
                // case type's short name, or first throws NoSuchElementException. A null title
                // compares as an empty string. For the title "ABC x" the match is on "ABC".
                val caseType = (obj as List<CaseType>).first {
                    it.code.shortName == viewModel.getTitle().orEmpty().substringBefore(' ')
                }
                // parameters must be set before this branch runs, since both reads of it throw
                // NullPointerException on null.
                val postDecisionRefuseRequest = viewModel.caseRepository.createRectification(
                    RectificationDetailPost(
                        viewModel.parameters!!.caseId,
                        caseType.code.shortName,
                        caseType,
                        viewModel.attachments,
                        viewModel.parameters!!.caseState,
                    ),
                )

                // Failures of the rectification call are routed through
                // SignerMapper.DECISION_ERROR, and true is emitted only after the resulting
                // Completable completes.
                val flowCompletable = postDecisionRefuseRequest.onErrorResumeNext(SignerMapper.DECISION_ERROR as Function<Throwable, Completable>)
                return flowCompletable.andThen(Single.just(true))
            }
            // The emitted value is ignored; the captured throwable becomes a failed Completable.
            9 -> return Completable.error(target as Throwable)
            10 -> {
                val state = obj as AuthenticationState
                // Only an expired-token state leads to a fresh login for its profile; every other
                // state yields an empty Observable.
                if (state is TokenExpiredState) {
                    val profile = state.profile
                    val viewModel = target as LoginViewModelImpl
                    // The stored login request for the profile is passed to ProfileActionFunction
                    // with index 12, and the resulting Maybe is turned into an Observable.
                    return viewModel.profileRepository.getLoginRequest(profile.id).flatMap(
                        ProfileActionFunction(viewModel, profile, 12) as Function<Any, io.reactivex.Maybe<Any>>,
                    ).toObservable()
                }
                return Observable.empty<Any>()
            }
            11 -> {
                (target as MainViewModelImpl).showErrorDialog(obj as Throwable)
                // After the error dialog is shown, the returned Observable never emits or
                // terminates.
                return Observable.never<Any>()
            }
            12 -> {
                val profile = obj as Profile
                val viewModel = target as NewMessageViewModelImpl
                // Line breaks in the message become <br>, so "a\nb" is sent as "a<br>b". Missing
                // attachments become an empty list. recipientMode 1 sends no addressees, while
                // other modes send the current addressees or none.
                return viewModel.messageRepository.sendMessage(
                    NewMessage(
                        0,
                        viewModel.dateTimeFactory.now(),
                        profile.fullName,
                        "",
                        viewModel.message.toString().replace("\n", "<br>"),
                        viewModel.subject?.toString(),
                        viewModel.recipientCategory,
                        viewModel.previousMessageId,
                        viewModel.attachments().value ?: emptyList(),
                        if (viewModel.recipientMode == 1) {
                            emptyList()
                        } else {
                            viewModel.addressees().value.orEmpty()
                        },
                    ),
                )
            }
            13 -> {
                val viewModel = target as BankAccountInputViewModelImpl
                // switchMap drops the stream built for an earlier bank account value as soon as a
                // newer value arrives.
                return viewModel.bankAccountRepository.getBankAccount().toObservable().switchMap(BankAccountCallbackFunction(viewModel, 1) as Function<Any, Observable<Any>>)
            }
            else -> {
                // Items are sorted with TimeTableItemStartComparator, then each becomes an
                // InfoItem when stateIsSchoolYearEventType holds and a TimetableLesson otherwise.
                // Empty gives an empty list, and any other state subclass throws
                // NoWhenBranchMatchedException.
                val state = obj as TimeTableState
                val list: List<Any>
                if (state is TimeTableState.Empty) {
                    list = emptyList()
                } else if (state is TimeTableState.Items) {
                    list = state.items.sortedWith(TimeTableItemStartComparator<Any>()).map { timeTableItem ->
                        if (timeTableItem.stateIsSchoolYearEventType) InfoItem(timeTableItem) else TimetableLesson(timeTableItem)
                    }
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return list
            }
        }
    }
}
