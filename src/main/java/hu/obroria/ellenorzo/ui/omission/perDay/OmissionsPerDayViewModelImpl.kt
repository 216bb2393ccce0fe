/*
 * Builds the per-day omission list from locally stored data only. For the signed-in profile,
 * omissions are sorted with OmissionComparator, then split into one year header followed by one
 * OmissionsPerDay entry per calendar day. The refresh action handed to showWithDefaults completes
 * at once, so nothing is fetched here. Selecting a day entry logs it and starts the by-day screen.
 */
package hu.obroria.ellenorzo.ui.omission.perDay

import auth.AuthenticationService
import io.reactivex.Completable

import app.omission.model.OmissionSectionHeader
import omission.OmissionComparator
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl

import app.omission.model.ListItemModel
import app.omission.model.OmissionsPerDay
import app.omission.OmissionRepository
import omission.OmissionsByDayIntentProvider
import omission.OmissionsViewModel
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable

class OmissionsPerDayViewModelImpl(
    handler: BindingCallbackRegistry,
    dispatcher: UiCommandDispatcher,
    service: AuthenticationService,
    lifecycleState: ViewAttachable,
    private val omissionDataSource: OmissionRepository
) :
    AuthenticatedListViewModelImpl<ListItemModel>(handler, dispatcher, service, lifecycleState),
    OmissionsViewModel {

    init {
        showWithDefaults(::observeLocalData, { Completable.complete() })
    }

    private fun observeLocalData(profile: Profile) =
        omissionDataSource.getOmissions(profile).map { omissions ->
            // Grouped by year and day, in the device's zone.
            omissions.sortedWith(OmissionComparator()).groupBy { ZonedDateTime.ofInstant(it.lessonStartTime, ZoneId.systemDefault()).year }
                .flatMap { (year, inYear) ->
                    listOf<ListItemModel>(OmissionSectionHeader(year.toString())) + inYear
                        .groupBy { ZonedDateTime.ofInstant(it.lessonStartTime, ZoneId.systemDefault()).toLocalDate() }
                        .map { (day, onDay) -> OmissionsPerDay(day, onDay) }
                }
        }

    /**
     * Headers and null fall through the when untouched, so only day entries navigate.
     */
    override fun onDaySelected(item: ListItemModel?) {
        when (item) {
            is OmissionsPerDay -> {
                appStoreServiceContainer.logSelectItem(
                    "OmissionsPerDay",
                    "${item.title}  ${item.subtitle}",
                    "OmissionsByDayActivity"
                )
                startActivityForIntent(OmissionsByDayIntentProvider(item))
            }
        }
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
