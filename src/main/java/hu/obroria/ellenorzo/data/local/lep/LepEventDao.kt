/*
 * Declares the profile-scoped DAO contract for LepEvent models with String keys.
 */
package hu.obroria.ellenorzo.data.local.lep

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.LepEvent

interface LepEventDao : ProfileSpecificDao<String, LepEvent>
