/*
 * create(3) gives [1, 2, 3]; a count of 0 gives an empty array, and a negative count throws.
 */
package util

/**
 * The codes 1 to count of an enumeration that is kept as numbers.
 */
object ArrayFactory {
    @JvmStatic
    fun ordinals(count: Int): IntArray = IntArray(count) { it + 1 }

    @JvmStatic
    fun create(count: Int): IntArray = ordinals(count)
}
