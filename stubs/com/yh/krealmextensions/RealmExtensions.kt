// Stand-in for krealmextensions' Kotlin extension functions (vicpinm/krealmextensions 2.x) under the names
// the DAOs import: a() save, k() createOrUpdate, b { } delete by query, getRealm(), deleteAll<T>().
@file:JvmName("KRealmExtensions")

package com.yh.krealmextensions

import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery

typealias Query<T> = RealmQuery<T>.() -> Unit

/** save() */
fun <T : RealmModel> T.a() = RealmExtensionsKt.a(this)

/** createOrUpdate() */
fun <T : RealmModel> T.k() = RealmExtensionsKt.k(this)

/** delete(query) */
fun <T : RealmModel> T.b(query: Query<T>) = RealmExtensionsKt.b(this, query)

fun <T : RealmModel> T.getRealm(): Realm = RealmConfigStoreKt.a(this)

inline fun <reified T : RealmModel> deleteAll() = RealmExtensionsKt.deleteAll(T::class.java)
