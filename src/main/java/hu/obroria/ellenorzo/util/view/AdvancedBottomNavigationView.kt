/*
 * A bottom navigation view that exposes its first child as the menu view and keeps an LRU cache of
 * up to five item bindings keyed by integer. Its window insets listener is cleared during
 * construction.
 */
package hu.obroria.ellenorzo.util.view

import android.content.Context
import android.util.AttributeSet
import app.ui.ViewGroupIterator
import app.binding.FrameTextBinding
import androidx.collection.LruCache
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView

class AdvancedBottomNavigationView(context: Context, attrs: AttributeSet
) : BottomNavigationView(context, attrs) {
    val navigationMenuView = ViewGroupIterator(this).next() as BottomNavigationMenuView
    val itemBindingCache = LruCache<Int, FrameTextBinding>(5)

    init {
        setOnApplyWindowInsetsListener(null)
    }
}
