/*
 * Describes one cases list row: three display texts, the case whose id identifies the row, and the
 * content compared before rebinding.
 */
package app.cases3

import hu.obroria.ellenorzo.data.model.cases.BaseCase

/**
 * The item as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface ResultItem {
    val firstValue: String?
    val secondValue: String?
    val thirdValue: String?

    /**
     * The case the row shows; its id tells rows apart.
     */
    val baseCase: BaseCase

    /**
     * What must be equal for the row to need no rebinding.
     */
    val content: Any?
}
