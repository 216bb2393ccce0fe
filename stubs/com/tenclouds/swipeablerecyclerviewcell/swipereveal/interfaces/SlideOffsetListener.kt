// Stand-in for the swipeable cell's SlideOffsetListener: a revealed view told how far (0..1) the
// cell is open.
package com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces

interface SlideOffsetListener {
    fun onSlideOffset(offset: Float)
}
