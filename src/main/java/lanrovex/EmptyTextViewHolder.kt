package lanrovex

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import hu.obroria.guardian.R
import recycler.BaseViewHolder

/**
 * The row shown in the average calculator while no imaginary evaluation has been added.
 */
class EmptyTextViewHolder(parentView: ViewGroup) :
    BaseViewHolder<ViewDataBinding>(parentView, R.layout.average_empty_view)
