/*
 * Reports a native library as supported by trying System.loadLibrary, logging both the attempt and
 * its outcome.
 */
package com.naver.prismplayer.utils

import android.content.Context
import com.naver.prismplayer.logger.Logger

internal class SystemLibraryLoader : CodecSupport {

    override val name: String = TAG

    override fun isSupported(context: Context, libraryName: String): Boolean {
        Logger.verbose(TAG, "[load] called.`$libraryName`")
        // Any throwable from loading is caught and reported as false instead of propagating.
        return runCatching {
            System.loadLibrary(libraryName)
            Logger.warn(TAG, "[load] success. `$libraryName`")
            true
        }.getOrElse {
            Logger.error(TAG, "[load] failure. `$libraryName` ${it.message}")
            false
        }
    }

    companion object {
        const val TAG = "SystemLibraryLoader"
    }
}
