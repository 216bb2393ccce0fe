/*
 * A registry of screens. Each added screen should be removed again once it is no longer shown.
 */
package session

import app.ui.actions.ScreenView

/**
 * Screens register here to act on session changes (school year change, expired token, forced
 * logout) while they are shown.
 */
interface AccessController {
    fun addListener(listener: ScreenView)

    fun removeListener(listener: ScreenView)
}
