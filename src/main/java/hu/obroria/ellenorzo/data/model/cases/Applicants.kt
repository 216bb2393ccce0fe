package hu.obroria.ellenorzo.data.model.cases

/**
 * The person who filed a case.
 */
data class Applicants(
    val id: Int,
    val fileName: String,
    val shortName: String,
    val title: String,
    val userId: Int
)
