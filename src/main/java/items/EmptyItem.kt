package items

/**
 * The row shown in place of a list's entries when it has none.
 */
object EmptyItem : app.certification3.InfoRow
