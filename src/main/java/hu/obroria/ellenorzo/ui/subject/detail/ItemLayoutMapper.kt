/*
 * Maps each averages page to its layout: the banner for the summary, the chart layout for the
 * chart. The when covers both AveragesItem cases without an else.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import hu.obroria.guardian.R
import app.ui.subject.AveragesItem

object ItemLayoutMapper : (AveragesItem) -> Int {
    override fun invoke(item: AveragesItem): Int = when (item) {
        is AveragesItem.AveragesSummaryItem -> R.layout.subject_banner_list_item
        is AveragesItem.AveragesChartItem -> R.layout.averages_chart_list_item
    }
}
