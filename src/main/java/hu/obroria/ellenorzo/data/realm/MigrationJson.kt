package hu.obroria.ellenorzo.data.realm

import app.extras.toJson

/**
 * The JSON form of [value] that the migration writes into the preferences.
 */
internal fun toJson(value: Any): String = value.toJson()
