/*
 * An abstract BaseViewModel with no members of its own; its companion only exposes an empty
 * delegatedProperties array to Java as a static field.
 */
package errors

import app.ui.actions.BaseViewModel
import kotlin.reflect.KProperty

/**
 * A view model that shows an error message given by its string resource (ViewModelCallback kind 7):
 * a network error as a snackbar, -1 as nothing, any other as a dialog. No screen of the app has one.
 */
abstract class ErrorMessageViewModel : BaseViewModel() {
    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<Any?>> = emptyArray()
    }
}
