/*
 * Extension helpers that give the consulting-hours view model analytics access, confirmation and
 * message dialogs, error dialogs and a time-slot picker. All of them are built on the view model's
 * own dialog and transaction methods. The picker reads the currently listed items, so it only sees
 * hours that are already loaded into items.
 */
package hu.obroria.ellenorzo.ui.ellavan

import android.content.DialogInterface
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.guardian.R
import io.reactivex.Maybe
import io.reactivex.Single
import ui.ellavan.DialogDismisser
import ui.ellavan.EllaVanItem
import ui.ellavan.TextSource

/**
 * The consulting-hours screen's dialogs and analytics, as its view model and handlers call them.
 */
internal val ConsultingHoursViewModelImpl.analytics: AppStoreServiceContainer
    get() = appStoreServiceContainer

/**
 * Emits true when the positive button is pressed, false for the negative one.
 */
internal fun ConsultingHoursViewModelImpl.confirm(
    @StringRes titleRes: Int,
    @StringRes positiveRes: Int,
    @StringRes negativeRes: Int,
    message: String
): Single<Boolean> =
    showConfirmDialog(titleRes, null, positiveRes, negativeRes, null, message)
        .map { it == DialogInterface.BUTTON_POSITIVE }

/**
 * A message dialog whose OK button runs onPositiveInvoke.
 */
internal fun ConsultingHoursViewModelImpl.show(
    @StringRes messageRes: Int,
    onPositiveInvoke: ((MaterialDialog) -> Unit)? = null
) = showMessageDialog(message = messageRes, onPositive = onPositiveInvoke)

/**
 * A plain message dialog whose OK button does nothing further.
 */
fun ConsultingHoursViewModelImpl.inflateErrorDialog(@StringRes messageRes: Int) =
    showMessageDialog(message = messageRes)

/**
 * Hands the throwable to the view model's generic error display.
 */
fun ConsultingHoursViewModelImpl.inflateFatalErrorDialog(exception: Throwable) = showError(exception)

/**
 * Lets the user pick one of the free time slots of the listed consulting hour with this id. A
 * dismissed picker, or an hour without a free slot, fails with
 * NoSuchElementException; disposing closes the picker.
 */
internal fun ConsultingHoursViewModelImpl.selectTimeSlot(id: String): Maybe<TextSource> = Maybe.create { emitter ->
    val hour = items.value.orEmpty().filterIsInstance<EllaVanItem>().firstOrNull { it.model.id == id }
    // An unknown id and an hour without slots both give an empty list, and reserved slots are
    // dropped.
    val slots = hour?.model?.ellaVanTimeSlots.orEmpty().filter { !it.isReserved }.map(::TextSource)
    // Fails before any dialog is built or any transaction is run.
    if (slots.isEmpty()) {
        emitter.onError(NoSuchElementException("No free time slot"))
        return@create
    }
    runTransaction { activity ->
        if (emitter.isDisposed) return@runTransaction
        val dialog = MaterialDialog(activity)
            .title(R.string.ConsultingHours_PlaceReservation, null)
            .listItems(items = slots.map { it.describe() }) { _, index, _ -> emitter.onSuccess(slots[index]) }
        // tryOnError does nothing once a slot has been emitted, so the dismissal that follows a
        // pick does not turn the pick into an error.
        dialog.setOnDismissListener { emitter.tryOnError(NoSuchElementException("No time slot selected")) }
        emitter.setCancellable(DialogDismisser(dialog, 0))
        // Shown only after the cancellable is set, so disposing at any later point closes the
        // dialog.
        dialog.show()
    }
}
