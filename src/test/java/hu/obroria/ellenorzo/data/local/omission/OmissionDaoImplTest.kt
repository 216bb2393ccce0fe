/*
 * Exercises OmissionDaoImpl against a Realm store named omission-test.realm. One observer follows
 * profile p1 while two replace calls and a one-shot query run. Each DAO call returns an Rx source
 * wrapped in a test observer, and idleUntil drives the main looper until that observer holds what
 * the step expects.
 */
package hu.obroria.ellenorzo.data.local.omission

import android.app.Application
import android.os.Looper
import hu.obroria.ellenorzo.data.model.Omission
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
 * The omission DAO over the in-memory Realm stand-in: it stores a profile's omissions, queries them back,
 * keeps a stored read flag across a refresh, and its observed list follows each change.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OmissionDaoImplTest {

    /**
     * Every field except the id and the read flag is fixed, so two omissions built here compare
     * equal exactly when those two match.
     */
    private fun omission(id: String, readByUser: Boolean?) = Omission(
        id, "p1", Omission.Type.Absence, null, "Maths", null, null, null, Omission.LessonType.Lesson, null, null,
        "Teacher", Instant.ofEpochMilli(1_000), Instant.ofEpochMilli(2_000), 1, Instant.ofEpochMilli(3_000),
        Omission.JustificationState.Justified, null, null, Instant.ofEpochMilli(4_000), null, readByUser
    )

    /** Transactions run on the store's background thread and report back on the main looper. */
    private fun idleUntil(condition: () -> Boolean) {
        // Throws after five seconds, so a missing emission fails the test at the step that waited
        // for it.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun storesQueriesAndEmitsChanges() {
        Realm.init(RuntimeEnvironment.getApplication())
        val dao = OmissionDaoImpl(r0_2.a_2().name("omission-test.realm"))

        val observed = dao.observeAllByProfileId("p1").test()
        idleUntil { observed.values().isNotEmpty() }
        // The observed stream emits an empty list before anything is stored.
        assertEquals(emptyList<Omission>(), observed.values().last())

        val saved = dao.replaceAllBelongsToProfileId("p1", listOf(omission("1", true), omission("2", null))).test()
        idleUntil { saved.isTerminated }
        saved.assertComplete()
        // The save completing does not mean the observer has seen it yet, so the observed list is
        // awaited separately.
        idleUntil { observed.values().last().size == 2 }

        // A refresh without read flags keeps the stored one and drops the omission it no longer lists.
        val refreshed = dao.replaceAllBelongsToProfileId("p1", listOf(omission("1", null))).test()
        idleUntil { refreshed.isTerminated }
        val stored = dao.getAllByProfileId("p1").test()
        // isTerminated covers both success and error; the value check below tells them apart.
        idleUntil { stored.isTerminated }
        // The DAO reads the id back from the row's key, which it prefixed with the profile id.
        assertEquals(listOf(omission("p1_1", true)), stored.values().single())
        // The observer ends on the same single omission with its kept read flag, after passing
        // through the two-item list.
        idleUntil { observed.values().last() == listOf(omission("p1_1", true)) }
        observed.dispose()
    }
}
