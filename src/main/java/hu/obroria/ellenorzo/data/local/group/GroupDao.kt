/*
 * Names the profile-specific store of groups, keyed by String ids.
 */
package hu.obroria.ellenorzo.data.local.group

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.Group

interface GroupDao : ProfileSpecificDao<String, Group>
