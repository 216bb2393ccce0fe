// Stand-in for the swipeable cell's metaball action view: the round action buttons revealed behind
// a cell, which grow as the cell opens. The button chosen by setDeleteView dismisses the cell.
package com.tenclouds.swipeablerecyclerviewcell.metaball

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces.SlideOffsetListener
import kotlin.math.hypot

class MetaBalls(context: Context) : View(context), SlideOffsetListener {
    var ballCount = 1
    var ballColor = Color.rgb(0xe5, 0x39, 0x35)
    private var deleteIndex = -1
    private var slideOffset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    internal var onDelete: (() -> Unit)? = null

    private val ballSize get() = 56 * resources.displayMetrics.density

    /** Makes the button at [index] the one that deletes the cell. */
    fun setDeleteView(index: Int) {
        deleteIndex = index
        if (index >= ballCount) ballCount = index + 1
        requestLayout()
        invalidate()
    }

    override fun onSlideOffset(offset: Float) {
        slideOffset = offset.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension((ballSize * ballCount).toInt(), resolveSize(ballSize.toInt(), heightMeasureSpec))
    }

    private fun centreX(index: Int) = ballSize * index + ballSize / 2

    override fun onDraw(canvas: Canvas) {
        val radius = ballSize / 3 * slideOffset
        val y = height / 2f
        for (i in 0 until ballCount) {
            paint.color = ballColor
            paint.style = Paint.Style.FILL
            canvas.drawCircle(centreX(i), y, radius, paint)
            if (i == deleteIndex && radius > 0) {
                // A cross marks the delete button
                paint.color = Color.WHITE
                paint.strokeWidth = radius / 6
                val arm = radius / 3
                canvas.drawLine(centreX(i) - arm, y - arm, centreX(i) + arm, y + arm, paint)
                canvas.drawLine(centreX(i) - arm, y + arm, centreX(i) + arm, y - arm, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && deleteIndex >= 0 &&
            hypot(event.x - centreX(deleteIndex), event.y - height / 2f) <= ballSize / 2
        ) {
            onDelete?.invoke()
        }
        return true
    }
}
