/*
 * Keeps a profile's announced tests in a local DAO, filled from the mobile API. Refresh calls
 * write fetched tests through to the DAO, and observers read only from the DAO. Read-status
 * updates delegate to ReadStatusUpdaterDefaults. Reminders are the same stored tests viewed as
 * Reminder, so clearing reminders deletes all of the profile's tests.
 */
package app.zaldano

import readstatus.HomeworkRepository.ReadStatusUpdaterDefaults
import app.api.error.isNotFound
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.util.exception.KretaException
import time.Clock
import dates.DateFormatter
import io.reactivex.Completable
import io.reactivex.Observable
import hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoDao
import hu.obroria.ellenorzo.data.local.reminder.Reminder
import hu.obroria.ellenorzo.data.model.ZaldaNo
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.ZaldaNoDto

class ZaldaNoRepositoryImpl(
  val api: MobileApiV3,
  @JvmField val dao: ZaldaNoDao,
  val clock: Clock
) : ZaldaNoRepository {

  override fun updateReadStatus(item: ZaldaNo, ackRead: Boolean): Completable = ReadStatusUpdaterDefaults.updateReadStatusSingle(this, item, ackRead)

  /**
   * The cast relies on ZaldaNo being usable as Reminder and does no per-element check.
   */
  override fun getReminders(profile: Profile): Observable<List<Reminder>> = dao.observeAllByProfileId(profile.id).map { it as List<Reminder> }

  /**
   * Writes the read flag for the whole batch through the DAO.
   */
  override fun updateReadStatuses(items: List<ZaldaNo>, ackRead: Boolean): Completable = ReadStatusUpdaterDefaults.saveReadStatuses(dao, items, ackRead)

  /**
   * Fetches the test with the given uid: the fetched test is stored (DispatchFunction kind 0), and
   * one the server no longer has is deleted locally and reported as KretaException(17).
   */
  @Suppress("UNCHECKED_CAST")
  override fun refreshZaldaNo(profile: Profile, uid: String): Completable = api.getAnnouncedTestsByUids(uid).firstOrError().flatMapCompletable(DispatchFunction(this, profile, uid, 0) as io.reactivex.functions.Function<List<ZaldaNoDto>, Completable>).onErrorResumeNext { error: Throwable -> if (error.isNotFound) dao.deleteById(uid).andThen(Completable.error(KretaException(17))) else Completable.error(error) }

  /**
   * Drops null emissions, so subscribers see nothing while the test is missing and resume once it
   * is stored.
   */
  override fun observeById(uid: String): Observable<ZaldaNo> = dao.observeById(uid).filter { it != null }.map { it!! }

  /**
   * Fetches from three months before today, then replaces every stored test of this profile with
   * the fetched list.
   */
  fun fetchAnnouncedTests(profile: Profile): Completable = api.getAnnouncedTests(fromDate = DateFormatter.format(clock.today().minusMonths(3L))).flatMapCompletable { dtos -> dao.replaceAllBelongsToProfileId(profile.id, dtos.toModels<ZaldaNo>(profile.id)) }

  override fun observeAllForProfile(profile: Profile): Observable<List<ZaldaNo>> = dao.observeAllByProfileId(profile.id)

  /**
   * Deletion matches both the test id and the profile id.
   */
  override fun deleteForProfile(id: String, profile: Profile): Completable = dao.deleteById(id, profile.id)

  override fun deleteAllForProfile(profile: Profile): Completable = dao.deleteAllByProfileId(profile.id)

  /**
   * Deletes every stored test of the profile, since those same rows back getReminders.
   */
  override fun clearReminders(profile: Profile): Completable = deleteAllForProfile(profile)

  /**
   * Uses the same three-month window and full replacement as fetchAnnouncedTests.
   */
  override fun refreshAnnouncedTests(profile: Profile): Completable = fetchAnnouncedTests(profile)
}
