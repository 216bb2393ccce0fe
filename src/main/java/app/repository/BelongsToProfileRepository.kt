/*
 * Exposes the DAO of profile-specific records that the repository's fetches write to.
 */
package app.repository

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao

/**
 * A repository whose fetched records replace the ones stored for a profile in its DAO.
 */
interface BelongsToProfileRepository {
    val dao: ProfileSpecificDao<*, *>
}
