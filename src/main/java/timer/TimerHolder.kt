package timer

/**
 * Holds the timers of a screen, so that they can be stopped when the screen is not shown.
 */
interface TimerHolder
