/*
 * Builds the access control screen's list for the signed-in profile. The stored entries are
 * observed and regrouped into day sections on every change. The server fetch runs on sign-in and
 * on each pull to refresh through the base class's showWithDefaults, with the spinner and the
 * error display on.
 */
package hu.obroria.ellenorzo.ui.accessControlSystem

import app.accesscontrol.AccessControlSystemRepository
import app.accesscontrol2.AccessControlSystemViewModel
import app.accesscontrol2.AccessRecordDateComparator
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.AccessControlSystemEntry
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * Access control events of the signed-in profile, newest first, under one section header per day.
 */
class AccessControlSystemViewModelImpl(
    uiCommandDispatcher: UiCommandDispatcher,
    viewActivityEventListener: ViewAttachable,
    authenticationService: AuthenticationService,
    bindingCallbackRegistry: BindingCallbackRegistry,
    private val accessControlSystemRepository: AccessControlSystemRepository,
) : AuthenticatedListViewModelImpl<AccessControlSystemViewModel.ListItem>(
    bindingCallbackRegistry,
    uiCommandDispatcher,
    authenticationService,
    viewActivityEventListener
),
    AccessControlSystemViewModel {
    companion object {
        // The view type ItemViewTypeMapper inflates the section header row for.
        const val VIEW_TYPE_SECTION_HEADER = 0
    }

    /**
     * showWithDefaults wires both subscriptions at construction. Each one switches to the newly
     * signed-in profile, so the list follows the session.
     */
    init {
        showWithDefaults(
            { profile: Profile -> accessControlSystemRepository.observeEntries(profile).map(::toListItems) },
            { profile: Profile -> accessControlSystemRepository.fetchAccessControlEvents(profile) }
        )
    }

    /**
     * The comparator sets the order before grouping, and groupBy keeps first-seen order, so the
     * days come out in the same order as their entries.
     */
    private fun toListItems(entries: List<AccessControlSystemEntry>): List<AccessControlSystemViewModel.ListItem> {
        // Sorted before grouping, so days (and entries within a day) follow the newest-first order;
        // days are taken in the device's time zone.
        val days = entries.sortedWith(AccessRecordDateComparator<AccessControlSystemEntry>())
            .groupBy { ZonedDateTime.ofInstant(it.recordDate, ZoneId.systemDefault()).toLocalDate() }
        // Each day yields its header followed by its entries. For example, three entries over two
        // days give five items: header, entry, entry, header, entry. An empty store gives an empty
        // list and no headers.
        return days.flatMap { (day, dayEntries) ->
            listOf(AccessControlSystemViewModel.ListItem.SectionHeader(DateFormatter.format(day))) +
                dayEntries.map { AccessControlSystemViewModel.ListItem.AccessControlSystemItem(it) }
        }
    }
}
