/*
 * isPositiveResult is true only for BUTTON_POSITIVE (-1); null, a dismiss or any other button give
 * false.
 */
package viewmodel

import android.content.DialogInterface

/**
 * The result of a dialog: the button chosen, as Android's DialogInterface.BUTTON_* values (0 for a
 * plain dismiss).
 */
object DialogActionResult {
    fun isPositiveResult(result: Int?): Boolean = result == DialogInterface.BUTTON_POSITIVE
}
