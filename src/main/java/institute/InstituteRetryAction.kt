package institute

import com.afollestad.materialdialogs.MaterialDialog as e

class InstituteRetryAction(private val owner: InstituteListViewModel) : (e) -> Unit {
    override fun invoke(p1: e) {
        // Retry after a failed search also closes the screen.
        owner.finishActivity()
    }
}
