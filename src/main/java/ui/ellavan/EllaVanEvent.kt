package ui.ellavan

/**
 * A row of the consulting-hours list: a section header or a consulting hour. Tapping a row hands
 * it to the view model as an event.
 */
sealed class EllaVanEvent

/**
 * The rows are bound and told apart under this name by the list's selectors and view holders.
 */
typealias ImageTextBinding = EllaVanEvent
