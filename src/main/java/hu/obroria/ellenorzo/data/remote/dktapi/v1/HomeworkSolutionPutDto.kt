/*
 * Wraps a single solution text under the Gson field name szoveg.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import com.google.gson.annotations.SerializedName

data class HomeworkSolutionPutDto(@SerializedName("szoveg") val text: String)
