package hu.obroria.ellenorzo.data.model

import binding.ImageTextBinding
import org.threeten.bp.Instant

/**
 * Represents a Guardian.
 *
 * @property name Human readable name.
 * @property isLegalRepresentative Is this guardian a legal representative
 * @property namePrefix Prefix
 * @property surname Family name
 * @property firstname Given name
 */
data class Guardian(
	override val profileId: String,
	override val id: String,
	val name: String,
	val email: String?,
	val phoneNumber: String?,
	val isLegalRepresentative: Boolean?,
	val namePrefix: NamePrefix?,

	val surname: String?,
	val firstname: String?,

	val surnameOfBirth: String?,
	val firstnameOfBirth: String?,

	val mothersSurname: String?,
	val mothersFirstname: String?,

	val placeOfBirth: String?,
	val dateOfBirth: Instant?,
) : ProfileSpecificModel<String> {
	/* Puts a zero-width space before every character, so the text can be wrapped anywhere. */
	private fun String.toSplittable(): String {
		val buffer = StringBuffer("")
		for (element in this) {
			val ch = element
			// U+200B is a zero-width space; e.g. "ab" becomes four chars, each letter preceded by
			// one.
			buffer.append(0x200B.toChar())
			buffer.append(ch)
		}
		return buffer.toString()
	}

	/**
	 * Computed once at construction, so copy() rebuilds it from the new email; a null email gives
	 * an empty string.
	 */
	val splittableEmail = (email ?: "").toSplittable()

	enum class NamePrefix(val namePrefix: String) : ImageTextBinding {
		NOTHING(""),
		IFJ("Ifj."),
		ID("Id."),
		OZV("Özv."),
		DR("Dr."),
		PROF("Prof.");

		override val entryValue: String
			get() = namePrefix

		companion object {

			/**
			 * Keyed by the prefix text, so NOTHING is reached through the empty string key.
			 */
			val map: Map<String, NamePrefix> by lazy { values().associateBy(NamePrefix::namePrefix) }
			/**
			 * Null, unknown or differently written prefixes all fall back to NOTHING instead of
			 * failing.
			 */
			fun parse(namePrefix: String?): NamePrefix {
				return map[namePrefix] ?: NOTHING
			}
		}
	}

	/**
	 * Unchecked cast: the caller's TModel must be Guardian or a supertype, or the cast fails at
	 * the call site.
	 */
	override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(newProfileId: String): TModel {
		return copy(
			profileId = newProfileId
		) as TModel
	}
}
