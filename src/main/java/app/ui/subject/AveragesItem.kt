package app.ui.subject

import com.github.mikephil.charting.data.Entry

sealed class AveragesItem {
    data class AveragesSummaryItem(
        val subjectCategoryUid: String,
        val subjectAverageText: String,
        val classAverageText: String
    ) : AveragesItem(), SummaryItem {
        // As the summary's binding reads it: the average, the class average beneath, the subject's icon.
        override val value: String get() = subjectAverageText
        override val subtitle: String get() = classAverageText
        override val icon: String get() = subjectCategoryUid
    }

    /**
     * Entries are handed to the chart in list order, with y read as the average value.
     */
    data class AveragesChartItem(val chartData: List<Entry>) : AveragesItem()
}
