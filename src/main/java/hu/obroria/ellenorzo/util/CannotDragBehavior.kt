/*
 * An app bar behavior whose drag callback always refuses, so touches on the app bar itself never
 * drag it.
 */
package hu.obroria.ellenorzo.util

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.AppBarLayout

class CannotDragBehavior : AppBarLayout.Behavior {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setDragCallback(NeverDragCallback())
    }

    class NeverDragCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean = false
    }
}
