/*
 * Shows a subject's averages as a line chart in a list row. The init block configures the chart
 * once per holder: touch, legend, description, x axis and right axis are off, and a left axis is
 * pinned to the 1 to 5 range. On each bind, ChartBinder replaces the chart data with the item's
 * entries, styles the line and redraws. Any item that is not an AveragesChartItem makes the cast
 * in onBind fail.
 */
package app.ui.subject

import android.graphics.Color
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.AveragesChartBinding
import recycler.BaseViewHolder
import app.ui.subject.AveragesItem.AveragesChartItem
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import hu.obroria.guardian.R
import java.text.DecimalFormat

class AveragesChartHolder(parent: ViewGroup) :
    BaseViewHolder<AveragesChartBinding>(
        parent, R.layout.averages_chart_list_item,
        onBind = { binding, item -> ChartBinder(binding, item as AveragesChartItem) }
    ) {
    init {
        val context = itemView.context
        val labelColor = ContextCompat.getColor(context, R.color.secondaryFontColor)
        val chart = binding.chart
        // The offsets are in the order left, top, right, bottom, so the left side gets the widest
        // margin.
        chart.setExtraOffsets(75f, 50f, 50f, 50f)
        chart.setBackgroundColor(Color.TRANSPARENT)
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.setTouchEnabled(false)
        chart.isDragEnabled = false
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)

        chart.xAxis.apply {
            gridLineWidth = 0f
            isEnabled = false
        }
        chart.axisRight.isEnabled = false
        chart.axisLeft.apply {
            // Forcing 5 labels over the fixed 1 to 5 range puts one label on each whole value: 1,
            // 2, 3, 4 and 5.
            setLabelCount(5, true)
            setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
            textColor = labelColor
            gridColor = labelColor
            axisMinimum = 1f
            axisMaximum = 5f
            isEnabled = true
        }
    }

    class ChartValueFormatter : ValueFormatter() {
        /**
         * Always shows two decimals, so 4.5 becomes 4.50. The separators follow the default
         * locale.
         */
        private val formatter = DecimalFormat("###,##0.00")

        override fun getPointLabel(entry: Entry?): String? {
            return formatter.format(entry?.y)
        }
    }

    private object ChartBinder :
        Function2<AveragesChartBinding, AveragesChartItem, Unit> {

        override fun invoke(binding: AveragesChartBinding, item: AveragesChartItem) {
            val context = binding.root.context
            val labelColor = ContextCompat.getColor(context, R.color.secondaryFontColor)
            val chart = binding.chart
            // The 1000 ms animation along the x axis replays on every bind.
            chart.animateX(1000)

            // The data set's label is never displayed, because the legend is disabled in init.
            chart.data = LineData(
                LineDataSet(item.chartData.toList(), "AverageChart").apply {
                    mode = LineDataSet.Mode.LINEAR
                    lineWidth = 1.2f
                    color = labelColor
                    valueTextColor = labelColor
                    // Circles and value labels are only drawn while the chart has few points
                    setDrawCircles(item.chartData.size < 15)
                    // For example, with 12 points circles are drawn but value labels are not. With
                    // 15 or more points, neither is drawn.
                    setDrawValues(item.chartData.size < 10)
                    circleRadius = 4f
                    setCircleColors(listOf(labelColor))
                    this.circleHoleRadius = 4f
                    valueFormatter = ChartValueFormatter()
                    valueTextSize = 10f
                }
            )

            chart.invalidate()
        }

    }
}
