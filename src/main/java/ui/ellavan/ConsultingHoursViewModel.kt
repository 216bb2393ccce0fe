/*
 * Joins the list view model of the consulting-hour rows with the loading state, and adds
 * reservation progress and row handling.
 */
package ui.ellavan

import app.ui.viewmodel.AuthenticatedListViewModel

/**
 * The consulting-hours list as its fragment and layouts read it: the rows, the list state, and the
 * progress shown while a reservation is placed or cancelled.
 */
interface ConsultingHoursViewModel : AuthenticatedListViewModel<EllaVanEvent>, LoadingState {
    /**
     * A writable flag of its own, separate from the LoadingState queries.
     */
    var reservationProgressVisible: Boolean

    /**
     * A tapped row: a reserved hour offers cancellation, any other one walks through a booking.
     */
    fun handleEvent(event: EllaVanEvent)
}
