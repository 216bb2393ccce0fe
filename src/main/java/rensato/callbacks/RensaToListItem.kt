/*
 * Row model for the addressee picker. It keeps plain name, type and description strings plus the
 * addressee they stand for. HTML-rendered copies of the texts are exposed as the AddresseeModel
 * texts. The escaped and formatted copies are computed at construction, and the formatted ones are
 * vars, so callers can replace the displayed text without touching the plain strings.
 */
package rensato.callbacks

import app.extras.fromHtml
import helpers.SerializableExtra
import hu.obroria.ellenorzo.data.model.Addressee
import rensato.AddresseeModel

data class RensaToListItem(
    val name: String,
    val type: String,
    val description: String,
    val value: Addressee
) : AddresseeModel {
    /**
     * Body properties take no part in the data class's equals or hashCode, and copy recomputes
     * them from the new strings, dropping any reassigned formatted text.
     */
    val escapedName: String = SerializableExtra.escape(name)
    val escapedType: String = SerializableExtra.escape(type)
    val escapedDescription: String = SerializableExtra.escape(description)

    var formattedName: CharSequence = name.fromHtml()
    var formattedType: CharSequence = type.fromHtml()
    var formattedDescription: CharSequence = description.fromHtml()

    /**
     * These getters read the vars on every access, so reassigning a formatted field changes what
     * the list displays from then on.
     */
    override val firstText: CharSequence get() = formattedName
    override val secondText: CharSequence get() = formattedType
    override val thirdText: CharSequence get() = formattedDescription

    /**
     * Searches originalString and applies the found position to string, so the two must line up
     * index for index, and string must reach index plus the match length or subSequence throws.
     * Example: string "Kovacs Anna", originalString "kovacs anna" and mapString "anna" give index
     * 7 and return "Kovacs <b>Anna</b>"; without a match, string comes back unchanged.
     */
    fun highlightMatch(
        string: String,
        originalString: String,
        mapString: String
    ): String {
        var temp = string
        // Only the first occurrence is wrapped; an empty mapString matches at 0 and puts an empty
        // bold pair at the start.
        val index = originalString.indexOf(mapString)
        if (index != -1) {
            val mapLength = mapString.length
            temp = buildString {
                append(string.subSequence(0, index).toString())
                append("<b>")
                append(string.subSequence(index, index + mapLength).toString())
                append("</b>")
                append(string.subSequence(index + mapLength, string.length).toString())
            }
        }
        return temp
    }
}
