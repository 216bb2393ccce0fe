/*
 * Draws the average line chart for the header row of the average calculator list, and ignores
 * every other item type. It takes its colours from the activity's resources and turns off touch,
 * drag, scale and pinch zoom. It pins the y axis to the 1..5 grade range and marks
 * lastRealEvaluationIndex with a vertical limit line. It then installs one linear data set built
 * from the header's chartData and invalidates the chart so it redraws.
 */
package lanrovex

import android.util.Log
import app.binding.ChartBindingBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import androidx.core.content.ContextCompat
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity
import hu.obroria.guardian.R
import kotlin.math.abs

class AverageChartBinder(private val activity: AverageCalculatorActivity): Function2<ChartBindingBase, ImaginaryEvaluationModel, Unit> {
    override fun invoke(binding: ChartBindingBase, item: ImaginaryEvaluationModel) {
        if (item is ImaginaryEvaluationModel.HeaderModel) {
            val primaryFontColor = ContextCompat.getColor(activity.binding.root.context, R.color.primaryFontColor)
            val primaryColor = ContextCompat.getColor(activity.binding.root.context, R.color.colorPrimary)
            val secondaryColor = ContextCompat.getColor(activity.binding.root.context, R.color.colorSecondary)

            binding.chart.run {
                setExtraOffsets(75.0F, 50.0F, 50.0F, 50.0F)
                setBackgroundColor(secondaryColor)
                description.isEnabled = false
                legend.isEnabled = false
                setTouchEnabled(false)
                setDragEnabled(false)
                setScaleEnabled(false)
                setPinchZoom(false)
                xAxis.run {
                    gridColor = secondaryColor
                    axisLineColor = secondaryColor
                    gridLineWidth = 1F
                    // Existing limit lines are cleared first so that binding the same chart again
                    // does not stack lines from earlier binds.
                    removeAllLimitLines()
                    // The vertical marker sits at the x position given by lastRealEvaluationIndex.
                    addLimitLine(LimitLine(item.lastRealEvaluationIndex.toFloat()))
                    // the chart library warns when an axis holds many limit lines
                    if (limitLines.size > 6) {
                        Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?")
                    }
                    isEnabled = true
                }
                axisRight.isEnabled = false
                axisLeft.run {
                    // Forcing exactly five labels across the fixed 1..5 range puts one label on
                    // each whole grade: 1, 2, 3, 4, 5.
                    setLabelCount(5, true)
                    setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
                    textColor = primaryFontColor
                    gridColor = primaryFontColor
                    axisMinimum = 1F
                    axisMaximum = 5F
                    isEnabled = true
                }
                animateX(0)
                data = LineData(LineDataSet(item.chartData.toList(), "AverageChart").apply {
                    mode = LineDataSet.Mode.LINEAR
                    lineWidth = 1.2F
                    color = primaryColor
                    valueTextColor = primaryFontColor
                    // Markers are drawn only when there are fewer than 15 points, and value labels
                    // only when there are fewer than 10. For example, 12 points get circles but no
                    // numbers, which keeps dense charts readable.
                    setDrawCircles(item.chartData.size < 15)
                    setDrawValues(item.chartData.size < 10)
                    circleRadius = 4F
                    setCircleColors(listOf(primaryColor))
                    circleHoleRadius = 4F
                    valueFormatter = AverageCalculatorActivity.AverageValueFormatter()
                    valueTextSize = 10F
                })
                // Forces a redraw so the new styling and data show at once.
                invalidate()

            }
        }
    }
}
