/*
 * Performs one of several unrelated conversions, chosen by the case index fixed at construction,
 * as a single RxJava Function. The companion keeps one shared instance per index from 0 through
 * 17, for callers to pass into stream operators. Each call casts its untyped argument to the type
 * its case expects, so passing a different type fails with ClassCastException.
 */
package hu.obroria.ellenorzo.data.local.timetable

import io.reactivex.Completable

import app.api.error.ApiException
import app.extras.toOptional
import app.omission.model.OmissionSectionHeader
import app.omission.model.OmissionsPerDay
import app.timetable.TimeTableState
import auth.LoggedInState
import hu.obroria.ellenorzo.data.model.Message
import hu.obroria.ellenorzo.data.model.Omission
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.toModels
import hu.obroria.ellenorzo.data.service.notification.NotificationStrategyImpl
import okhttp3.ResponseBody.Companion.toResponseBody
import io.reactivex.functions.Function
import omission.OmissionComparator
import refresh.Resource
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import ui.lep.events.EventComparator

internal class MultiFunction(@JvmField val caseIndex: Int) : Function<Any?, Any?> {
    override fun apply(argument: Any): Any? {
        @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
        return when (caseIndex) {
            // Throws NoSuchElementException on an empty list. Case 17, and any other index without
            // its own branch, reaches the else branch and behaves the same way.
            0 -> (argument as List<*>).first()
            // Ignores the argument and completes at once.
            1 -> Completable.complete()
            // Strips every leading and trailing double quote, so a quoted value comes back bare
            // while inner quotes stay.
            2 -> (argument as String).trim('"')
            3, 9, 11 -> {
                // An ApiException is answered with an empty body, anything else is rethrown
                val error = argument as Throwable
                if (error !is ApiException) {
                    throw error
                }
                "".toResponseBody(null)
            }
            4 -> {
                (argument as List<Message>).filter {
                    // Compares with false rather than negating, so a message whose read flag is
                    // null is not counted as unread.
                    it.readByUser == false && it.typeId == Message.MessageType.INCOMING && !it.isDeleted
                }.size
            }
            // Unlike case 0, an empty list yields an empty optional instead of throwing.
            5 -> (argument as List<*>).firstOrNull().toOptional()
            6 -> TimeTableState.Items(argument as List<hu.obroria.ellenorzo.data.model.TimeTableItem>)
            7 -> (argument as List<hu.obroria.ellenorzo.data.remote.Dto<Any?>>).toModels()
            8 -> LoggedInState(argument as Profile, false)
            10 -> NotificationStrategyImpl.mapEntries(argument as Iterable<*>)
            12 -> (argument as List<Any?>).sortedWith(EventComparator())
            // Grouped by year, each year led by a header and followed by its days
            13 -> (argument as List<Omission>).sortedWith(OmissionComparator()).groupBy {
                // Year and day come from the device's current zone, so a lesson near midnight can
                // land on a different day depending on that zone.
                ZonedDateTime.ofInstant(it.lessonStartTime, ZoneId.systemDefault()).toLocalDate().year
            }.flatMap { entry ->
                mutableListOf<Any>(OmissionSectionHeader(entry.key.toString()))
                    .apply {
                        addAll(entry.value.groupBy {
                            ZonedDateTime.ofInstant(it.lessonStartTime, ZoneId.systemDefault()).toLocalDate()
                        }.map { dateEntry ->
                            OmissionsPerDay(dateEntry.key, dateEntry.value)
                        })
                    }
            }
            // The cast fails unless the first element is a Pair, and an empty list throws as in
            // case 0.
            14 -> (argument as List<*>).first() as Pair<*, *>
            15 -> Resource.Error<Any?>(argument as Throwable)
            16 -> (argument as List<Profile>).map { it.id }
            else -> (argument as List<*>).first()
        }
    }

    companion object {
        @JvmField
        internal val caseZero = MultiFunction(0)

        @JvmField
        internal val caseOne = MultiFunction(1)

        @JvmField
        internal val caseTwo = MultiFunction(2)

        @JvmField
        internal val caseThree = MultiFunction(3)

        @JvmField
        internal val caseFour = MultiFunction(4)

        @JvmField
        internal val caseFive = MultiFunction(5)

        @JvmField
        internal val caseSix = MultiFunction(6)

        @JvmField
        internal val caseSeven = MultiFunction(7)

        @JvmField
        internal val caseEight = MultiFunction(8)

        @JvmField
        internal val caseNine = MultiFunction(9)

        @JvmField
        internal val caseTen = MultiFunction(10)

        @JvmField
        internal val caseEleven = MultiFunction(11)

        @JvmField
        internal val caseTwelve = MultiFunction(12)

        @JvmField
        internal val caseThirteen = MultiFunction(13)

        @JvmField
        internal val caseFourteen = MultiFunction(14)

        @JvmField
        internal val caseFifteen = MultiFunction(15)

        @JvmField
        internal val caseSixteen = MultiFunction(16)

        @JvmField
        internal val caseSeventeen = MultiFunction(17)
    }
}
