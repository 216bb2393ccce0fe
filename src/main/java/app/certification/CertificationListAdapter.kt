/*
 * Adapts a mixed list of section headers and certification rows to a recycler list. View type 0
 * inflates a section header, and any other type inflates an evaluation row that
 * CertificationItemBinder fills and that forwards clicks to the handler. Stable ids come from
 * header titles and evaluation ids.
 */
package app.certification

import recycler.BaseViewHolder
import recycler.EntryMapperPair
import recycler.ListAdapter
import app.binding.DetailRowBinding
import hu.obroria.ellenorzo.data.model.CertificationListItem
import hu.obroria.guardian.R

class CertificationListAdapter(
    clickHandler: (CertificationListItem) -> Unit,
) : ListAdapter<CertificationListItem>(
    EntryMapperPair(StableIdSelector),
    ViewTypeSelector,
    { parent, viewType ->
        // Headers are plain section titles; certification rows are clickable evaluation rows.
        if (viewType == 0) BaseViewHolder(parent, R.layout.section_header)
        else BaseViewHolder<DetailRowBinding, CertificationListItem>(parent, R.layout.evaluation_item, onClick = clickHandler, onBind = CertificationItemBinder)
    },
) {
    // Headers are keyed by title and rows by evaluation id, so two headers with the same title get
    // the same id.
    private object StableIdSelector : (CertificationListItem) -> String? {
        override fun invoke(value: CertificationListItem): String? =
            when (value) {
                is CertificationListItem.SectionHeader -> value.titleText
                is CertificationListItem.CertificationItem -> value.evaluation.id
            }
    }

    // The view type comes from the item itself, and the holder factory above treats only 0 as a
    // header.
    private object ViewTypeSelector : (CertificationListItem) -> Int {
        override fun invoke(value: CertificationListItem): Int = value.viewType
    }
}
