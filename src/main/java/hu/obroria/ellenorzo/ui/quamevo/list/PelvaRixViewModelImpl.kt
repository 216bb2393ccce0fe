/*
 * Shows a list of QuameVo row models for the current profile and turns the contact details in a
 * row into actions: dialing a number, writing an email, or choosing between an SMS and a clipboard
 * copy. The init block hands showWithDefaults two lambdas: load maps the profile's observed
 * QuameVo list into row models, and loadRemote calls getGroups on the repository. Every contact
 * action returns at once on a null or blank value. The UI work runs through startActivity,
 * startChooser or runTransaction, which are given the activity when they run, so the view model
 * never holds one.
 */
package hu.obroria.ellenorzo.ui.quamevo.list

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.quamevo.QuameVoDataSource
import app.quamevo.QuameVoItemFactory
import app.sync.ActionLambda
import hu.obroria.ellenorzo.data.model.QuameVo
import io.reactivex.functions.Function
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.QuameVoListItemModel
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.guardian.R
import pelvarix.PelvaRixViewModel

/**
 * The class masters of the signed-in profile's groups, loaded again for the profile's groups on
 * sign-in and on each pull to refresh.
 */
class PelvaRixViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    val quameVoRepository: QuameVoDataSource,
    private val application: Application
) : AuthenticatedListViewModelImpl<QuameVoListItemModel>(
    callbackRegistry, commandDispatcher, authenticationService, viewAttachable
), PelvaRixViewModel {

    val quameVoItemFactory = QuameVoItemFactory(application)

    init {
        // This is handed out while the constructor still runs; quameVoItemFactory is declared
        // above, so it is already set by then.
        @Suppress("LeakingThis")
        showWithDefaults(
            load = { profile: Profile ->
                quameVoRepository.observePelvaRix(profile)
                    .map(ActionLambda(this, profile, 10) as Function<List<QuameVo>, List<QuameVoListItemModel>>)
            },
            loadRemote = { profile: Profile -> quameVoRepository.getGroups(profile) }
        )
    }

    override fun callPhone(phoneNumber: String?) {
        if (phoneNumber.isNullOrBlank()) return
        // ACTION_DIAL only fills in the dialer, so the user still places the call.
        startActivity { Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")) }
    }

    override fun sendEmail(email: String?) {
        if (email.isNullOrBlank()) return
        // ACTION_SENDTO with a mailto URI narrows the choice to apps that handle email.
        startChooser(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")), R.string.QuameVoPage_Email_Client)
    }

    /**
     * Offers to send an SMS to the number or to copy it to the clipboard.
     */
    override fun showPhoneNumberMenu(phoneNumber: String?) {
        if (phoneNumber.isNullOrBlank()) return
        runTransaction { activity ->
            MaterialDialog(activity)
                .title(null, phoneNumber)
                .listItems(
                    items = listOf(
                        activity.getString(R.string.QuameVoPage_SendSms),
                        activity.getString(android.R.string.copy)
                    )
                ) { _, index, _ ->
                    if (index == 0) {
                        // Index 0 is the first item, the SMS entry; any other index means the copy
                        // entry, so the two branches follow the order of the items above.
                        startActivity { Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")) }
                    } else {
                        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText(phoneNumber, phoneNumber))
                        Toast.makeText(activity, R.string.QuameVoPage_PhoneNumberCopied, Toast.LENGTH_SHORT).show()
                    }
                }
                .show()
        }
    }
}
