/*
 * Transfer object that converts itself into its model type through toModel.
 */
package hu.obroria.ellenorzo.data.remote

public interface Dto<TModel> {
    fun toModel(): TModel
}
