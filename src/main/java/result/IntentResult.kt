/*
 * Wraps an activity result for callers that test for success with isOk.
 */
package result

import android.app.Activity
import android.content.Intent

/**
 * What a started activity answered: its result code and the intent it returned, if any.
 */
data class IntentResult(val resultCode: Int, val intent: Intent?) {

    /**
     * Only RESULT_OK counts; RESULT_CANCELED and custom codes give false.
     */
    fun isOk(): Boolean = resultCode == Activity.RESULT_OK
}
