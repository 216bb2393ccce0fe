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
) : Parcelable
