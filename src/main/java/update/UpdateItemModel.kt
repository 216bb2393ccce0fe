/*
 * Gives an update row only its click command.
 */
package update

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface UpdateItemModel {
    fun onUpdateClick()
}
