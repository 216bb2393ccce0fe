// Stand-in for the school's servers (see SchoolServer): reads the seed data. The seed is JSON in
// the shapes the app's DTOs define; strings in it may hold placeholders that are filled in when
// the server starts, so that the data stays current and points at this server:
//   ${serverUrl}            the server's root URL, e.g. http://127.0.0.1:40123
//   ${day:N}                the date N days from today, yyyy-MM-dd
//   ${at:N:HH:mm}           today + N days at HH:mm (in the device's zone, as zone gives), as an ISO instant
//   ${weekday:N:HH:mm}      Monday of this week + N days at HH:mm, as an ISO instant
//   ${weekdate:N}           Monday of this week + N days, yyyy-MM-dd
package hu.obroria.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.TemporalAdjusters

object SeedData {
    const val RESOURCE = "/hu/obroria/server/seed.json"

    /** The school's zone: the device's, so that the seed's today is the app's today at any hour. */
    val zone: ZoneId = ZoneId.systemDefault()

    private val placeholder = Regex("""\$\{([a-zA-Z]+)(?::([-+]?\d+))?(?::(\d{1,2}:\d{2}))?}""")

    /** The seed that ships with the server, as a classpath resource. */
    @JvmStatic
    fun load(): JsonObject {
        val stream = SeedData::class.java.getResourceAsStream(RESOURCE)
            ?: error("Seed $RESOURCE is not on the classpath")
        return stream.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
    }

    @JvmStatic
    fun parse(json: String): JsonObject = JsonParser.parseString(json).asJsonObject

    /** A copy of element with every placeholder in its strings filled in. */
    fun resolve(element: JsonElement, serverUrl: String, today: LocalDate = LocalDate.now(zone)): JsonElement =
        when {
            element.isJsonObject -> JsonObject().also { copy ->
                element.asJsonObject.entrySet().forEach { (key, value) -> copy.add(key, resolve(value, serverUrl, today)) }
            }
            element.isJsonArray -> JsonArray().also { copy ->
                element.asJsonArray.forEach { copy.add(resolve(it, serverUrl, today)) }
            }
            element.isJsonPrimitive && element.asJsonPrimitive.isString ->
                JsonPrimitive(resolveText(element.asString, serverUrl, today))
            else -> element
        }

    fun resolveText(text: String, serverUrl: String, today: LocalDate): String =
        placeholder.replace(text) { match ->
            val (name, offsetText, timeText) = match.destructured
            val offset = offsetText.ifEmpty { "0" }.toLong()
            val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
            val time = if (timeText.isEmpty()) LocalTime.MIDNIGHT else LocalTime.parse(timeText.padStart(5, '0'))
            when (name) {
                "serverUrl" -> serverUrl
                "day" -> today.plusDays(offset).toString()
                "weekdate" -> monday.plusDays(offset).toString()
                "at" -> ZonedDateTime.of(today.plusDays(offset), time, zone).toInstant().toString()
                "weekday" -> ZonedDateTime.of(monday.plusDays(offset), time, zone).toInstant().toString()
                else -> match.value
            }
        }
}
