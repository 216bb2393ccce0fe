/*
 * Dispatches on the integer kind. Each branch casts receiver and argument to the types that branch
 * expects, then applies a repository, DAO or view-model call to the input. A mismatch between kind
 * and the supplied objects fails with ClassCastException. Any kind other than 0 to 12 reaches the
 * messages branch, which ignores the input.
 */
package app.zaldano

import app.quamevo.QuameVoRepository
import app.guardian.GuardianRepository2
import app.messages.MessageRepositoryImpl
import app.repository.BelongsToProfileRepository
import app.sync.ProfileMapLambda
import auth.AuthenticationServiceImpl
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.local.subject.SubjectFunctions
import hu.obroria.ellenorzo.data.model.ZaldaNo
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.HomeListItem
import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.MailboxItemDto
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.Guardian4TDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.ZaldaNoDto
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import hu.obroria.ellenorzo.ui.message.list.MessagesViewModelImpl
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import ui.ellavan.EllaVanItem
import ui.ellavan.TextSource

/** Runs one of several profile-related steps, chosen by [kind], on the value passed to [d]. */
class ProfileActionFunction(val receiver: Any, val argument: Any, val kind: Int) : Function<Any?, Any?> {
  /**
   * Fixes kind 10, whose branch casts the receiver to HomeViewModelImpl and the argument to
   * Profile.
   */
  constructor(argument: Profile, receiver: HomeViewModelImpl) : this(receiver, argument, 10)
  override fun apply(input: Any): Any? = when (kind) {
    // Converts the DTOs to models tagged with the profile id, then replaces that profile's stored
    // set with them.
    0 -> { val r = receiver as ZaldaNoRepositoryImpl; val args = argument as Profile; @Suppress("UNCHECKED_CAST") val it = input as List<ZaldaNoDto>
        r.dao.replaceAllBelongsToProfileId(args.id, it.toModels(args.id)) }
    1 -> { val r = receiver as QuameVoRepository; val args = argument as Profile; @Suppress("UNCHECKED_CAST") val it = input as List<Group>
        // Only active groups of this profile count; the one with the lowest sortIndex is passed as
        // a single-element list, which is empty when no group matches.
        r.loadPelvaRix(
          args,
          it.filter { group -> group.isActive && group.profileId == args.id }.minByOrNull { group -> group.sortIndex }.let { listOfNotNull(it) }
        )
      }
    // Loads the profile's stored records and keeps only the first via the mapper. That item then
    // goes, with the guardian DTO, through BannerOwner kind 1 to produce a Completable.
    2 -> { val r = receiver as GuardianRepository2; val args = argument as Profile; val it = input as Guardian4TDto
        r.dao.getAllByProfileId(args.id).flatMapMaybe(SubjectFunctions.firstItemMapper as Function<Any, Maybe<Any>>).flatMapCompletable(BannerOwner(r, it, 1) as Function<Any, Completable>) }
    // The input list is passed on without conversion or element checks.
    3 -> { val r = receiver as BelongsToProfileRepository; val args = argument as Profile; @Suppress("UNCHECKED_CAST") r.dao.replaceAllBelongsToProfileId(args.id, input as List<Nothing>) }
    // Converts the mailbox item to a model tagged with the profile id before saving it.
    4 -> { val r = receiver as MessageRepositoryImpl; val args = argument as Profile; r.messageDao.save((input as MailboxItemDto).toModel(args.id, true)); }
    // Extends the token with its refresh token and the profile's institute code, signing the
    // refresh token with the signer. ignoreElements keeps only completion or error and drops any
    // emitted value.
    5 -> { val r = receiver as AuthenticationServiceImpl; val args = argument as Profile; val token = input as ProfileAuthToken
        r.idpApi.extendToken(
          token.refreshToken,
          args.instituteCode,
          signature = r.signer.sign(token.refreshToken, "YOUR_SIGNING_KEY"),
          signatureVersion = r.signer.signatureVersion()
        ).ignoreElements() }
    // Ignores the input and derives both path and file name from the argument. For example, "42"
    // gives "dokumentumok/hatarozatok/42" and "hatarozat_42.pdf".
    6 -> { val r = receiver as DecisionDetailViewModelImpl; val args = argument as String; r.attachmentRepository.downloadByUrl(
        "dokumentumok/hatarozatok/$args",
        "hatarozat_${args}.pdf"
      ) }
    // The untyped list is cast to evaluations without checking its elements.
    7 -> { val r = receiver as CertificationDetailsViewModelImpl; val args = argument as Profile; @Suppress("UNCHECKED_CAST") val it = input as List<Any?>
        r.evaluationRepository.saveEvaluations(args, it as List<Evaluation>) }
    // Here the profile comes from the input, while the string comes from the argument.
    8 -> { val r = receiver as ClassworkDetailViewModelImpl; val args = argument as String; r.classworkService.fetchClassworkDetails(args, input as Profile) }
    // Passes the item's ellaVan value together with the input text source.
    9 -> { val r = receiver as ConsultingHoursViewModelImpl; val args = argument as EllaVanItem
        val it = input as TextSource
        r.createPlaceReservationConfirmation(args.ellaVan, it) }
    // Maps each test to a dashboard item. The flag is true when the test was announced before the
    // profile's creation time.
    10 -> { val args = argument as Profile; val r = receiver as HomeViewModelImpl; @Suppress("UNCHECKED_CAST") val it = input as List<ZaldaNo>
        it.map { test -> HomeListItem.DashboardItem.ZaldaNoItem(test.announcedAt < args.creationTime, test, r.application) } }
    11 -> { val r = receiver as HomeworkDetailViewModelImpl; val args = argument as Profile; val homework = input as Homework
        // Resolves the homework's group name, then expands it through ProfileMapLambda kind 10
        // with the homework and profile.
        r.evaluationMapper.groupName(homework.groupUid).flatMapObservable(ProfileMapLambda(homework, args, 10) as Function<Any, Observable<Any>>) }
    // Copies the login request into the view model before loading the institute for the profile's
    // institute code. A null or empty password stores "", enables the password toggle and disables
    // login.
    12 -> { val r = receiver as LoginViewModelImpl; val args = argument as Profile
        val it = input as LoginRequest
        r.userId = it.userName
        r.password = it.password.orEmpty()
        r.isPasswordToggleEnabled = it.password.isNullOrEmpty()
        r.loginEnabled = !it.password.isNullOrEmpty()
        r.instituteRepository.getInstitute(args.instituteCode)
      }
    else -> { val r = receiver as MessagesViewModelImpl; val args = argument as Message
        r.messageRepository.deletePermanently(args) }
  }
}
