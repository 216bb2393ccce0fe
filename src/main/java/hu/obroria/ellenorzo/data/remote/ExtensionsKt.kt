@file:JvmName("ExtensionsKt")

package hu.obroria.ellenorzo.data.remote

import okhttp3.HttpUrl

/**
 * Keeps this URL's path but moves it under baseUrl's path; a base path of "/" adds nothing,
 * avoiding a doubled slash.
 */
fun HttpUrl.replaceBaseUrl(baseUrl: HttpUrl): HttpUrl {
    val builder = StringBuilder()
    return baseUrl.g(
        builder.append(baseUrl.b().takeUnless { it == "/" } ?: "").append(b()).toString(),
    ).apply {
        g(this@replaceBaseUrl.h())
        d(this@replaceBaseUrl.h)
    }.a()
}
