/*
 * Keys each averages item by its toString for the pager adapter.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import app.ui.subject.AveragesItem

object ItemStringMapper : (AveragesItem) -> String {
    override fun invoke(item: AveragesItem): String =
        item.toString()
}
