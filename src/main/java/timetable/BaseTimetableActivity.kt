/*
 * Builds the activity component lazily and injects the week view activity from a listener
 * registered at construction.
 */
package timetable

import base.AppActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewActivity

/**
 * Base of the timetable's week view activity. Like the generated Hilt bases, it builds its activity
 * component on first use and has the activity injected once it has a context, so its view model
 * is set before onCreate runs.
 */
abstract class BaseTimetableActivity : AppActivity(), GeneratedComponentManager<Any> {
    /**
     * Lazy, so the manager is created on the first generatedComponent call, which the injection
     * listener makes.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Registered in init, so it is in place before a context exists. Because of the cast, any
        // subclass other than TimetableWeekViewActivity fails when injected.
        addOnContextAvailableListener {
            (generatedComponent() as TimetableWeekViewInjector).injectTimetableWeekView(this as TimetableWeekViewActivity)
        }
    }

    final override fun generatedComponent(): Any = componentManager.generatedComponent()
}

/**
 * Implemented by the activity component: sets the week view activity's view model.
 */
interface TimetableWeekViewInjector {
    fun injectTimetableWeekView(activity: TimetableWeekViewActivity)
}
