/*
 * Transfer object whose conversion to a model takes a profile id.
 */
package hu.obroria.ellenorzo.data.remote

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel

public interface ProfileSpecificDto<TModel> {
    public abstract fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel
}
