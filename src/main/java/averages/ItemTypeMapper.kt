/*
 * Gives each row's view type: 0 for headers, 1 for averages.
 */
package averages

object ItemTypeMapper : (AverageListItem) -> Int {
    override fun invoke(item: AverageListItem) = item.itemType
}
