// Stand-in for android-week-view's DateTimeInterpreter: the texts of the day headers and the hour
// labels.
package com.alamkanak.weekview

import java.util.Calendar

interface DateTimeInterpreter {
    fun interpretDate(date: Calendar): String

    fun interpretTime(hour: Int, minutes: Int): String
}
