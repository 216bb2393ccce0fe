/*
 * Shows the consulting-hour list and handles taps on its rows. showWithDefaults sets up loading:
 * stored hours are mapped into EllaVanItem rows, and a remote refresh is stamped with the clock's
 * current time. A tap takes one of three paths: a reserved item offers cancellation, a single-slot
 * item asks to confirm that slot, and any other item first lets the user pick a slot. Both
 * reservation paths end in showReservationResult, whose success dialog leads to a rating request.
 */
package hu.obroria.ellenorzo.ui.ellavan

import android.app.Application
import androidx.databinding.Bindable
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import app.rating.RatingTrigger
import app.ellavan.EllaVanProvider
import hu.obroria.ellenorzo.data.model.EllaVan
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.guardian.BR
import hu.obroria.guardian.R
import java.util.Locale
import java.util.concurrent.CancellationException
import ui.ellavan.CancelReservationErrorHandler
import ui.ellavan.CancelReservationResultHandler
import ui.ellavan.EllaVanEvent
import ui.ellavan.EllaVanItem
import ui.ellavan.ConsultingHoursViewModel
import ui.ellavan.RetryPredicate
import ui.ellavan.TextSource
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import app.profile2.ProfileRepository
import time.Clock
import dates.formatTime
import io.reactivex.rxkotlin.subscribeBy
import auth.AuthenticationService
import app.sync.DispatchFunction
import io.reactivex.functions.Function

