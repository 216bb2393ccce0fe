package hu.obroria.ellenorzo.data.model.cases

/**
 * The student as the e-administration forms name them.
 */
data class Child(
    val firstName: String,
    val lastName: String,
    val educationId: String,
    val className: String,
    val id: Int,
    val instituteId: Int
)
