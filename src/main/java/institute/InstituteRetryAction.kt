/*
 * Dialog dismissal callback for a failed search; it finishes the owner's activity.
 */
package institute

import com.afollestad.materialdialogs.MaterialDialog

class InstituteRetryAction(private val owner: InstituteListViewModel) : (MaterialDialog) -> Unit {
    override fun invoke(p1: MaterialDialog) {
        owner.finishActivity()
    }
}
