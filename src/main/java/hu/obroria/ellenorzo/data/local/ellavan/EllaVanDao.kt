/*
 * Declares the profile-specific store for EllaVan records, keyed by String ids.
 */
package hu.obroria.ellenorzo.data.local.ellavan

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.EllaVan

interface EllaVanDao : ProfileSpecificDao<String, EllaVan>
