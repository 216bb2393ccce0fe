/*
 * Saves three weeks through TimeTableWeekDaoImpl and checks what observeAllByDate returns for two
 * instants. Two of the weeks belong to p1 and share the 2000 ms boundary; the p2 week reuses the
 * id w1 and covers both.
 */
package hu.obroria.ellenorzo.data.local.timetable

import android.app.Application
import android.os.Looper
import hu.obroria.ellenorzo.data.model.TimeTableWeek
import io.realm.Realm
import io.realm.r0_2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

/**
 * The timetable week DAO's date query over the Realm stand-in: a date finds the profile's weeks whose
 * start..end range holds it, both ends included, and no week of another profile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TimeTableWeekDaoImplTest {

    /**
     * A week of the given range and profile, with its other fields fixed.
     */
    private fun week(id: String, start: Long, end: Long, profileId: String) =
        TimeTableWeek(id, null, Instant.ofEpochMilli(start), Instant.ofEpochMilli(end), 1, profileId)

    /**
     * Polls the main looper every 5 ms and throws once five seconds have passed.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun observesTheWeeksHoldingADate() {
        Realm.init(RuntimeEnvironment.getApplication())
        val dao = TimeTableWeekDaoImpl(r0_2.a_2().name("week-test.realm"))
        val first = week("w1", 1_000, 2_000, "p1")
        val second = week("w2", 2_000, 3_000, "p1")
        // The p2 week has the same id as the first p1 week, so the store must keep weeks of
        // different profiles apart.
        val saved = dao.save(listOf(first, second, week("w1", 1_000, 3_000, "p2"))).test()
        idleUntil { saved.isTerminated }
        saved.assertComplete()

        val onBoundary = dao.observeAllByDate(Instant.ofEpochMilli(2_000), "p1").test()
        idleUntil { onBoundary.values().isNotEmpty() }
        // 2000 ms is the end of w1 and the start of w2, so inclusive ends return both. They are
        // compared as sets because their order is not checked.
        assertEquals(setOf(first, second), onBoundary.values().last().toSet())
        onBoundary.dispose()

        val inSecond = dao.observeAllByDate(Instant.ofEpochMilli(2_500), "p1").test()
        idleUntil { inSecond.values().isNotEmpty() }
        // 2500 ms lies only in w2's 2000..3000 range among p1's weeks. The p2 week's 1000..3000
        // range also holds it but belongs to another profile.
        assertEquals(listOf(second), inSecond.values().last())
        inSecond.dispose()
    }
}
