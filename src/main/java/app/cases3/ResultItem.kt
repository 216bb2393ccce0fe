package app.cases3

/**
 * The item as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface ResultItem {
    val firstValue: String?
    val secondValue: String?
    val thirdValue: String?
}
