/*
 * Narrows the generic ListDao to Institute items keyed by String.
 */
package hu.obroria.ellenorzo.data.local.institute

import hu.obroria.ellenorzo.data.local.ListDao
import hu.obroria.ellenorzo.data.model.Institute

interface InstituteDao : ListDao<String, Institute>
