// Stand-in for the school's servers (see SchoolServer): one sign-in account of the seed with the
// data its requests read and write (JSON in the app's DTO shapes, kept in memory).
package hu.obroria.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject

class Account(json: JsonObject) {
    val instituteCode: String = json.get("instituteCode").asString
    val userName: String = json.get("userName").asString
    val password: String = json.get("password").asString
    val claims: JsonObject = json.getAsJsonObject("claims") ?: JsonObject()

    /** The account's data by API ("mobile", "eadmin", "dkt", "notification"); posts change it. */
    val data: JsonObject = json.getAsJsonObject("data") ?: JsonObject()

    fun section(api: String): JsonObject = synchronized(data) {
        data.getAsJsonObject(api) ?: JsonObject().also { data.add(api, it) }
    }

    /** The list under name in the api's section, made empty when the seed has none. */
    fun list(api: String, name: String): JsonArray = synchronized(data) {
        val section = section(api)
        section.get(name)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { section.add(name, it) }
    }

    /** The object under name in the api's section, made empty when the seed has none. */
    fun map(api: String, name: String): JsonObject = synchronized(data) {
        val section = section(api)
        section.get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject().also { section.add(name, it) }
    }

    fun value(api: String, name: String): JsonElement? = synchronized(data) { section(api).get(name) }

    fun put(api: String, name: String, value: JsonElement) = synchronized(data) { section(api).add(name, value) }

    /** Adds a record to a list, e.g. add("mobile", "evaluations", dto); later reads return it. */
    fun add(api: String, name: String, record: JsonElement) = synchronized(data) { list(api, name).add(record) }
}
