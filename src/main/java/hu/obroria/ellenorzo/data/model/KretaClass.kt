package hu.obroria.ellenorzo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param id Class ID
 * @param name Name of the class
 */
@Parcelize
data class KretaClass(val id: Long, val name: String) : Parcelable {

    /**
     * Returns only the name, so list adapters show the class name.
     */
    override fun toString(): String {
        return name
    }
}
