/*
 * Declares the store of ZaldaNo records, with only the generic read-by-user operations.
 */
package hu.obroria.ellenorzo.data.local.zaldaNo

import hu.obroria.ellenorzo.data.local.ReadableByUserDao
import hu.obroria.ellenorzo.data.model.ZaldaNo

interface ZaldaNoDao : ReadableByUserDao<String, ZaldaNo>
