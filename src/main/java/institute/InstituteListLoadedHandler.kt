/*
 * Applies a loaded institute list to the view model: it publishes the list and shows either the
 * empty view or the list, never both.
 */
package institute

import hu.obroria.ellenorzo.data.model.Institute

class InstituteListLoadedHandler(private val owner: InstituteListViewModel) : (List<Institute>) -> Unit {
    override fun invoke(p1: List<Institute>) {
        if (p1.isNotEmpty()) {
            // listIsCached turns true on the first non-empty list and is never reset here.
            if (!owner.listIsCached) {
                owner.listIsCached = true
            }
        }
        owner.institutes.setValue(p1)
        owner.emptyViewVisible = p1.isEmpty()
        owner.listViewVisible = p1.isNotEmpty()
        owner.progressVisible = false
    }
}
