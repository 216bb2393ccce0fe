/*
 * On a search failure, shows the empty view, hides progress and shows the error; dismissing it
 * finishes the activity.
 */
package institute

class InstituteLoadErrorHandler(private val owner: InstituteListViewModel) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        owner.showProgress()
        owner.emptyViewVisible = true
        owner.progressVisible = false
        owner.showError(p1, onDismiss = InstituteRetryAction(owner))
    }
}
