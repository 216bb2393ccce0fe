/*
 * Declares the search screen's observable getters and the search-term setter that a data-binding
 * layout reads and writes.
 */
package institute

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface SearchViewModel : androidx.databinding.Observable {
    // Declared as functions, as InstituteListModel does, so InstituteListViewModel implements them.
    fun getEmptyViewVisible(): Boolean
    fun getForgottenPasswordMessageIsVisible(): Boolean
    fun getListIsCached(): Boolean
    fun getListViewVisible(): Boolean
    fun getProgressVisible(): Boolean
    /**
     * Nullable here, while the Java getter in InstituteListModel carries no nullability mark.
     */
    fun getSearchTerm(): String?
    fun setSearchTerm(searchTerm: String?)
}
