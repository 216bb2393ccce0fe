package hu.obroria.ellenorzo.data.model

/**
 * Marker of the app's domain models, the values the DAOs store and the repositories hand out.
 */
interface Model
