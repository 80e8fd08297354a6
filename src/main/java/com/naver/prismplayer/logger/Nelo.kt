/*
 * Printer that passes log entries to a LogSink once init has built one; until then print and the
 * sendXxxLog helpers do nothing. init picks key ids by language and tries NeloLogPrinter first,
 * falling back to LegacyNeloWrapper. An init made while disabled, or an updateAttributes made
 * before a sink exists, is queued in pendingTasks. Setting enabled to true takes the queued work
 * under the lock and runs it outside the lock.
 */
package com.naver.prismplayer.logger

import android.app.Application
import android.util.Log
import androidx.collection.SparseArrayCompat
import androidx.collection.forEach
import androidx.annotation.VisibleForTesting
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.isJapaneseLanguage

object Nelo : Logger.Printer {

    const val TAG = "NELO"

    /**
     * These values are the keys of pendingTasks, with one slot each, so only the latest queued
     * init and the latest queued updateAttributes are kept.
     */
    const val VERSION_ONE = 1
    const val VERSION_TWO = 2

    // 다음 로그 한 건에만 쓰이는 분류. 없으면 "log" 로 보낸다.
    var pendingCategory: String? = null

    /**
     * Equal values return early so the sink is not notified of a non-change; a new value also
     * reaches the current sink if one exists.
     */
    var userId: String? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value
            neloLogger?.setUserId(value)
        }

    /**
     * Volatile so that print and the send helpers on other threads see the sink assigned in init.
     */
    @Volatile
    var neloLogger: LogSink? = null

    val logStorage: LogStorage = LogStorage

    /**
     * Nelo 가 활성화되기 전에 요청되어, 활성화된 뒤에 수행할 작업들
     */
    val pendingTasks = SparseArrayCompat<() -> Unit>()

    /**
     * Nelo 의 활성화 설정이다.
     */
    var enabled = true
        @Synchronized get
        set(value) {
            // Tasks run outside the lock, so other threads are not blocked on this object while
            // they run. Setting the value to false takes nothing and leaves the queue intact.
            val tasks =
                synchronized(this) {
                    field = value
                    takePendingTasks(field)
                }
            runTasks(tasks)

            // A second take picks up tasks that other threads queued while the first batch ran.
            val moreTasks =
                synchronized(this) {
                    takePendingTasks(value)
                }
            runTasks(moreTasks)
        }

    override fun print(level: Int, tag: String, message: String, e: Throwable?) {
        val logger = neloLogger ?: return
        val category = pendingCategory?.also { pendingCategory = null } ?: "log"
        logger.log(level, tag, message, category, e)
    }

    @Synchronized
    fun init(
        application: Application,
        appName: String,
        appVersion: String,
        playerId: String,
        lang: String?
    ) {
        if (!enabled) {
            // A later init while disabled replaces this queued call rather than adding another.
            pendingTasks.put(VERSION_ONE) {
                init(application, appName, appVersion, playerId, lang)
            }
            return
        }
        // If any key lookup or requireInstance throws, init logs a warning and returns with
        // neloLogger unchanged.
        val (primaryKey, playerKey) = try {
            (if (lang.isJapaneseLanguage()) {
                NativeSupport.getKey(application, 103)
            } else {
                NativeSupport.getKey(application, 101)
            }) to PrismPlayer.requireInstance().playerKey
        } catch (e: Throwable) {
            Log.w(TAG, "Failed to get key.", e)
            return
        }
        // This keeps the first failure so that the final warning reports why the preferred sink
        // failed, not only why the fallback failed.
        var error: Throwable? = null
        neloLogger = try {
            val secondaryKey = if (lang.isJapaneseLanguage()) {
                NativeSupport.getKey(application, 102)
            } else {
                NativeSupport.getKey(application, 100)
            }
            NeloLogPrinter(
                primaryKey,
                secondaryKey,
                playerKey,
                appName,
                appVersion,
                playerId,
                userId
            )
        } catch (e: Throwable) {
            error = e
            null
        }
        if (neloLogger != null) {
            Log.i(TAG, "${if (lang.isJapaneseLanguage()) "LINE" else "NAVER"} NELO 1.x activated.")
            return
        }
        // The fallback is reached only when the secondary key lookup or the NeloLogPrinter
        // constructor threw, and it does not use the secondary key.
        neloLogger = try {
            LegacyNeloWrapper(
                application,
                primaryKey,
                playerKey,
                appName,
                appVersion,
                playerId,
                userId
            )
        } catch (e: Throwable) {
            // When both attempts fail, neloLogger stays null and print does nothing.
            Log.w(TAG, "NELO deactivated.", error ?: e)
            null
        }
        if (neloLogger != null) {
            Log.i(TAG, "${if (lang.isJapaneseLanguage()) "LINE" else "NAVER"} NELO 0.x activated.")
        }
    }

    fun updateAttributes(vararg attributes: Pair<String, String?>) {
        (neloLogger ?: synchronized(this) {
            // The field is checked again under the lock. If the sink is still missing, a rerun
            // with the same attributes is queued and the function returns.
            neloLogger ?: return pendingTasks.put(VERSION_TWO) {
                updateAttributes(*attributes)
            }
        }).updateAttributes(*attributes)
    }

    /**
     * The send helpers skip pendingCategory. They pass errorCode in the category position and
     * location as the tag.
     */
    fun sendDebugLog(errorCode: String, location: String, body: String) {
        neloLogger?.log(Logger.DEBUG, location, body, errorCode, null)
    }

    fun sendInfoLog(errorCode: String, location: String, body: String) {
        neloLogger?.log(Logger.INFO, location, body, errorCode, null)
    }

    fun sendWarnLog(errorCode: String, location: String, body: String) {
        neloLogger?.log(Logger.WARN, location, body, errorCode, null)
    }

    fun sendErrorLog(errorCode: String, location: String, message: String, e: Throwable? = null) {
        neloLogger?.log(Logger.ERROR, location, message, errorCode, e)
    }

    /**
     * SparseArrayCompat keeps its keys sorted, so a queued init (key 1) runs before a queued
     * updateAttributes (key 2).
     */
    private fun runTasks(tasks: SparseArrayCompat<() -> Unit>?) {
        tasks?.forEach { _, task -> task() }
    }

    // 활성화된 경우에만 대기 중인 작업을 복사해 꺼내고 비운다.
    private fun takePendingTasks(enabled: Boolean) = if (enabled && pendingTasks.isEmpty().not()) {
        pendingTasks.clone().also { pendingTasks.clear() }
    } else null

    @VisibleForTesting
    fun reset() {
        // The queue is cleared first, so setting enabled to true below finds nothing to run.
        // Assigning userId = null still reaches the old sink before it is dropped.
        synchronized(this) {
            pendingTasks.clear()
        }
        enabled = true
        pendingCategory = null
        userId = null
        neloLogger = null
    }
}
