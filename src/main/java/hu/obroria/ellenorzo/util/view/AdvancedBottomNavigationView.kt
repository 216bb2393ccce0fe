package hu.obroria.ellenorzo.util.view

import android.content.Context
import android.util.AttributeSet
import app.ui.b0_2
import app.binding.FrameTextBinding
import q.e

class AdvancedBottomNavigationView(context: Context, attrs: AttributeSet
) : t4.d_2(context, attrs) {
    val navigationMenuView = b0_2(this).first() as t4.b_2
    val itemBindingCache = e<Int, FrameTextBinding>(5)

    init {
        // Clears any insets listener set during base construction, leaving default window-insets
        // handling.
        setOnApplyWindowInsetsListener(null)
    }
}
