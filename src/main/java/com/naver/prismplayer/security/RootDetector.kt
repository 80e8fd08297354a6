/*
 * Detects rooted devices, emulators and external presentation displays. isDeviceRooted runs its
 * checks in a fixed order and stops at the first hit, passing that reason to the optional callback
 * before returning true. The checks are known su file paths, test-keys build tags, launching su,
 * asking which for su, installed package names, and finally app data directories. detectEmulator
 * likewise reports one reason from ordered build-property matches. The system-service helpers read
 * services from the PrismPlayer instance's context, so PrismPlayer.requireInstance must succeed
 * before they are called.
 */
package com.naver.prismplayer.security

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.media.MediaRouter
import android.os.Build
import android.os.Environment
import android.view.Display
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.isPrintableCodePoint
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader

/**
 * Paths whose existence alone marks a rooted device, checked in array order until the first one
 * found.
 */
val rootFilePaths = arrayOf(
    "/sbin/su",
    "/system/su",
    "/system/bin/su",
    "/system/sbin/su",
    "/system/xbin/su",
    "/system/xbin/mu",
    "/system/xbin/.ext/.su",
    "/system/usr/su-backup",
    "/data/data/com.noshufou.android.su",
    "/system/app/Superuser.apk",
    "/system/app/su.apk",
    "/system/bin/.ext",
    "/system/xbin/.ext",
    "/data/local/xbin/su",
    "/data/local/bin/su",
    "system/sd/xbin/su",
    "/system/bin/failsafe/su",
    "/system/xbin/bstk/su",
    "/data/local/su",
    "/su/bin/su"
)

/**
 * Package names probed as directories under the app data directory in the last step of
 * isDeviceRooted, not through PackageManager.
 */
val rootAppPackages = "eu.chainfire.supersu,com.noshufou.android.su,com.scn.rootandrowithoutpc,com.hexamob.howtoroot,com.sheikhbacha.simplerootchecker,de.robv.android.xposed.installer,fi.veetipaananen.android.disableflagsecure".split(",".toRegex())

/**
 * Names compared exactly against installed application package names; a match reports
 * ROOTING_PACKAGE.
 */
val knownRootPackages = "com.noshufou.android.su.elite,root.android.su,com.noshufou.android.su,eu.chainfire.supersu,eu.chainfire.supersu.pro,com.koushikdutta.superuser,com.bitcubate.superuser.pro,com.baidu.easyroot,com.baiyi_mobile.easyroot,com.geohot.towelroot,com.thirdparty.superuser".split(",".toRegex())

/**
 * The callback runs at most once, and only right before true is returned; a null context skips the
 * package-manager step.
 */
