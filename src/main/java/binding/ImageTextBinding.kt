/*
 * Any type shown in a choice list supplies its label through entryValue.
 */
package binding

/**
 * An entry of a choice list (a spinner): the text shown for it.
 */
interface ImageTextBinding {
    val entryValue: String
}
