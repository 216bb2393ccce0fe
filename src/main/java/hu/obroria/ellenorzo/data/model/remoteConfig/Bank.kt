/*
 * Holds a giro code and a name for one bank.
 */
package hu.obroria.ellenorzo.data.model.remoteConfig

import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

data class Bank(
    val giroCode: String,
    val name: String
) {
    companion object {
        /**
         * Keeps the List<Bank> element type, which erasure would drop, so Gson can build the list.
         */
        val type: Type = object : TypeToken<List<Bank>>() {}.type
    }
}
