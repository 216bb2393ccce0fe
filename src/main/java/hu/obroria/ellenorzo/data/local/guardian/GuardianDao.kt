/*
 * Declares the guardian DAO contract: profile-specific, String-keyed, holding Guardian values.
 */
package hu.obroria.ellenorzo.data.local.guardian

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.Guardian

interface GuardianDao : ProfileSpecificDao<String, Guardian>
