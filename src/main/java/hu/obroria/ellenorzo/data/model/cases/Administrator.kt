package hu.obroria.ellenorzo.data.model.cases

/**
 * The school administrator who handles a case.
 */
data class Administrator(
    val id: Int,
    val userName: String,
    val shortName: String,
    val title: String?,
    val userId: Int
)
