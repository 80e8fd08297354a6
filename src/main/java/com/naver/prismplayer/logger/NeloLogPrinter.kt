/*
 * Forwards log calls to a remote logger from the imported SDK. The logger is built once, with
 * level DEBUG and app, version and player attributes. Each public call runs inside runSafely, so
 * any exception the remote logger throws is swallowed. The user id is also kept in a field, so
 * getUserId reads it without asking the logger.
 */
package com.naver.prismplayer.logger

import android.util.Log
import com.naver.nelo.sdk.android.AppLogger
import com.naver.nelo.sdk.android.LogLevel
import com.naver.nelo.sdk.android.logger.Logger as NeloLogger

class NeloLogPrinter(
    reportServer: String,
    txtToken: String,
    projectVersion: String,
    appName: String,
    appVersion: String,
    playerId: String,
    userId: String? = null,
) : LogSink {
    private val logger: NeloLogger
    /**
     * This copy is updated together with the logger's user id in setUserId.
     */
    private var userId: String? = userId

    init {
        logger = NeloLogger.Builder(reportServer, txtToken, projectVersion)
            .apply {
                setLogLevel(LogLevel.DEBUG)
                setUserId(userId)
                addAttribute("AppName", appName)
                addAttribute("AppVersion", appVersion)
                addAttribute("PlayerId", playerId)
            }
            .build()
    }

    override fun getUserId(): String? = userId

    override fun setUserId(userId: String?) {
        runSafely {
            this.userId = userId
            logger.userId = userId
        }
    }

    override fun log(
        level: Int,
        tag: String,
        message: String,
        errorCode: String,
        throwable: Throwable?,
    ) {
        runSafely {
            val errorMap = buildErrorMap(errorCode, tag)
            // Only DEBUG through ASSERT map to a call, so VERBOSE and any other level are silently
            // dropped.
            when(level) {
                Log.DEBUG -> logger.d(message, throwable, errorMap)
                Log.INFO -> logger.i(message, throwable, errorMap)
                Log.WARN -> logger.w(message, throwable, errorMap)
                Log.ERROR -> logger.e(message, throwable, errorMap)
                Log.ASSERT -> logger.wtf(message, throwable, errorMap)
            }
            // ERROR and ASSERT force a flush through AppLogger after the entry is logged.
            if (level >= Log.ERROR) {
                AppLogger.flush()
            }
        }
    }

    override fun updateAttributes(
        vararg attributes: Pair<String, String?>
    ) {
        runSafely {
            // Each attribute is removed first, so a null value deletes it and a non-null value
            // replaces it.
            attributes.forEach { (attr, value) ->
                logger.removeAttribute(attr)
                if (value != null) {
                    logger.addAttribute(attr, value)
                }
            }
        }
    }

    private fun buildErrorMap(errorCode: String, tag: String): Map<String, Any> {
        // This map is attached to every entry so that the remote record carries the error code and
        // tag.
        return mapOf("errorCode" to errorCode, "Tag" to tag)
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    private fun runSafely(block: LogSink.() -> Unit) {
        try {
            this.block()
        } catch (e: Throwable) {
            // failures of the remote logger are ignored
        }
    }
}