@Throws(IOException::class)
fun isDeviceRooted(context: Context? = null, onDetected : ((reason: RootingReason) -> Unit)? = null): Boolean {

    rootFilePaths.forEach { path ->
        if (isExistingFile(path)) {
            onDetected?.let { it(RootingReason.ROOTING_FILE) }
            return true
        }
    }

    Build.TAGS?.let {
        if(it.contains("test-keys")) {
            onDetected?.let { it(RootingReason.TEST_KEY) }
            return true
        }
    }

    try {
        // A successful exec means an su binary could be started; it is destroyed at once since
        // only its existence matters, and any exception falls through to the next check.
        Runtime.getRuntime().exec("su").destroy()

        Logger.error("DeviceUtil", "device has super user")
        onDetected?.let { it(RootingReason.SUPERUSER_COMMAND) }
        return true
    } catch (ignore: Exception ) { }

    // An IOException from a missing binary skips this check and falls through to the next one.
    // Any output line means su was found; no output gives null from readLine.
    val process = try { Runtime.getRuntime().exec(arrayOf("/system/xbin/which", "su")) } catch (ignore: IOException) { null }
    if (process != null) try {
        BufferedReader(InputStreamReader(process.inputStream)).readLine()?.let {
            onDetected?.let { it(RootingReason.SUPERUSER_COMMAND) }
            return true
        }
    } finally {
        // The which process is destroyed whether or not it printed a line.
        process.destroy()
    }

    context?.applicationContext?.packageManager?.let { packageManager ->
        try {
            // Any exception from this query is logged as a warning and only this step is skipped.
            val packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
            knownRootPackages.forEach { name ->
                packages?.forEach { appInfo ->
                    if (name == appInfo.packageName) {
                        onDetected?.let { it(RootingReason.ROOTING_PACKAGE) }
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            Logger.warn("DeviceInfoUtil","앱 목록이 너무 많음")
        }
    }

    // Example: with a data directory of /data, eu.chainfire.supersu is probed as
    // /data/data/eu.chainfire.supersu/.
    val dataDirPath = Environment.getDataDirectory().absolutePath + "/data/"
    rootAppPackages.forEach {
        val baseFilePath = dataDirPath + it + File.separator
        if(isExistingFile(baseFilePath)) {
            onDetected?.let { it(RootingReason.ROOTING_FILE) }
            return true
        }
    }

    return false
}

/**
 * Branches are tried in order and the first match picks the reason, so a fingerprint starting with
 * generic reports FINGERPRINT even if MODEL also contains Emulator; only the else branch returns
 * false.
 */
fun detectEmulator(onDetected : ((reason: EmulatorReason) -> Unit)? = null): Boolean {
    val fpt = Build.FINGERPRINT
    when {
        fpt.startsWith("generic") -> onDetected?.let { it (EmulatorReason.FINGERPRINT) }
        fpt.startsWith("unknown") -> onDetected?.let { it (EmulatorReason.FINGERPRINT) }
        Build.MODEL.contains("google_sdk") -> onDetected?.let { it (EmulatorReason.MODEL) }
        Build.MODEL.contains("Emulator") -> onDetected?.let { it (EmulatorReason.MODEL) }
        Build.MODEL.contains("Android SDK built for x86") -> onDetected?.let { it (EmulatorReason.MODEL) }
        Build.MANUFACTURER.contains("Genymotion") -> onDetected?.let { it (EmulatorReason.MANUFACTURER) }
        Build.MANUFACTURER.contains("chromium") -> onDetected?.let { it (EmulatorReason.MANUFACTURER) }
        Build.PRODUCT == "sdk" -> onDetected?.let { it (EmulatorReason.PRODUCT) }
        Build.PRODUCT == "google_sdk" -> onDetected?.let { it (EmulatorReason.PRODUCT) }
        Build.PRODUCT == "sdk_x86" -> onDetected?.let { it (EmulatorReason.PRODUCT) }
        Build.PRODUCT == "vbox86p" -> onDetected?.let { it (EmulatorReason.PRODUCT) }
        Build.BRAND.contains("chromium") -> onDetected?.let { it (EmulatorReason.BRAND) }
        // && binds tighter than ||, so this matches ghost-prefixed DEVICE and PRODUCT, or
        // generic-prefixed BRAND and DEVICE.
        Build.DEVICE.startsWith("ghost") && Build.PRODUCT.startsWith("ghost") || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")-> onDetected?.let { it (EmulatorReason.DEVICE) }
        else -> return false
    }
    return true
}

fun hasExternalDisplay():Boolean {
    return getExternalDisplayName() != null
}

/**
 * MediaRouter routes come first, giving the name of the first route with a presentation display;
 * DisplayManager displays with FLAG_PRESENTATION are scanned only if no route has one, and null
 * means neither found one.
 */
fun getExternalDisplayName(): String? {
    getMediaRouter()?.let {
        for(i in 0 until it.routeCount) {
            val route = it.getRouteAt(i)
            val presentationDisplay = route.presentationDisplay
            if (presentationDisplay != null) {
                return route.name.toString()
            }
        }
    }
    getDisplayManager()?.let {
        it.displays?.toList()?.forEach{
            // Only the FLAG_PRESENTATION bit is tested; other flag bits may also be set.
            if(it.flags and Display.FLAG_PRESENTATION == Display.FLAG_PRESENTATION) {
                return it.name
            }
        }
    }
    return null
}

private fun getMediaRouter(): MediaRouter? {
    return PrismPlayer.requireInstance().context.getSystemService(Context.MEDIA_ROUTER_SERVICE) as? MediaRouter
}

private fun getDisplayManager(): DisplayManager? {
    return PrismPlayer.requireInstance().context.getSystemService(Context.DISPLAY_SERVICE) as? DisplayManager
}

private fun getActivityManager(): ActivityManager? {
    return PrismPlayer.requireInstance().context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
}

private fun isExistingFile(path: String): Boolean {
    // An empty path gives false without touching the filesystem.
    return if (path.isEmpty()) false else File(path).exists()
}

// Reads the file byte by byte, replacing non-printable bytes with '.'
private fun readPrintableText(path: String): String? {
    // Each byte is treated as one code point and cast to a char, not decoded as UTF-8; any
    // Throwable, such as a missing file, yields null.
    return try {
        val buf = BufferedInputStream(FileInputStream(path))
        val strBuilder = StringBuilder()

        var cur = buf.read()
        while (cur != -1) {
            if (cur.isPrintableCodePoint()) {
                strBuilder.append(cur.toChar())
            } else {
                strBuilder.append('.')
            }
            cur = buf.read()
        }

        return strBuilder.toString().also {
            buf.close()
        }
    } catch (e: Throwable) { null }
}

/**
 * Treats numeric /proc entries as process ids, reads each cmdline, falling back to stat, and
 * lazily returns the first package found case-insensitively in that text, or null.
 */
@Deprecated("Android N 부터 /proc 에서 다른 pid 에 접근 불가.")
internal fun findRunningApp(packages:List<String>): String? {
    return try {
        File("/proc").listFiles()?.asSequence()
            ?.filter { it.isDirectory }
            ?.mapNotNull { it.name.toIntOrNull() }
            ?.mapNotNull { pid ->
                readPrintableText("/proc/$pid/cmdline") ?: readPrintableText("/proc/$pid/stat")
            }
            ?.mapNotNull { data ->
                data?.let {
                    // When the text holds several names, the order of packages decides which one
                    // is returned.
                    packages.firstOrNull {
                        data.contains(it, true)
                    }
                }
            }?.firstOrNull()
    } catch(e: Throwable) { null }
}
