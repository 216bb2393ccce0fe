/*
 * Iterates a ViewGroup's children in order; remove deletes the last returned child and steps the
 * index back so no child is skipped.
 */
package app.ui

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(
    val group: ViewGroup,
) : MutableIterator<View> {
    var index = 0

    override fun next(): View {
        return group.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun hasNext(): Boolean {
        return index < group.childCount
    }

    override fun remove() {
        group.removeViewAt(--index)
    }
}
