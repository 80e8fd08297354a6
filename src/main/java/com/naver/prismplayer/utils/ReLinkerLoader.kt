/*
 * Implements CodecSupport by trying to load a native library with ReLinker and reporting success
 * as support. Loading is forced and recursive, ReLinker's own log lines go to the error log, and
 * any throwable is logged as a warning and turned into false.
 */
package com.naver.prismplayer.utils

import android.content.Context
import com.getkeepsafe.relinker.ReLinker
import com.naver.prismplayer.logger.Logger

class ReLinkerLoader: CodecSupport {
    companion object {
        private const val TAG = "ReLinkerLibraryLoader"
        private fun logError(s: String) = Logger.error(TAG, s)
    }

    override val name: String = "ReLinkerLibraryLoader"

    override fun isSupported(context: Context, libraryName: String): Boolean {
        Logger.error(TAG, "[load] called. `$libraryName`")
        try {
            ReLinker
                .log { logError(it) }
                .force()
                .recursively()
                .loadLibrary(context, libraryName)
            Logger.info(TAG, "[load] success. `$libraryName`")
            return true
        } catch (e: Throwable) {
            Logger.warn(TAG, "[load] failure. `$libraryName` ${e.message}")
        }
        return false
    }

}
