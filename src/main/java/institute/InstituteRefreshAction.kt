package institute

import com.afollestad.materialdialogs.MaterialDialog as e

class InstituteRefreshAction(private val owner: InstituteListViewModel) : (e) -> Unit {
    override fun invoke(p1: e) {
        // Refresh after a failed first load closes the screen instead of reloading.
        owner.finishActivity()
    }
}
