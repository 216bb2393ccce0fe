/*
 * Moves a URL onto another base, keeping its own path, query and fragment.
 */
@file:JvmName("ExtensionsKt")

package hu.obroria.ellenorzo.data.remote

import okhttp3.HttpUrl

fun HttpUrl.replaceBaseUrl(baseUrl: HttpUrl): HttpUrl {
    val builder = StringBuilder()
    return baseUrl.newBuilder().encodedPath(
        builder.append(baseUrl.encodedPath.takeUnless { it == "/" } ?: "").append(encodedPath).toString(),
    ).apply {
        encodedQuery(this@replaceBaseUrl.encodedQuery)
        fragment(this@replaceBaseUrl.fragment)
    }.build()
}
