/*
 * Keeps an EditText's number within 1..1000. It saves the text before each edit and puts that
 * saved text back when the new content is out of range or contains non-digits. The updating flag
 * blocks re-entry, because calling setText inside afterTextChanged fires the watcher again.
 * Without the flag, the restore would trigger itself and overwrite the saved text. Empty text is
 * accepted.
 */
package lanrovex

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

class MaxValueTextWatcher(val editText: EditText) : TextWatcher {

    var previousText: String = editText.text.toString()
    var updating: Boolean = false

    override fun afterTextChanged(s: Editable?) {
        if(!updating) {
            updating = true
            val content = editText.text.toString()
            // "0" and "00" are left as typed; other text outside 1..1000 is reverted
            if (content != "0" && content != "00") {
                if (content.isNotEmpty() && TextUtils.isDigitsOnly(content)) {
                    // For example, "1500" is reverted and "12" stays. A digit string too long for
                    // an Int yields null, becomes 0 and is reverted as well.
                    val value = content.toIntOrNull() ?: 0
                    if (value !in 1..1000) {
                        editText.setText(previousText)
                        editText.setSelection(editText.text.length)
                    }
                } else if (content.isNotEmpty()) {
                    editText.setText(previousText)
                    editText.setSelection(editText.text.length)
                }
            }
            updating = false
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        if(!updating) previousText = editText.text.toString()
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
