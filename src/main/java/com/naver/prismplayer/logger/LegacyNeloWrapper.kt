/*
 * Forwards log entries, a user id and key-value attributes to one NeloLog instance under a fixed
 * name. The constructor initializes that instance and sets app, version and player attributes.
 * Every NeloLog call goes through runSafely, so the calls run in order on one background looper
 * thread and their exceptions are discarded.
 */
package com.naver.prismplayer.logger

import android.app.Application
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.util.Log
import com.navercorp.nelo2.android.HTTPSFactory
import com.navercorp.nelo2.android.NeloLog
import com.navercorp.nelo2.android.ProtocolFactory

@Suppress("FunctionName")
internal class LegacyNeloWrapper(
    application: Application,
    reportServer: String,
    projectVersion: String,
    appName: String,
    appVersion: String,
    playerId: String,
    customData: String? = null,
) : LogSink {
    companion object {
        /**
         * Serves as both the NeloLog instance name and the project name passed at initialization.
         */
        const val PROJECT_NAME = "neonplayer-android"
        const val INSTANCE_NAME = PROJECT_NAME
    }

    private var userId: String? = null

    override fun getUserId(): String? = userId

    override fun setUserId(value: String?) {
        // Stored locally right away, so getUserId reflects the new value before the queued NeloLog
        // update runs.
        userId = value
        runSafely {
            // A null or blank id is sent as an empty string.
            NeloLog.setUserID(INSTANCE_NAME, if (!value.isNullOrBlank()) value else "")
        }
    }

    private val thread by lazy {
        HandlerThread("LoggerThread").apply {
            start()
        }
    }

    private val handler by lazy {
        Handler(thread.looper)
    }

    /**
     * Must stay below thread and handler: Kotlin runs initializers in textual order, and runSafely
     * would otherwise find their lazy delegates still null. The check throws if the name is
     * already initialized, but the initialization itself is only queued.
     */
    init {
        check(!NeloLog.isInit(INSTANCE_NAME))
        runSafely {
            val httpsFactory: ProtocolFactory = HTTPSFactory()
            NeloLog.initWithInstanceName(
                INSTANCE_NAME,
                application,
                reportServer,
                httpsFactory,
                PROJECT_NAME,
                projectVersion,
                customData.orEmpty()
            )
            NeloLog.putCustomMessage(INSTANCE_NAME, "AppName", appName)
            NeloLog.putCustomMessage(INSTANCE_NAME, "AppVersion", appVersion)
            NeloLog.putCustomMessage(INSTANCE_NAME, "PlayerId", playerId)
        }
    }

    // Runs the block on the logger thread, swallowing any failure.
    private inline fun runSafely(crossinline block: LogSink.() -> Unit) {
        val safeBlock: () -> Unit = {
            try {
                this.block()
            } catch (e: Throwable) {
            }
        }
        // On the logger thread the block runs at once; from any other thread it is queued, so
        // blocks run one at a time in posting order.
        if (Looper.myLooper() == thread.looper) {
            safeBlock()
        } else {
            handler.post(safeBlock)
        }
    }

    override fun log(priority: Int, tag: String, message: String, errorCode: String, throwable: Throwable?) = runSafely {
        // Tag is a persistent attribute set before the level call, so it stays set for later
        // entries. A priority outside DEBUG to ASSERT, such as VERBOSE, updates Tag and logs
        // nothing.
        NeloLog.putCustomMessage(INSTANCE_NAME, "Tag", tag)
        when (priority) {
            Log.DEBUG -> NeloLog.debugWithInstanceName(INSTANCE_NAME, throwable, errorCode, message)
            Log.INFO -> NeloLog.infoWithInstanceName(INSTANCE_NAME, throwable, errorCode, message)
            Log.WARN -> NeloLog.warnWithInstanceName(INSTANCE_NAME, throwable, errorCode, message)
            Log.ERROR -> NeloLog.errorWithInstanceName(INSTANCE_NAME, throwable, errorCode, message)
            Log.ASSERT -> NeloLog.fatalWithInstanceName(INSTANCE_NAME, throwable, errorCode, message)
        }
        // ERROR and ASSERT entries are flushed immediately.
        if (priority >= Log.ERROR) {
            NeloLog.flush(INSTANCE_NAME)
        }
    }

    override fun updateAttributes(vararg attributes: Pair<String, String?>) = runSafely {
        attributes.forEach { (key, value) ->
            value?.let {
                NeloLog.putCustomMessage(INSTANCE_NAME, key, it)
            } ?: NeloLog.removeCustomMessage(INSTANCE_NAME, key)
        }
    }
}
