// Stand-in for the swipeable cell's SwipeRevealLayout (com.tenclouds:swipeablerecyclerviewcell,
// not served by the registries here): a cell whose child is dragged to the left to reveal the
// round action buttons (metaBalls) behind it. Released past half, it stays open. Tapping the
// delete button slides the cell away and tells the swipeCallback before and after.
package com.tenclouds.swipeablerecyclerviewcell.swipereveal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import com.tenclouds.swipeablerecyclerviewcell.metaball.MetaBalls
import com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces.SwipeCallback
import com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces.SwipeController
import com.tenclouds.swipeablerecyclerviewcell.swipereveal.interfaces.SwipeStateListener
import kotlin.math.abs

class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs), SwipeController {

    val metaBalls = MetaBalls(context)
    var swipeCallback: SwipeCallback? = null
    var swipeStateListener: SwipeStateListener? = null
    /** While locked, the cell cannot be dragged. */
    var isDragLocked = false

    var isOpened = false
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var offset = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var animator: ValueAnimator? = null

    init {
        addView(metaBalls)
        metaBalls.onDelete = ::dismiss
    }

    private fun mainView(): View? = (0 until childCount).map { getChildAt(it) }.lastOrNull { it != metaBalls }

    private val revealWidth get() = metaBalls.measuredWidth

    override fun open(animation: Boolean) = moveTo(-revealWidth, animation)

    override fun close(animation: Boolean) = moveTo(0, animation)

    private fun moveTo(target: Int, animation: Boolean, then: (() -> Unit)? = null) {
        animator?.cancel()
        if (!animation) {
            setOffset(target)
            then?.invoke()
            return
        }
        animator = ValueAnimator.ofInt(offset, target).apply {
            addUpdateListener { setOffset(it.animatedValue as Int) }
            if (then != null) addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = then()
            })
            start()
        }
    }

    private fun setOffset(value: Int) {
        offset = value.coerceIn(-width, 0)
        val slide = if (revealWidth > 0) (-offset.toFloat() / revealWidth).coerceIn(0f, 1f) else 0f
        metaBalls.onSlideOffset(slide)
        swipeStateListener?.onSlide(slide)
        val opened = revealWidth > 0 && offset <= -revealWidth
        if (opened != isOpened) {
            isOpened = opened
            if (opened) swipeStateListener?.onOpened() else swipeStateListener?.onClosed()
        }
        requestLayout()
    }

    /** Slides the cell out to the left, then tells the callback it is gone. */
    private fun dismiss() {
        swipeCallback?.preDismiss()
        moveTo(-width, true) { swipeCallback?.onDismiss() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val main = mainView()
        var height = 0
        if (main != null) {
            measureChild(main, widthMeasureSpec, heightMeasureSpec)
            height = main.measuredHeight
        }
        val width = MeasureSpec.getSize(widthMeasureSpec)
        metaBalls.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = r - l
        val height = b - t
        metaBalls.layout(width - metaBalls.measuredWidth, 0, width, height)
        mainView()?.layout(offset, 0, offset + width, height)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (isDragLocked) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(event.x - downX) > touchSlop) startDrag(event)
        }
        return dragging
    }

    private fun startDrag(event: MotionEvent) {
        dragging = true
        lastX = event.x
        parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isDragLocked) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) startDrag(event)
                if (dragging) {
                    setOffset((offset + (event.x - lastX).toInt()).coerceAtLeast(-revealWidth))
                    lastX = event.x
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    if (offset < -revealWidth / 2) open(true) else close(true)
                }
                dragging = false
            }
        }
        return true
    }
}
