package hu.obroria.ellenorzo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A category of message addressees (teachers, directors, guardians, ...).
 */
@Parcelize
data class AddresseeType(
    val id: Long,
    val code: String,
    val shortName: String,
    val name: String,
    val description: String
) : Parcelable {

    /**
     * Returns only the short name, so the addressee picker's type spinner shows it.
     */
    override fun toString(): String = shortName
}
