// Stand-in for the week-view fork's TextColorPicker: the colour of an event's text, picked from
// the event (e.g. against its background colour).
package com.alamkanak.weekview

interface TextColorPicker {
    fun getTextColor(event: WeekViewEvent): Int
}
