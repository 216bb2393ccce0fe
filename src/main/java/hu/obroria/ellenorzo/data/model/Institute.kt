/*
 * Parcelable institute record, keyed by its string id through ModelWithPrimaryKey; only
 * environmentName may be null.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Institute(
    override val id: String,
    val instituteCode: String,
    val name: String,
    val url: String,
    val city: String,
    val environmentName: String?
) : Parcelable, ModelWithPrimaryKey<String>
