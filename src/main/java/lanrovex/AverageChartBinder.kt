package lanrovex

import android.util.Log
import app.binding.ChartBindingBase
import compat.ContextColors
import hu.obroria.ellenorzo.data.model.ImaginaryEvaluationModel
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity
import hu.obroria.guardian.R
import kotlin.math.abs

class AverageChartBinder(private val activity: AverageCalculatorActivity): Function2<ChartBindingBase, ImaginaryEvaluationModel, Unit> {
    override fun invoke(binding: ChartBindingBase, item: ImaginaryEvaluationModel) {
        // Only the header row carries the chart; any other model type leaves the binding
        // untouched.
        if (item is ImaginaryEvaluationModel.HeaderModel) {
            val primaryFontColor = ContextColors.getColor(activity.binding.contentView.context, R.color.primaryFontColor)
            val primaryColor = ContextColors.getColor(activity.binding.contentView.context, R.color.colorPrimary)
            val secondaryColor = ContextColors.getColor(activity.binding.contentView.context, R.color.colorSecondary)

            binding.chart.run {
                q(75.0F, 50.0F, 50.0F, 50.0F)
                setBackgroundColor(secondaryColor)
                description.a = false
                legend.a = false
                setTouchEnabled(false)
                setDragEnabled(false)
                setScaleEnabled(false)
                setPinchZoom(false)
                xAxis.run {
                    e = secondaryColor
                    g = secondaryColor
                    j = u2.f_2.d(1F)
                    t.clear()
                    // Clearing first keeps exactly one limit line, at the last real evaluation,
                    // however often the row is rebound.
                    t.add(m2.g_2(item.lastRealEvaluationIndex.toFloat()))
                    // the chart library warns when an axis holds many limit lines
                    if (t.size > 6) {
                        Log.e("MPAndroiChart", "Warning! You have more than 6 LimitLines on your axis, do you really want that?")
                    }
                    a = true
                }
                axisRight.a = false
                axisLeft.run {
                    e(5, true)
                    I = 1
                    i = primaryFontColor
                    e = primaryFontColor
                    x = true
                    A = 1F
                    // Recomputed after each bound change so the range stays the distance between
                    // the two bounds, here 5 - 1 = 4.
                    B = abs(z - A)
                    y = true
                    z = 5F
                    B = abs(z - A)
                    a = true
                }
                b(0)
                // Data is rebuilt from the current chart points on every bind, so the chart always
                // reflects the latest list.
                data = n2.g_2(n2.h_2(item.chartData.toList(), "AverageChart").apply {
                    A = 1
                    i0(1.2F)
                    f0(primaryColor)
                    b.run {
                        clear()
                        add(primaryFontColor)
                    }
                    // Drawing options depend on point count: below 15 points one option is on,
                    // below 10 another, so denser charts stay uncluttered.
                    H = item.chartData.size < 15
                    j = item.chartData.size < 10
                    k0(4F)
                    B = listOf(primaryColor)
                    j0(4F)
                    F(AverageCalculatorActivity.AverageValueFormatter())
                    m = u2.f_2.d(10F)
                })
                // Redraws once all settings and data are in place.
                invalidate()

            }
        }
    }
}
