/*
 * Declares the profile-scoped data access contract for QuameVo records, keyed by String.
 */
package hu.obroria.ellenorzo.data.local.quamevo

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.QuameVo

interface QuameVoDao: ProfileSpecificDao<String, QuameVo>
