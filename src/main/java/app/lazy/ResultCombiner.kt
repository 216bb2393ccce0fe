/*
 * Holds one shared BiFunction for RxJava combining operators. It returns both inputs as an untyped
 * Kotlin Pair, unchanged.
 */
package app.lazy

import io.reactivex.functions.BiFunction

/**
 * Pairs the latest values of two combined streams, the first stream's value first (the subject
 * detail's subject with the profile's evaluations).
 */
object ResultCombiner {
    @JvmField
    val COMBINER: BiFunction<Any, Any, Pair<Any, Any>> = BiFunction { first, second -> first to second }
}
