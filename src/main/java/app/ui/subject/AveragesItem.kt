package app.ui.subject

import com.github.mikephil.charting.data.Entry

sealed class AveragesItem {
    data class AveragesSummaryItem(
        val subjectCategoryUid: String,
        val subjectAverageText: String,
        val classAverageText: String
    ) : AveragesItem()

    /**
     * Entries are handed to the chart in list order, with y read as the average value.
     */
    data class AveragesChartItem(val chartData: List<Entry>) : AveragesItem()
}
