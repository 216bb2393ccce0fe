package hu.obroria.ellenorzo.data.model

/**
 * A school employee offered as a message addressee (teacher, director, class master).
 */
data class EmployeeDetails(
    val kretaId: Long?,
    val name: String?,
    val title: String?,
    val educationClass: String?,
    val isQuameVo: Boolean?,
    val isDeputyQuameVo: Boolean?
)
