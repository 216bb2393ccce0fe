/*
 * Parses the registration state reply into a RegistrationState by matching enum names.
 */
package app.cases2

import io.reactivex.functions.Function
import mb.RegistrationState

/**
 * The registration state endpoint answers with the state's name as plain text (possibly quoted,
 * any case); an unknown answer counts as not registered.
 */
object RegistrationStateMapper : Function<String, RegistrationState> {
    override fun apply(text: String): RegistrationState {
        // Trims whitespace, then quotes, then upper-cases; for example "\"not_registered\""
        // becomes NOT_REGISTERED.
        val name = text.trim().trim('"').uppercase()
        return RegistrationState.values().firstOrNull { it.name == name } ?: RegistrationState.NOT_REGISTERED
    }
}
