/*
 * Resolves a stored class's Realm schema by its simple name; the top-level function only forwards
 * to the object.
 */
package hu.obroria.ellenorzo.data.realm

import io.realm.RealmObjectSchema
import io.realm.RealmSchema

/**
 * Finds the schema of a stored class by the class's simple name, as `RealmSchema.get<T>()` does.
 */
object SchemaLookup {
    /**
     * A nested class Outer.Inner is looked up as Inner.
     */
    @JvmStatic
    fun findRealmSchema(realmClass: Class<*>, schema: RealmSchema): RealmObjectSchema = schema.get(realmClass.simpleName)
}

fun findRealmSchema(realmClass: Class<*>, schema: RealmSchema): RealmObjectSchema =
    SchemaLookup.findRealmSchema(realmClass, schema)
