package reactive

import io.reactivex.Maybe

/**
 * A Maybe of this value: it emits the value, or completes empty when the value is null.
 */
fun <T : Any> T?.toMaybe(): Maybe<T> = if (this != null) Maybe.just(this) else Maybe.empty()
