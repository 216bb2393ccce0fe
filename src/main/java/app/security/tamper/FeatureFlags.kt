/*
 * Exposes the tamper detector's verdict as an on or off flag; the detector is not asked until the
 * first isEnabled call.
 */
package app.security.tamper

/**
 * The unsupported-device gate of the start: enabled when the tamper checks find the app running
 * where it must not, and the app then closes.
 */
class FeatureFlags(private val tamperDetector: TamperDetector) {

    /**
     * The checks run once; their verdict holds for the rest of the process.
     */
    private val tampered by lazy { tamperDetector.isTampered }

    fun isEnabled(): Boolean = tampered
}
