/*
 * Packs many small Rx mapping steps into one Function type. The constructor stores a target object
 * and a kind number, and apply casts the target and the incoming value to the types that kind
 * expects and then runs that step. A wrong pairing of kind, target and value fails at the cast.
 * Several branches return a further Rx source for the caller to flatten, while kind 1 returns a
 * Boolean and kind 6 a plain list.
 */
package hu.obroria.ellenorzo.data.realm

import android.net.Uri
import auth.AuthenticationServiceImpl
import auth.ErrorState
import auth.LoggedInState
import app.dispatch.CallbackDispatcher
import classwork.ClassworkUploadStep
import ui.ellavan.EllaVanItem
import ui.ellavan.EllaVanSectionHeader
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainerImpl
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
import hu.obroria.ellenorzo.ui.ellavan.EllaVanStartTimeMapper
import hu.obroria.ellenorzo.ui.ellavan.TeacherNameMapper
import hu.obroria.ellenorzo.ui.covid.CovidFormViewModelImpl
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsViewModelImpl
import hu.obroria.ellenorzo.ui.splash.SplashViewModelImpl
import app.messages.MessageRepository
import app.splash.flow.SplashDestination
import app.timetable.TimeTableRepositoryImpl
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Locale
import java.util.Objects
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

// Runs one of several mapping steps, selected by kind, on the captured target.
class MappingFunction(@JvmField val target: Any, @JvmField val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        when (kind) {
            0 -> {
                return Realm.convertQueriedList(target as Realm<*, *>, value as List<*>)
            }
            1 -> {
                // Used as a filter: true only when the incoming string equals this profile's id.
                return (target as Profile).id == value as String
            }
            2 -> {
                return (target as TimeTableRepositoryImpl).weekDao.save(value as List<hu.obroria.ellenorzo.data.model.TimeTableWeek>)
            }
            3 -> {
                return AppStoreServiceContainerImpl.observeInstituteForProfile(
                    target as AppStoreServiceContainerImpl,
                    value as Profile
                )
            }
            4 -> {
                val service = target as AuthenticationServiceImpl
                val result: Maybe<*>
                // For a logged-in state, the active profile id is looked up and then passed on
                // through CallbackDispatcher with kind 5 on the profile repository.
                if (value is LoggedInState) {
                    val current = service.profileRepository.getActiveProfileId()
                    val mapper = CallbackDispatcher(service.profileRepository, 5)
                    result = current.flatMap(mapper as Function<Any, Maybe<Any>>)
                } else {
                    // Any state other than LoggedInState or ErrorState maps to an empty Maybe. An
                    // ErrorState is passed on carrying its cause.
                    result = if (value is ErrorState) Maybe.error<Any>(value.loginFailCause) else Maybe.empty<Any>()
                }
                return result
            }
            5 -> {
                val viewModel = target as ClassworkDetailViewModelImpl
                val uri = value as Uri
                // Each incoming file advances currentPosition by one before the upload step is
                // built: position 0 becomes 1 and the progress indicator is shown. progressVisible
                // is false only when the position was -1.
                val count = viewModel.currentPosition + 1
                viewModel.progressVisible = count != 0
                viewModel.currentPosition = count
                val fileName = viewModel.fileName(uri)
                val source = viewModel.profileStore.getActiveProfile()
                val mapper = ClassworkUploadStep(viewModel, uri, fileName, 3)
                // The upload runs against the active profile, with ClassworkUploadStep (kind 3)
                // given the view model, the uri and the resolved file name.
                return source.flatMapCompletable(mapper)
            }
            6 -> {
                // Sorting by start time first and teacher name second, before grouping, keeps the
                // items within each month in time order and puts the months in the order they
                // first appear.
                val sorted = (value as List<EllaVan>).sortedWith(
                    compareBy(EllaVanStartTimeMapper, TeacherNameMapper)
                )
                // LinkedHashMap keeps the months in insertion order, which is what holds the
                // sections in sorted order.
                val groupedItems = LinkedHashMap<String, MutableList<EllaVan>>()
                for (hour in sorted) {
                    val startTime = hour.startTime
                    val zone = ZoneId.systemDefault()
                    val dateTime = ZonedDateTime.ofInstant(startTime, zone)
                    val formatter = DateFormatter.formatter
                    // The key is the year and the stand-alone month name in the device's time zone
                    // and locale, so where an hour lands near a month boundary depends on that
                    // zone.
                    val key = dateTime.format(DateTimeFormatter.ofPattern("yyyy. LLLL", Locale.getDefault()))
                    groupedItems.getOrPut(key) { ArrayList() }.add(hour)
                }
                val items = ArrayList<Any>()
                // Each month becomes a header followed by its items, so three hours spread over
                // two months give five rows.
                for ((key, hours) in groupedItems) {
                    val section = ArrayList<Any>()
                    section.add(EllaVanSectionHeader(key))
                    section.addAll(hours.map { EllaVanItem(it) })
                    items.addAll(section.toList())
                }
                return items
            }
            7 -> {
                val viewModel = target as CovidFormViewModelImpl
                val resultCode = value as Int
                val answer: Boolean
                // A result code of -1 either submits an edited form or, when nothing was edited,
                // emits true; any other code emits false.
                if (resultCode == -1) {
                    if (viewModel.isEdited) {
                        return viewModel.submitForm(viewModel.titleText, viewModel.submitText)
                    }
                    answer = true
                } else {
                    answer = false
                }
                return Observable.just(answer)
            }
            8 -> {
                return (target as MessageRepository).fetchMessages(value as Profile)
            }
            9 -> {
                val viewModel = target as NotificationSettingsViewModelImpl
                val profile = value as Profile
                // The profile's access-control capability is pushed to the view model before the
                // subscription fetch starts.
                viewModel.setAccessControlFeature(profile.hasAccessControlSystem)
                return viewModel.fetchSubscription(profile)
            }
            10 -> {
                val viewModel = target as SplashViewModelImpl
                // The stored profile leads to the main screen; without one, to the login screen.
                return viewModel.restoreSelectedProfile()
            }
            else -> {
                // Covers every kind outside 0 to 10, negative ones included: the target itself is
                // emitted as a single string item.
                val item = target as String
                Objects.requireNonNull(item, "item is null")
                return Observable.just(item)
            }
        }
    }
}
