/*
 * Feeds the reminder list screen for the signed-in profile from every reminder provider in items,
 * and opens a reminder's detail screen when it is tapped. The list stream emits one flattened list
 * whenever any provider emits. The refresh action merges the providers' refreshes, so it completes
 * only after all of them complete, or fails on the first error.
 */
package hu.obroria.ellenorzo.ui.reminder

import android.app.Application
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import io.reactivex.Completable
import io.reactivex.Observable
import hu.obroria.ellenorzo.data.local.reminder.ReminderItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import java.util.ArrayList
import ta.ReminderItemProvider
import time.Clock
import app.ui.reminder.ActivityIntentProvider
import app.ui.reminder.ReminderListModel
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer

class RemindersViewModelImpl(
    bindingCallbacks: BindingCallbackRegistry,
    uiCommands: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val items: ArrayList<ReminderItemProvider>,
    val resources: Clock,
    val application: Application,
    private val serviceContainer: AppStoreServiceContainer
) : AuthenticatedListViewModelImpl<ReminderListItem>(bindingCallbacks, uiCommands, authenticationService, viewAttachable), ReminderListModel {

    init {
        // Because combineLatest waits for every source, the list first appears only after each
        // provider has emitted at least once.
        showWithDefaults({ profile: Profile ->
            // Combines the reminders of every provider into one list
            Observable.combineLatest(items.map { it.observeItems(profile) }) { results ->
                results.flatMap { it as List<ReminderListItem> }
            }
        }, { profile: Profile ->
            Completable.merge(items.map { it.refresh(profile) })
        })
    }

    override fun onItemClick(data: Any) {
        val item = data as ReminderListItem
        // Only ReminderItem entries react to a tap; any other ReminderListItem is ignored.
        if (item is ReminderItem) {
            // When getDetailIntent returns null, nothing is logged and no screen opens; otherwise
            // the selection is logged before navigation starts.
            item.getDetailIntent(application)?.let { navigationIntent ->
                serviceContainer.logSelectItem("Reminders", "${item.viewType}", item.detailsActivityName)
                startActivityForIntent(ActivityIntentProvider(navigationIntent))
            }
        }
    }
}
