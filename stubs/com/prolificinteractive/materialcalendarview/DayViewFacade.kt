// Stand-in for material-calendarview's DayViewFacade: what a decorator may set on the days it
// decorates (background, selection background, text spans, disabled).
package com.prolificinteractive.materialcalendarview

import android.graphics.drawable.Drawable

class DayViewFacade internal constructor() {
    internal var backgroundDrawable: Drawable? = null
    internal var selectionDrawable: Drawable? = null
    internal val spans = ArrayList<Any>()
    internal var daysDisabled = false
    internal var isDecorated = false
        private set

    fun setBackgroundDrawable(drawable: Drawable) {
        backgroundDrawable = drawable
        isDecorated = true
    }

    fun setSelectionDrawable(drawable: Drawable) {
        selectionDrawable = drawable
        isDecorated = true
    }

    fun addSpan(span: Any) {
        spans.add(span)
        isDecorated = true
    }

    fun setDaysDisabled(daysDisabled: Boolean) {
        this.daysDisabled = daysDisabled
        isDecorated = true
    }
}
