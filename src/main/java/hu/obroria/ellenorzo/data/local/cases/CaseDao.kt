/*
 * Case storage contract: ProfileSpecificDao fixed to String and BaseCase, adding nothing.
 */
package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.cases.BaseCase

interface CaseDao: ProfileSpecificDao<String, BaseCase>
