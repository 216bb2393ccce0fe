/*
 * Creates notice-board row holders from the adapter's view type, so header rows and notice rows
 * inflate different layouts.
 */
package app.notice

import android.view.ViewGroup
import hu.obroria.guardian.R
import recycler.BaseViewHolder

/**
 * The rows of the notice board: view type 0 (IsNotHeaderMapper) is a section header, any other a
 * notice.
 */
object NoticeBoardViewHolderFactory : (ViewGroup, Int) -> BaseViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> =
        if (viewType == 0) {
            BaseViewHolder(parent, R.layout.section_header)
        } else {
            BaseViewHolder(parent, R.layout.notice_board_item)
        }
}
