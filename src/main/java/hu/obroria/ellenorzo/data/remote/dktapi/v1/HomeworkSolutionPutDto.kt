package hu.obroria.ellenorzo.data.remote.dktapi.v1

import p8.b_2

/**
 * Request body carrying only the solution text; the text is never null.
 */
data class HomeworkSolutionPutDto(@b_2("szoveg") val text: String)
