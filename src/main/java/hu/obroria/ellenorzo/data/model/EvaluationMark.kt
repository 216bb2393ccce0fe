/*
 * Maps the server's mark ids to mark texts, with each id equal to its mark.
 */
package hu.obroria.ellenorzo.data.model

/**
 * The marks 1 to 5 of a submission's evaluation; id is the server's id of the mark.
 */
enum class EvaluationMark(val id: Long, val value: String) {
    FAIL(1, "1"),
    PASS(2, "2"),
    AVERAGE(3, "3"),
    GOOD(4, "4"),
    EXCELLENT(5, "5");

    /**
     * getValueById(3) gives "3", while getValueById(6) and getValueById(null) give null because no
     * constant matches them.
     */
    companion object {
        /**
         * The mark's text, or null for a missing or unknown id.
         */
        fun getValueById(id: Long?): String? = values().firstOrNull { it.id == id }?.value
    }
}
