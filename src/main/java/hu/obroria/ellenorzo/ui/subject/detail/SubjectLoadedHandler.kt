/*
 * Copies a loaded subject and the class average string, named startDate here, into the view model,
 * then rebuilds the averages pages. It runs on the main thread from the combineLatest in the view
 * model's parameter setter.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import com.github.mikephil.charting.data.Entry
import hu.obroria.ellenorzo.data.model.Subject
import hu.obroria.guardian.R
import app.ui.subject.AveragesItem

class SubjectLoadedHandler(private val viewModel: SubjectDetailViewModelImpl) : (Pair<Subject, String>) -> Unit {
    override fun invoke(pair: Pair<Subject, String>) {
        val (subject, startDate) = pair
        viewModel.apply {
            subjectText = subject.subjectName
            subjectCategoryUid = subject.subjectCategoryUid
            // A null or empty average counts as having no average, which hides the calculator menu
            // item.
            hasAverage.onNext(subject.average.orEmpty().isNotEmpty())
            sortedAverages = (subject.sortedListOfAverages)
            // For example, the average "4.5" is kept, while null or "" falls back to the
            // placeholder text.
            averageText = subject.average?.takeIf(String::isNotEmpty) ?: application.getString(R.string.EmptyEvaluationIconText)
            sumOfWeights = (subject.sumOfWeights)
            sumOfWeightedEvaluations = (subject.sumOfWeightedEvaluations)
            detailItems.value = mutableListOf<AveragesItem>().apply {
                // Uses the subjectCategoryUid that was set from the subject just above.
                add(AveragesItem.AveragesSummaryItem(subjectCategoryUid.orEmpty(), averageText, startDate))
                // The chart page is added only when there is at least one average. Each average
                // becomes a point whose x value is its index: for example, [3.0, 4.5] gives (0,
                // 3.0) and (1, 4.5).
                if (sortedAverages.isEmpty().not()) {
                    add(AveragesItem.AveragesChartItem(sortedAverages.mapIndexed { index, f -> Entry(index.toFloat(), f) }))
                }
            }
        }
    }
}
