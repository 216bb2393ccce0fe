/*
 * One method that receives the screen to show on; the implementer decides whether anything is due.
 */
package announcement

import app.ui.actions.ScreenView

/**
 * Shows the public-service announcement on the given screen when one is due.
 */
interface AnnouncementTrigger {
    fun showIfNeeded(screen: ScreenView)
}
