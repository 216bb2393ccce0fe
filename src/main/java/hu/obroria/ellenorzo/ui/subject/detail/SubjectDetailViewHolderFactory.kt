/*
 * Creates the averages pager holders by layout id: a chart holder, or a banner holder whose
 * subtitle reacts to taps. Any other view type throws.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import android.view.ViewGroup
import recycler.BaseViewHolder
import app.binding.BannerBinding
import hu.obroria.guardian.R
import app.ui.subject.AveragesChartHolder

class SubjectDetailViewHolderFactory(private val activity: SubjectDetailActivity) : (ViewGroup, Int) -> BaseViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = when (viewType) {
        R.layout.averages_chart_list_item -> AveragesChartHolder(parent)
        R.layout.subject_banner_list_item -> {
            BaseViewHolder<BannerBinding>(parent, viewType).apply {
                // The view model is read at tap time. refreshEvaluations shows a dialog only when
                // the class average is unavailable; otherwise the tap does nothing.
                binding.subtitleView.setOnClickListener { activity.viewModel.refreshEvaluations() }
            }
        }
        else -> throw IllegalArgumentException("Unknown viewType: $viewType")
    }
}
