/*
 * Maps the JSON strings never, always and dynamic to these constants during Gson deserialization.
 */
package hu.obroria.ellenorzo.data.model.remoteConfig

import com.google.gson.annotations.SerializedName

enum class HomeScreenBannerVisibility {
    @SerializedName("never") NEVER,
    @SerializedName("always") ALWAYS,
    @SerializedName("dynamic") DYNAMIC,
}
