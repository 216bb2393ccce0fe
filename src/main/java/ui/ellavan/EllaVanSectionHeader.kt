package ui.ellavan

import listitems.SectionHeaderItem

/**
 * Header rows are identified by their title text.
 */
data class EllaVanSectionHeader(override val titleText: String) : ImageTextBinding(), SectionHeaderItem
