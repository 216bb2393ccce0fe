/*
 * Chains the account number inputs so that a full group passes the focus on: the first subclass
 * goes from first to second, the second from second to third.
 */
package bankaccount

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.binding.EditFormBinding2

/**
 * Moves the focus on to the next account number group once a group is full (8 digits).
 */
open class AccountGroupTextWatcher(
    private val current: EditText,
    private val next: EditText
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Only the focused field moves the focus, so text set into an unfocused field does not
        // jump. The length counts characters, not digits, and any length of 8 or more triggers it.
        if (current.hasFocus() && (s?.length ?: 0) >= GROUP_LENGTH) {
            next.requestFocus()
        }
    }

    companion object {
        const val GROUP_LENGTH = 8
    }
}

/**
 * The first group's watcher: a full first group moves on to the second.
 */
class TitleTextWatcher(binding: EditFormBinding2) :
    AccountGroupTextWatcher(binding.titleInput, binding.subjectInput)

/**
 * The second group's watcher: a full second group moves on to the third.
 */
class SubjectTextWatcher(binding: EditFormBinding2) :
    AccountGroupTextWatcher(binding.subjectInput, binding.descriptionInput)
