// Stand-in for the swipeable cell's SwipeStateListener: told when a cell opens, closes or slides.
package com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces

interface SwipeStateListener {
    fun onOpened()

    fun onClosed()

    fun onSlide(slideOffset: Float)
}
