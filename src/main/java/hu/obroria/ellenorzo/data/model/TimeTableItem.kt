package hu.obroria.ellenorzo.data.model

import nh.o
import nh.r_2
import app.lazy.q_2

const val SCHOOL_YEAR_EVENT_TYPE_NAME = "TanevRendjeEsemeny"

/**
 * Days are taken in Budapest time, so items near midnight UTC land on the local date; duplicates
 * collapse to one entry per day, sorted ascending.
 */
fun List<TimeTableItem>.getUsedDays(profileId: String): List<TimeTableDay> {
    return this
        .map {
            TimeTableDay(
                q_2.d(r_2.o0(it.startTime, o.g("Europe/Budapest"))).Y(),
                profileId
            )
        }
        .distinctBy { it.startOfDay }
        .sortedBy { it.startOfDay }
}
