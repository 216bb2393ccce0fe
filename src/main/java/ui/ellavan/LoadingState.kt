/*
 * Declares four boolean state queries and one command, clearItems, for the binding classes to
 * call.
 */
package ui.ellavan

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 * isEmpty shows the full-screen progress, isLoading the refresh indicator, hasContent the list and
 * isError the empty text.
 */
interface LoadingState : androidx.databinding.Observable {
    fun isEmpty(): Boolean
    fun isError(): Boolean
    fun isLoading(): Boolean
    fun clearItems()
    fun hasContent(): Boolean
}
