/*
 * Boxes a nullable value; of is the static factory Java callers can use.
 */
package optional

/**
 * A value that may be missing, as one element of a reactive stream (which cannot carry null).
 */
class NullableWrapper<T>(val value: T?) {
    companion object {
        @JvmStatic
        fun <T> of(value: T?): NullableWrapper<T> = NullableWrapper(value)
    }
}
