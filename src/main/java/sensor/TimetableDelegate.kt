package sensor

/**
 * The orientation watching of the timetable's week view, which its view model delegates to: the
 * week view is opened by turning the device to landscape, and turning it back to portrait leaves
 * it. Sensors are only watched while the week view is in front.
 */
interface TimetableDelegate {

    /**
     * Another screen is shown over the week view (its onPause): stops watching the sensors.
     */
    fun onViewShown()

    /**
     * The week view is in front again (its onResume): watches the sensors.
     */
    fun onViewHidden()

    /**
     * Runs listener each time the device is turned back to portrait after landscape.
     */
    fun setOnRotatedBackListener(listener: () -> Unit)
}
