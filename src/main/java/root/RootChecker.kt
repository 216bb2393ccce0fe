/*
 * Reports root when the build tags contain test keys or when any listed file path exists.
 */
package root

import android.os.Build
import java.io.File

/**
 * Looks for the usual signs of a rooted device: a build signed with test keys, an `su` binary in
 * one of the places root tools install it, or a root-manager app's files.
 */
class RootChecker {

    /**
     * Searched in order by any, which stops at the first path that exists.
     */
    private val suPaths = arrayOf(
        "/system/app/Superuser.apk",
        "/sbin/su",
        "/system/bin/su",
        "/system/xbin/su",
        "/data/local/xbin/su",
        "/data/local/bin/su",
        "/system/sd/xbin/su",
        "/system/bin/failsafe/su",
        "/data/local/su",
        "/su/bin/su",
        "/system/xbin/daemonsu",
        "/system/etc/init.d/99SuperSUDaemon"
    )

    /**
     * Recomputed on every read. A null Build.TAGS counts as having no test keys.
     */
    val isRooted: Boolean
        get() = Build.TAGS?.contains("test-keys") == true || suPaths.any { File(it).exists() }
}
