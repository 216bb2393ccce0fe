/*
 * Combines a list view model over the grades pages with the tab model that the binding reads.
 */
package subjectlist

import app.ui.viewmodel.AuthenticatedListViewModel
import hu.obroria.guardian.R
import tabs.TabModel

/**
 * The grades tab as its fragment and the subjects_fragment binding read it: the certificate pages
 * that follow the averages page as the list items; the tab bar shows while there are any.
 */
interface SubjectsViewModel : AuthenticatedListViewModel<SubjectsPage>, TabModel

/**
 * A page of the grades tab, with its tab's title.
 */
enum class SubjectsPage(val title: Int) {
    /**
     * title holds a string resource id, which the pager adapter turns into the tab text.
     */
    AVERAGES(R.string.EvaluationsAverages_Page_Title),
    QUARTERLY(R.string.EvaluationsQuarterly_Page_Title),
    HALF_YEAR(R.string.EvaluationsHalfYear_Page_Title),
    END_OF_YEAR(R.string.EvaluationsEndYear_Page_Title)
}
