// Stand-in for android-week-view's WeekViewEvent (com.github.alamkanak:android-week-view, the
// fork the code uses; the served 1.2.6 is built on the old support library): one event with its
// start and end time, name, location and colour.
package com.alamkanak.weekview

import java.util.Calendar

/**
 * The no-argument constructor here sets start and end time to the current moment, where the
 * library leaves them null.
 */
open class WeekViewEvent() {
    var id: Long = 0
    var name: String? = null
    var location: String? = null
    var startTime: Calendar = Calendar.getInstance()
    var endTime: Calendar = Calendar.getInstance()
    /** 0 draws the event in the week view's default event colour. */
    var color: Int = 0

    constructor(id: Long, name: String?, location: String?, startTime: Calendar, endTime: Calendar) : this() {
        this.id = id
        this.name = name
        this.location = location
        this.startTime = startTime
        this.endTime = endTime
    }

    constructor(id: Long, name: String?, startTime: Calendar, endTime: Calendar) :
        this(id, name, null, startTime, endTime)
}
