package dialog

/**
 * The view model of a dialog's action buttons layout.
 */
interface DialogActionsViewModel
