package hu.obroria.ellenorzo.data.local.schoolYearCalendar

import hu.obroria.ellenorzo.data.local.ProfileSpecificDao
import hu.obroria.ellenorzo.data.model.SchoolYearCalendarEntry

/**
 *  Dao that has crud methods to handle [SchoolYearCalendarEntry]
 */
interface SchoolYearCalendarDao : ProfileSpecificDao<String, SchoolYearCalendarEntry>
