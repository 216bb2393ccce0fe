/*
 * Plugs custom behaviour into the MaterialDialogs library: it picks a light or dark theme,
 * inflates the base dialog layout, sizes the window to the screen minus margins, paints the
 * background with rounded corners, and after showing moves focus to a visible action button. The
 * library calls these hooks; the object holds no state, so one instance serves every dialog.
 */
package app.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.afollestad.materialdialogs.internal.main.DialogLayout
import hu.obroria.guardian.R
import kotlin.math.min
import androidx.core.view.isVisible
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.DialogBehavior as BaseFragment

object DialogBehavior : BaseFragment {
    override fun getThemeRes(dark: Boolean): Int {
        return if (dark) R.style.MD_Dark else R.style.MD_Light
    }

    override fun getDialogLayout(view: ViewGroup): DialogLayout {
        // The cast works because createView inflates md_dialog_base, whose root must be a
        // DialogLayout, or this throws ClassCastException.
        return view as DialogLayout
    }

    override fun onDismiss(): Boolean {
        return false
    }

    override fun onPreShow(dialog: MaterialDialog) {
    }

    @SuppressLint("InflateParams")
    override fun createView(
        context: Context,
        window: Window,
        inflater: LayoutInflater,
        dialog: MaterialDialog
    ): ViewGroup {
        return inflater.inflate(R.layout.md_dialog_base, null, false) as ViewGroup
    }

    override fun setWindowConstraints(
        context: Context,
        window: Window,
        layout: DialogLayout,
        maxWidth: Int?
    ) {
        // A maxWidth of 0 leaves the window untouched; null falls back to the md_dialog_max_width
        // resource.
        when (maxWidth) {
            0 -> return
            else -> {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                window.windowManager?.let {
                    val point = Point()
                    it.defaultDisplay.getSize(point)
                    val screenSize = Pair(point.x, point.y)
                    val width = screenSize.first
                    val height = screenSize.second
                    // Margins are doubled to cover both sides, e.g. a 1920px screen with 16px
                    // margin gives a maxHeight of 1888.
                    val verticalMargin = 2 * context.resources.getDimensionPixelSize(R.dimen.md_dialog_vertical_margin)
                    layout.maxHeight = height - verticalMargin
                    // Copying the current attributes keeps every other window setting when params
                    // is assigned back below.
                    val params = WindowManager.LayoutParams().apply { copyFrom(window.attributes) }
                    val horizontalMargin = 2 * context.resources.getDimensionPixelSize(R.dimen.md_dialog_horizontal_margin)
                    // The smaller value wins: a 1080px screen with 24px margins gives 1032, unless
                    // the max width is lower.
                    params.width = min(
                        width - horizontalMargin,
                        maxWidth ?: context.resources.getDimensionPixelSize(R.dimen.md_dialog_max_width)
                    )
                    window.attributes = params
                }
            }
        }
    }

    override fun setBackgroundColor(layout: DialogLayout, backgroundColor: Int, radius: Float) {
        // The layout's radii round only the two top corners, while the drawable below uses the
        // single radius for all corners.
        layout.cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        layout.setBackground(GradientDrawable().apply {
            cornerRadius = radius
            setColor(backgroundColor)
        })
    }

    override fun onPostShow(dialog: MaterialDialog) {
        // The negative button is preferred; once it is visible, focus is posted to it and the
        // early return skips the positive button. Posting defers requestFocus until the view has
        // been laid out.
        dialog.getActionButton(WhichButton.NEGATIVE).let { if (it.isVisible) { it.post(FocusButtonTwoRunnable(it)); return } }
        dialog.getActionButton(WhichButton.POSITIVE).let { if (it.isVisible) it.post(FocusButtonOneRunnable(it)) }
    }
}
