/*
 * Marks profile-specific DAOs whose models are ReadableByUserModel and adds no members.
 */
package hu.obroria.ellenorzo.data.local

import hu.obroria.ellenorzo.data.model.ReadableByUserModel

interface ReadableByUserDao<TKey : Any, TModel : ReadableByUserModel<TKey>> :
        ProfileSpecificDao<TKey, TModel>
