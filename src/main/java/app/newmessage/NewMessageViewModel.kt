/*
 * Gives the new-message layout two-way message and subject fields, the attachment list, progress
 * and single-note flags, and the back handler.
 */
package app.newmessage

import androidx.lifecycle.LiveData

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface NewMessageViewModel : androidx.databinding.Observable {
    val attachments: LiveData<out List<*>>?
    var message: String?
    val isProgressVisible: Boolean
    val isSingleNote: Boolean
    var subject: CharSequence?
    fun onBackClick()
}
