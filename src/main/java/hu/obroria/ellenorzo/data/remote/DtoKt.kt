/*
 * Converts each DTO in a list to its model, keeping order.
 */
@file:JvmName("DtoKt")

package hu.obroria.ellenorzo.data.remote

public fun <TModel> List<Dto<TModel>>.toModels(): List<TModel> = map { it.toModel() }
