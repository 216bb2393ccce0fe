/*
 * Base ViewGroup for dialog dividers that keeps one stroke Paint sized from a dimension resource
 * and colors it from the dialog's theme on demand. Setting drawDivider triggers a redraw, and
 * preparePaint may be called only after dialog is assigned, because the color lookup reads the
 * dialog's context.
 */
package app.ui.divider

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import hu.obroria.guardian.R
import com.afollestad.materialdialogs.MaterialDialog

internal abstract class DividerView(context: Context, attrs: AttributeSet?) :
    ViewGroup(context, attrs) {

    /**
     * Must be set before preparePaint runs, or reading dividerColor throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dialog: MaterialDialog

    var drawDivider = false
        set(value) {
            field = value
            invalidate()
        }

    private val dividerPaint = Paint()

    val dividerHeight = context.resources.getDimensionPixelSize(R.dimen.md_divider_height)

    private val dividerColor: Int
        @ColorInt get() {
            val dialogContext = dialog.context
            val attr: Int? = R.attr.md_divider_color
            return if (attr != null) {
                // The typed array is recycled in finally, so it is released even if getColor
                // throws.
                val array = dialogContext.theme.obtainStyledAttributes(intArrayOf(attr))
                try {
                    array.getColor(0, 0)
                } finally {
                    array.recycle()
                }
            } else {
                ContextCompat.getColor(dialogContext, 0)
            }
        }

    init {
        // Without this call a ViewGroup skips its own drawing, and no divider would appear.
        setWillNotDraw(false)
        dividerPaint.style = Paint.Style.STROKE
        dividerPaint.strokeWidth =
            context.resources.getDimension(R.dimen.md_divider_height)
        dividerPaint.isAntiAlias = true
    }

    fun preparePaint(): Paint {
        dividerPaint.color = dividerColor
        return dividerPaint
    }
}
