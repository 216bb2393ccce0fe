/*
 * A zip combiner: whatever pair it is given, the third element is always the flag fixed at
 * construction, so value true turns (a, b) into Triple(a, b, true).
 */
package auth

import io.reactivex.functions.BiFunction

/**
 * Joins the guardian and the student that one token loads with a stored flag (case 5 of
 * app.sync.ActionLambda, a sign-in step that no job here runs).
 */
class ConstantSupplier<A : Any, B : Any>(val value: Boolean) : BiFunction<A, B, Triple<A, B, Boolean>> {
    override fun apply(first: A, second: B): Triple<A, B, Boolean> = Triple(first, second, value)
}
