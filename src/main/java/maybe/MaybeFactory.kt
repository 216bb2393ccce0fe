package maybe

import io.reactivex.Maybe

/**
 * Builds a Maybe from a value that may be absent.
 */
object MaybeFactory {
    /**
     * Emits the value, or completes empty when it is null.
     */
    @JvmStatic
    fun <T : Any> fromNullable(value: T?): Maybe<T> = if (value != null) Maybe.just(value) else Maybe.empty()
}
