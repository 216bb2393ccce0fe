// Stand-in for the week-view fork's WeekDaySubtitleInterpreter: the second line of a day header.
package com.alamkanak.weekview

import java.util.Calendar

interface WeekDaySubtitleInterpreter {
    fun interpretDate(date: Calendar): String
}
