/*
 * Gives a model a key of type TKey.
 */
package hu.obroria.ellenorzo.data.model

/**
 * A model stored under its own key; the DAOs look it up by the property named "id".
 */
interface ModelWithPrimaryKey<TKey> : Model {
    val id: TKey
}
