/*
 * Pairs a latest and a minimum version, both kept as unparsed strings.
 */
package hu.obroria.ellenorzo.data.model.remoteConfig

data class AppVersion(
    val latest: String,
    val minimum: String
)
