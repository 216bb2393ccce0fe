package items

/**
 * A section header row of a list; text is the header's title.
 */
data class SectionHeaderItem(@JvmField val text: String) : app.certification3.InfoRow
