/*
 * Looks for a native library file in the app's native library directory and in several folders
 * under its data directory, and loads the first file that exists with System.load. Success is
 * reported as the CodecSupport answer, and every failure is logged and turns into false.
 */
package com.naver.prismplayer.utils

import android.content.Context
import android.os.Build
import com.naver.prismplayer.logger.Logger
import java.io.File

class MappedLibraryLoader : CodecSupport {
    companion object {
        const val TAG = "MappedLibraryLoader"
    }

    override val name: String
        get() = TAG

    override fun isSupported(context: Context, libraryName: String): Boolean {
        Logger.error(TAG, "[load] called. `$libraryName`")
        try {
            val applicationInfo = context.applicationInfo
            if (applicationInfo == null) {
                Logger.warn(TAG, "[load] `ApplicationInfo` must not be null. `$libraryName`")
                return false
            }
            val nativeLibraryDir = applicationInfo.nativeLibraryDir
            val dataDir = applicationInfo.dataDir

            val libraryPaths = arrayListOf<String>()
            libraryPaths.add(nativeLibraryDir)
            // Candidate order matters because the first existing file wins: nativeLibraryDir comes
            // first, then the data-directory folders, then one folder per ABI in
            // Build.SUPPORTED_ABIS order.
            libraryPaths.add("$dataDir/lib")
            libraryPaths.add("$dataDir/libs")
            Build.SUPPORTED_ABIS.forEach { abi ->
                libraryPaths.add("$dataDir/libs/$abi")
            }

            val libraryPathsList = libraryPaths.toList()
            // For example, "foo" maps to "libfoo.so" on Android, and the literal fallback gives
            // the same shape when the mapping is empty.
            val augmentedLibraryFileName = System.mapLibraryName(libraryName).let {
                if (it.isNullOrEmpty()) {
                    "lib${libraryName}.so"
                } else {
                    it
                }
            }

            libraryPathsList.forEach {
                // An error in one candidate path is swallowed, so the loop still tries the
                // remaining paths.
                try {
                    var libraryFile = File(it, augmentedLibraryFileName)
                    if (libraryFile.exists()) {
                        System.load(libraryFile.absolutePath)
                        Logger.info(TAG, "[load] success. `${libraryFile.absolutePath}`")
                        return true
                    }
                } catch (ignore: Throwable) {
                }
            }
        } catch (e: Throwable) {
            Logger.warn(TAG, "[load] failure. `$libraryName` ${e.message}")
            return false
        }

        Logger.warn(TAG, "[load] failure. `$libraryName`")
        return false
    }
}
