/*
 * Combines two streams into a Pair, with the dialog answer first and the settings intent second,
 * without checking either value.
 */
package app.login

import android.content.Intent
import io.reactivex.functions.BiFunction

/**
 * Pairs the answer of the power saver dialog with the intent of the power saver settings.
 */
object LoginResultCombiner : BiFunction<Int?, Intent, Pair<Int?, Intent?>> {
    override fun apply(answer: Int, intent: Intent): Pair<Int?, Intent?> = answer to intent
}
