package app.zaldano

import app.readable.ReadableByUserRepository
import time.Clock
import dates.DateFormatter
import io.reactivex.Completable as a_2
import io.reactivex.Observable as p_2
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoDao
import hu.obroria.ellenorzo.data.local.reminder.Reminder
import hu.obroria.ellenorzo.data.model.ZaldaNo
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ReadableByUserModel
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3

/**
 * Announced tests for a profile are fetched remotely and stored through the DAO, which screens
 * then observe.
 */
class ZaldaNoRepositoryImpl(
  val api: MobileApiV3,
  val dao: ZaldaNoDao,
  val clock: Clock
) : ZaldaNoRepository {

  override fun syncZaldaNo(item: ReadableByUserModel, ackRead: Boolean): a_2 = ReadableByUserRepository.ReadState.markOne(this, item as ZaldaNo, ackRead)

  override fun observeRemindersByProfile(profile: Profile): p_2<List<Reminder>> = dao.observeAllByProfileId(profile.id).map(ArgMappingFunction(this, 0) as Function<Any, List<Reminder>>)

  override fun syncAnnouncedTests(items: List<ZaldaNo>, ackRead: Boolean): a_2 = ReadableByUserRepository.ReadState.markAll(dao, items, ackRead)

  /**
   * Loads the tests for a single day, with the day also handed to the follow-up steps.
   */
  override fun loadAnnouncedTests(day: String, profile: Profile): a_2 = api.getAnnouncedTests(day).firstOrError().flatMapCompletable(ZaldaNoLoadFunction(this, profile, day, 0)).onErrorResumeNext(BannerOwner(this, day, 0) as Function<Throwable, a_2>)

  override fun observeZaldaNoById(uid: String): p_2<ZaldaNo> = dao.observeById(uid)

  /**
   * Fetches from three units before now (l0(3L) on the clock value), then replaces every stored
   * test of this profile with the fetched list.
   */
  override fun fetchAnnouncedTests(profile: Profile): a_2 = api.getAnnouncedTests(fromDate = DateFormatter.format(clock.now().l0(3L))).flatMapCompletable(ProfileActionFunction(this, profile, 0) as Function<Any, a_2>)

  override fun observeAllByProfile(profile: Profile): p_2<List<ZaldaNo>> = dao.observeAllByProfileId(profile.id)

  /**
   * A refresh is the same operation as a fetch.
   */
  override fun refreshAnnouncedTests(profile: Profile): a_2 = fetchAnnouncedTests(profile)
}
