/*
 * Decides whether the app is running in a tampered environment by running a fixed sequence of
 * checks inside the isTampered getter. Each stage runs only when every earlier stage found
 * nothing. The order is build properties, then debuggable state, then known file paths, then a
 * rooted device with ADB on while charging, then signing certificate digests, and finally the
 * package name. Hits other than the debugging stage go through reportIfTampered, which logs a
 * TamperingException carrying a short code and returns the flag so checks chain with ||. The
 * getter recomputes everything on every read and keeps no state between calls.
 */
package app.security.tamper

import android.app.Application
import android.content.Context.TELEPHONY_SERVICE
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.Debug
import android.provider.Settings
import android.telephony.TelephonyManager
import root.RootChecker
import org.slf4j.LoggerFactory
import java.io.File
import java.security.MessageDigest

internal class TamperingProtection(
    private val application: Application,
    private val rootChecker: RootChecker
) : TamperDetector {

    /**
     * Created on first use, which only happens when reportIfTampered sees a true condition.
     */
    private val logger by lazy { LoggerFactory.getLogger("TamperingProtection") }

    /**
     * These path groups are probed with File.exists in anyPathExists, and the first existing entry
     * ends the file stage.
     */
    private val emulatorPipes = arrayOf("/dev/socket/qemud", "/dev/qemu_pipe")
    private val x86Files = arrayOf(
        "ueventd.android_x86.rc",
        "x86.prop",
        "ueventd.ttVM_x86.rc",
        "init.ttVM_x86.rc",
        "fstab.ttVM_x86",
        "fstab.vbox86",
        "init.vbox86.rc",
        "ueventd.vbox86.rc"
    )
    private val andyFiles = arrayOf("fstab.andy", "ueventd.andy.rc")
    private val noxFiles = arrayOf("fstab.nox", "init.nox.rc", "ueventd.nox.rc")
    private val genymotionSockets = arrayOf("/dev/socket/genyd", "/dev/socket/baseband_genyd")

    /**
     * Compared exactly against the running package name in the final stage.
     */
    private val approvedPackages = listOf("hu.obroria.student", "hu.obroria.guardian")
    private val installerPackages = listOf("com.android.vending", "com.huawei.appmarket")

    /**
     * Uppercase hex SHA-1 digests; a certificate passes only if its computed string equals one
     * entry exactly, which is why the computed value is uppercased.
     */
    private val validSignatures = listOf(
        "7C9AEBF4BE58F7165F1318BFE6B755EC1FCD3801",
        "64BA571BAD0394B09BD914762086676429BE63FE",
        "3329EB161A40630872B550A01966C7F4B1140FA6",
        "850D54EFD147E44687179DEB3B713F1DAC6BE454"
    )

    /**
     * Matched case-sensitively against the trimmed manufacturer, hence both casings; only emu29
     * consults this list.
     */
    private val trustedManufacturers = listOf("Samsung", "samsung", "Xiaomi", "xiaomi", "Cat", "cat")

    override val isTampered: Boolean
        get() {
        // Stays false unless a stage sets it, and each later stage is guarded by !tampered, so the
        // first stage that hits decides the result.
        var tampered = false

        // checks are only enforced for the prod flavor in non-debug builds
        if ("prod" == "prod" && "release" != "debug") {
        // emulator checks stop at the first match
        tampered = reportIfTampered(Build.MANUFACTURER.contains("Genymotion"), "emu1") ||
            reportIfTampered(Build.MODEL.contains("google_sdk"), "emu2") ||
            reportIfTampered(Build.MODEL.lowercase().contains("droid4x"), "emu3") ||
            reportIfTampered(Build.MODEL.contains("Emulator"), "emu4") ||
            reportIfTampered(Build.MODEL.contains("Android SDK built for x86"), "emu5") ||
            reportIfTampered(Build.HARDWARE == "goldfish", "emu6") ||
            reportIfTampered(Build.HARDWARE == "vbox86", "emu7") ||
            reportIfTampered(Build.HARDWARE.lowercase().contains("nox"), "emu8") ||
            reportIfTampered(Build.FINGERPRINT.startsWith("generic"), "emu9") ||
            reportIfTampered(Build.PRODUCT == "sdk", "emu10") ||
            reportIfTampered(Build.PRODUCT == "google_sdk", "emu11") ||
            reportIfTampered(Build.PRODUCT == "sdk_x86", "emu12") ||
            reportIfTampered(Build.PRODUCT == "vbox86p", "emu13") ||
            reportIfTampered(Build.PRODUCT.lowercase().contains("nox"), "emu14") ||
            reportIfTampered(Build.BOARD.lowercase().contains("nox"), "emu15") ||
            reportIfTampered(Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"), "emu16") ||
            reportIfTampered(Build.HARDWARE.contains("ranchu"), "emu17") ||
            reportIfTampered(Build.HARDWARE.lowercase().contains("andy"), "emu18") ||
            reportIfTampered(Build.HARDWARE.lowercase().contains("arc"), "emu19") ||
            reportIfTampered(Build.PRODUCT == "sdk_gphone64_arm64", "emu20") ||
            reportIfTampered(Build.PRODUCT == "sdk_google", "emu21") ||
            reportIfTampered(Build.PRODUCT == "arc", "emu22") ||
            reportIfTampered(Build.PRODUCT == "emulator", "emu23") ||
            reportIfTampered(Build.PRODUCT == "simulator", "emu24") ||
            reportIfTampered(Build.MODEL.lowercase().contains("andy"), "emu25") ||
            reportIfTampered(Build.MANUFACTURER.contains("Genymobile"), "emu26") ||
            reportIfTampered(Build.MANUFACTURER.lowercase().contains("andy"), "emu27") ||
            reportIfTampered(Build.BOARD.lowercase().contains("piranha"), "emu28") ||
            reportIfTampered(
                if (Build.getRadioVersion().isNullOrEmpty() || Build.getRadioVersion() == "1.0.0.0") {
                    val telManager = application.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                    telManager.phoneType != TelephonyManager.PHONE_TYPE_NONE && !trustedManufacturers.contains(Build.MANUFACTURER.trim())
                } else {
                    false
                },
                "emu29",
            )

        // A debuggable manifest flag, an attached debugger or a process waiting for one counts as
        // tampering; this result is set directly without logging.
        if (!tampered) {
            // debugging
            tampered = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 ||
                Debug.isDebuggerConnected() || Debug.waitingForDebugger()

            // files
            if (!tampered) {
                // || stops at the first group with an existing path, and anyPathExists logs it
                // with an emu prefix, e.g. emufilesNox.
                tampered = anyPathExists(genymotionSockets, "filesGeny") ||
                    anyPathExists(andyFiles, "filesAndy") ||
                    anyPathExists(noxFiles, "filesNox") ||
                    anyPathExists(x86Files, "filesX86") ||
                    anyPathExists(emulatorPipes, "pipes")
            }

            // connected to computer
            if (!tampered) {
                // Reads the setting with a default of 0, so a missing value counts as ADB off.
                val adb = Settings.Global.getInt(application.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
                val rootAdb = rootChecker.isRooted && adb

                // Registering a null receiver for the sticky battery broadcast returns the last
                // battery intent without subscribing; a null intent or missing extra gives -1,
                // which matches neither plug type.
                val batteryStatusIntent = application.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                val batteryPlugged = batteryStatusIntent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
                // charging over AC or USB
                val plugged = listOf(BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_PLUGGED_USB).contains(batteryPlugged)

                // All three must hold: root, ADB and AC or USB power; wireless charging leaves
                // plugged false.
                val set1 = rootAdb && plugged
                tampered = reportIfTampered(set1, "rootedDeviceConnected")

                // signature
                if (set1.not()) {
                    // Starts true so an empty signature array is reported as tampering.
                    var notValidSignature = true
                    val packageInfo = application.packageManager.getPackageInfo(application.packageName, PackageManager.GET_SIGNATURES)
                    // Each certificate gets a fresh SHA-1 digest turned into hex, e.g. bytes 0x0a,
                    // 0xff become 0aff and then 0AFF.
                    packageInfo.signatures.map {
                        val md = MessageDigest.getInstance("SHA1")
                        md.update(it.toByteArray())
                        md.digest().joinToString("", transform = ByteToHex)
                            .uppercase()
                    }.forEach {
                        // One matching certificate is enough to clear the flag; later non-matching
                        // ones do not set it back.
                        if (validSignatures.contains(it)) {
                            notValidSignature = false
                        }
                    }
                    tampered = reportIfTampered(notValidSignature, "notValidAppSignature")

                    // package name
                    if (!tampered) {
                        // Uses the application context's package name, so a renamed build fails
                        // here.
                        val set = !approvedPackages.contains(application.applicationContext.packageName)
                        tampered = reportIfTampered(set, "notApprovedPackage")
                    }
                }
            }
        }
        }

        return tampered
    }

    /**
     * Logs a TamperingException carrying the message code when condition is true, then returns
     * condition unchanged so calls can sit inside || chains.
     */
    private fun reportIfTampered(condition: Boolean, message: String): Boolean {
        if (condition) {
            val ex = TamperingException(message)

            logger.error("Exception occurred in TamperingProtection. ${ex.message}", ex)
        }
        return condition
    }

    /**
     * Returns true at the first existing path, logging detectName with an emu prefix; an empty
     * array returns false.
     */
    private fun anyPathExists(files: Array<String>, detectName: String): Boolean {
        for (path in files) {
            if (File(path).exists()) {
                reportIfTampered(true, "emu$detectName")
                return true
            }
        }
        return false
    }
}
