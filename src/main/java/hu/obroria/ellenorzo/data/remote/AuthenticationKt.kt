/*
 * Header name under which bearer tokens are attached to authenticated requests.
 */
@file:JvmName("AuthenticationKt")

package hu.obroria.ellenorzo.data.remote

const val HEADER_AUTHORIZATION: String = "Authorization"
