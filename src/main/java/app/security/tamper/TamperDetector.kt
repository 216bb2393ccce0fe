package app.security.tamper

import root.RootChecker

/**
 * Tells whether the app runs on a device or in a build it must not run on.
 */
interface TamperDetector {
    /**
     * Emulator, debugger, rooted device on a computer, foreign signature or package name.
     */
    val isTampered: Boolean

    /**
     * The device is rooted.
     */
    val isRooted: Boolean
        get() = RootChecker().isRooted
}
