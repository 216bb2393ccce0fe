// Stand-in for the swipeable cell's dismiss callback (com.tenclouds:swipeablerecyclerviewcell, not
// served by the registries here): told just before and after a cell is swiped away by its
// delete action.
package com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces

interface SwipeCallback {
    fun preDismiss()

    fun onDismiss()
}
