/*
 * Returns the guardian's id unchanged, null included, as the row's identity key.
 */
package hu.obroria.ellenorzo.ui.profile.detail

import hu.obroria.ellenorzo.data.model.Guardian

/**
 * The profile detail list's rows are the profile's guardians, told apart by their ids.
 */
object ProfileDetailItemMapper : (Guardian) -> Any? {
    override fun invoke(guardian: Guardian): Any? = guardian.id
}
