// Stand-in for Rambler's swipe-layout (ru.rambler.android:swipe-layout, not served by the
// registries here): a row whose centre child can be dragged sideways to reveal the children laid
// out to its left or right (android:layout_gravity="left"/"right"; the first child without a side
// is the centre). Released past half of a side, the row sticks open on that side; otherwise it
// springs back.
package ru.rambler.libs.swipe_layout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max

class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var onSwipeListener: OnSwipeListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var offset = 0
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false
    private var clampReported = false
    private var animator: ValueAnimator? = null

    var isSwipeEnabled = true

    fun setOnSwipeListener(listener: OnSwipeListener?) {
        onSwipeListener = listener
    }

    /** Puts the centre child back in place at once. */
    fun reset() {
        animator?.cancel()
        setOffset(0)
    }

    /** Moves the centre child back in place. */
    fun animateReset() = animateTo(0)

    private fun horizontalGravity(child: View): Int {
        val gravity = (child.layoutParams as? LayoutParams)?.gravity ?: Gravity.NO_GRAVITY
        return Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK
    }

    private fun centre(): View? {
        val children = (0 until childCount).map { getChildAt(it) }
        return children.firstOrNull { horizontalGravity(it) == Gravity.CENTER_HORIZONTAL }
            ?: children.firstOrNull { horizontalGravity(it) != Gravity.LEFT && horizontalGravity(it) != Gravity.RIGHT }
    }

    private fun side(child: View): Int = when {
        child == centre() -> Gravity.CENTER
        horizontalGravity(child) == Gravity.LEFT -> Gravity.LEFT
        else -> Gravity.RIGHT
    }

    private fun sideWidth(side: Int) = (0 until childCount).map { getChildAt(it) }
        .filter { it != centre() && side(it) == side }.sumOf { it.measuredWidth }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val centre = centre()
        var height = 0
        if (centre != null) {
            measureChild(centre, widthMeasureSpec, heightMeasureSpec)
            height = centre.measuredHeight
        }
        val width = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) centre?.measuredWidth ?: 0
        else MeasureSpec.getSize(widthMeasureSpec)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == centre) continue
            child.measure(
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, child.layoutParams.width),
                MeasureSpec.makeMeasureSpec(max(height, 0), if (height > 0) MeasureSpec.EXACTLY else MeasureSpec.UNSPECIFIED)
            )
            height = max(height, child.measuredHeight)
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val centre = centre() ?: return
        val height = b - t
        centre.layout(offset, 0, offset + (r - l), height)
        var left = offset
        var right = offset + (r - l)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == centre) continue
            if (side(child) == Gravity.LEFT) {
                child.layout(left - child.measuredWidth, 0, left, height)
                left -= child.measuredWidth
            } else {
                child.layout(right, 0, right + child.measuredWidth, height)
                right += child.measuredWidth
            }
        }
    }

    private fun setOffset(value: Int) {
        offset = value.coerceIn(-sideWidth(Gravity.RIGHT), sideWidth(Gravity.LEFT))
        requestLayout()
        invalidate()
    }

    private fun animateTo(target: Int, then: (() -> Unit)? = null) {
        animator?.cancel()
        animator = ValueAnimator.ofInt(offset, target).apply {
            addUpdateListener { setOffset(it.animatedValue as Int) }
            then?.let { done -> addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) = done()
            }) }
            start()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(event.x - downX) > touchSlop) startDrag(event)
        }
        return dragging
    }

    private fun startDrag(event: MotionEvent) {
        dragging = true
        clampReported = false
        lastX = event.x
        parent?.requestDisallowInterceptTouchEvent(true)
        onSwipeListener?.onBeginSwipe(this, event.x > downX)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                lastX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(event.x - downX) > touchSlop) startDrag(event)
                if (dragging) {
                    val moveToRight = event.x > lastX
                    setOffset(offset + (event.x - lastX).toInt())
                    lastX = event.x
                    val clamped = offset == sideWidth(Gravity.LEFT) || offset == -sideWidth(Gravity.RIGHT)
                    if (clamped && offset != 0 && !clampReported) {
                        clampReported = true
                        onSwipeListener?.onSwipeClampReached(this, moveToRight)
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) settle(event.x > downX)
                dragging = false
            }
        }
        return true
    }

    private fun settle(moveToRight: Boolean) {
        val leftWidth = sideWidth(Gravity.LEFT)
        val rightWidth = sideWidth(Gravity.RIGHT)
        when {
            leftWidth > 0 && offset > leftWidth / 2 ->
                animateTo(leftWidth) { onSwipeListener?.onLeftStickyEdge(this, moveToRight) }
            rightWidth > 0 && offset < -rightWidth / 2 ->
                animateTo(-rightWidth) { onSwipeListener?.onRightStickyEdge(this, moveToRight) }
            else -> animateTo(0)
        }
    }

    override fun generateDefaultLayoutParams() = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?) = LayoutParams(p ?: generateDefaultLayoutParams())

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    class LayoutParams : ViewGroup.LayoutParams {
        var gravity = Gravity.NO_GRAVITY

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: ViewGroup.LayoutParams) : super(source) {
            if (source is LayoutParams) gravity = source.gravity
        }

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            // The side is read from android:layout_gravity here, whereas the library's children
            // choose their side with the library's own gravity attribute; its per-child sticky and
            // clamp attributes are not read at all, so every side sticks once released past its
            // half.
            val values = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_gravity))
            gravity = values.getInt(0, Gravity.NO_GRAVITY)
            values.recycle()
        }
    }

    interface OnSwipeListener {
        fun onBeginSwipe(swipeLayout: SwipeLayout, moveToRight: Boolean)

        fun onSwipeClampReached(swipeLayout: SwipeLayout, moveToRight: Boolean)

        fun onLeftStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean)

        fun onRightStickyEdge(swipeLayout: SwipeLayout, moveToRight: Boolean)
    }
}
