package viewmodel

/**
 * The result of a dialog: the index of the button chosen, 0 for the positive one.
 */
object DialogActionResult {
    fun isPositiveResult(result: Int?): Boolean = result == 0
}