class ConsultingHoursViewModelImpl(
        callbacks: BindingCallbackRegistry,
        commands: UiCommandDispatcher,
        authService: AuthenticationService,
        attachable: ViewAttachable,
        private val repository: ProfileRepository,
        @JvmField val ellaVanProvider: EllaVanProvider,
        private val timeProvider: Clock,
        internal val navigator: RatingTrigger,
        private val application: Application
) : AuthenticatedListViewModelImpl<EllaVanEvent>(
        callbacks, commands, authService, attachable
), ConsultingHoursViewModel {
    /**
     * Raised when a placement is confirmed, and lowered only when that placement completes.
     */
    private var reservationPending = false

    @get:Bindable
    override var reservationProgressVisible: Boolean by bindBoolean(id = BR.reservationProgressVisible)

    // The list layout's full-screen progress follows the reservation progress.
    override fun isEmpty(): Boolean = reservationProgressVisible
    override fun isLoading(): Boolean = progressVisible
    override fun hasContent(): Boolean = listViewVisible

    init {
        // The lambdas capture constructor properties, which are already assigned because
        // constructor parameters initialise before init blocks run.
        @Suppress("LeakingThis")
        showWithDefaults(
                load = { t ->
                    ellaVanProvider
                            .consultingHours(t)
                            .map { hours -> hours.map(::EllaVanItem) }
                },
                loadRemote = { t ->
                    ellaVanProvider
                            .refresh(t, timeProvider.now())
                }
        )
    }


    override fun handleEvent(event: EllaVanEvent) {
        when (event) {
            is EllaVanItem -> {
                // Order matters: an item with a reserved slot always takes the cancellation path,
                // even if it has only one slot.
                when {
                    event.hasReservedTimeSlot() -> {
                        analytics.logSelectItem(
                                "ConsultingHours",
                                event.ellaVan.teacherName,
                                "showCancelReservationDialog"
                        )
                        // Builds the teacher name on its own line, then the start date as "yyyy.
                        // MM. dd., EEEE" in the device locale and time zone, then the first
                        // reserved slot's start and end times joined by " - ". The slot part is
                        // empty if no slot is reserved.
                        val reservationDescription = StringBuilder()
                                .appendLine(event.ellaVan.teacherName)
                                .append(
                                        ZonedDateTime.ofInstant(event.ellaVan.startTime, ZoneId.systemDefault())
                                                .format(DateTimeFormatter.ofPattern("yyyy. MM. dd., EEEE", Locale.getDefault()))
                                )
                                .append(' ')
                                .append(event.ellaVan.ellaVanTimeSlots.firstOrNull { it.isReserved }?.let {
                                    "%s - %s".format(
                                            formatTime(ZonedDateTime.ofInstant(it.startTime, ZoneId.systemDefault())),
                                            formatTime(ZonedDateTime.ofInstant(it.endTime, ZoneId.systemDefault()))
                                    )
                                } ?: "")
                                .toString()
                        // A deadline that differs from the start time adds a warning showing the
                        // deadline time; when the two are equal, no warning is added.
                        val finalReservationDescription = if (event.ellaVan.deadLine != event.ellaVan.startTime) {
                            reservationDescription + application.getString(
                                    R.string.ConsultingHours_deadlineWarning,
                                    formatTime(ZonedDateTime.ofInstant(event.ellaVan.deadLine, ZoneId.systemDefault()))
                            )
                        } else reservationDescription

                        // The filter lets only a positive answer through; declining leaves the
                        // Maybe empty, so neither handler runs.
                        confirm(
                                titleRes = R.string.ConsultingHours_CancelReservation_Confirmation,
                                positiveRes = R.string.Confirm_Ok_Text,
                                negativeRes = R.string.Confirm_Cancel_Text,
                                message = finalReservationDescription
                        )
                                .filter { it }
                                .flatMap(DispatchFunction(this, event, 5) as Function<Boolean, Maybe<Boolean>>)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeBy(
                                        onError = CancelReservationErrorHandler(this),
                                        onSuccess = CancelReservationResultHandler(this)
                                )
                                .also { disposables.add(it) }
                    }
                    event.ellaVan.hasSingleTimeSlot() -> {
                        analytics.logSelectItem("ConsultingHours", event.ellaVan.teacherName, "showPlaceReservationConfirmationDialog")
                        event.ellaVan.let {
                            // single() depends on hasSingleTimeSlot meaning exactly one slot;
                            // single() throws for an empty list or for more than one slot.
                            createPlaceReservationConfirmation(it, TextSource(it.ellaVanTimeSlots.single()))
                        }.let {
                            showReservationResult(it)
                        }
                    }
                    else -> {
                        analytics.logSelectItem("ConsultingHours", event.ellaVan.teacherName, "showPlaceReservationDialog")
                        val id = event.ellaVan.id
                        // defer builds a new selectTimeSlot call on each subscription, so every
                        // retry that RetryPredicate allows shows the slot picker again.
                        Maybe.defer { selectTimeSlot(id) }
                                .flatMapCompletable { createPlaceReservationConfirmation(event.ellaVan, it) }
                                .retry(Long.MAX_VALUE, RetryPredicate(this))
                                .observeOn(AndroidSchedulers.mainThread())
                                .also { showReservationResult(it) }
                    }
                }
            }
            // Section headers are not tappable.
            else -> Unit
        }
    }


    /**
     * Every error is discarded, including the CancellationException from a declined confirmation.
     * Only completion shows the success dialog, and its positive button leads to a rating request.
     */
    fun showReservationResult(reservation: Completable) {
        reservation.observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = IgnoreErrorAction,
                        onComplete = {
                            show(
                                    messageRes = R.string.ConsultingHours_PlaceReservation_Success,
                                    onPositiveInvoke = ReservationSuccessHandler(this)
                            )
                        }).also { disposables.add(it) }
    }

    /**
     * Cold: nothing is shown until the returned Completable is subscribed. The message is the
     * teacher name, a newline, the slot's start date in the same pattern as the cancel dialog, and
     * the TextSource description.
     */
    fun createPlaceReservationConfirmation(ellaVan: EllaVan, reservation: TextSource): Completable {
        return confirm(
                titleRes = R.string.ConsultingHours_PlaceReservation_Confirmation,
                positiveRes = R.string.Confirm_Ok_Text,
                negativeRes = R.string.Confirm_Cancel_Text,
                message = ellaVan.teacherName +
                        '\n' +
                        "%s %s".format(
                                ZonedDateTime.ofInstant(reservation.timeSlot.startTime, ZoneId.systemDefault())
                                        .format(DateTimeFormatter.ofPattern("yyyy. MM. dd., EEEE", Locale.getDefault())),
                                reservation.describe()
                        )
        )
                .flatMapCompletable { confirmed ->
                    if (confirmed) {
                        reservationPending = true
                        // The completion of this call decides whether the success dialog appears.
                        ellaVanProvider.placeReservation(ellaVan, reservation.timeSlot)
                    } else {
                        // a declined confirmation ends the chain without a success message
                        Completable.error(CancellationException())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete { reservationPending = false }
    }
}
