// Stand-in for the swipeable cell's SwipeController: opens or closes a cell.
package com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces

interface SwipeController {
    fun open(animation: Boolean)

    fun close(animation: Boolean)
}
