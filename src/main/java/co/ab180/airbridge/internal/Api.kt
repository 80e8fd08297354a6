/*
 * Declares the internal operations for user data, push tokens, deeplink delivery, sessions and
 * timestamps, event storage and sending, attribution, error logs and start/stop. Most are suspend
 * functions, so they must be called from a coroutine; ReporterImpl calls log and flush from its
 * serial runner.
 */
package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Seed
import co.ab180.airbridge.internal.info.EventType

internal interface Api {
    fun setUser(id: String?, email: String?, phone: String?, alias: Map<String, String>?, attrs: Map<String, Any?>?)
    fun registerPushToken(token: String, onPrepare: (() -> Unit)? = null)
    fun deliverDeeplink(predicate: () -> Boolean, deliverCallback: (String) -> Unit)

    suspend fun refreshTimestamp(timeInMillis: Long): Long?
    suspend fun clearSession()

    fun getVersion(): String
    suspend fun hasPendingEvents(timeInMillis: Long): Boolean?

    suspend fun sendPendingEvents()
    suspend fun fetchAttribution(): String?
    suspend fun getAttributionResult(longPollingTimeInMillis: Int = 0): Map<String, String>?
    suspend fun sendSeed(seed: Seed)
    fun stop()
    suspend fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    suspend fun flush()
    fun start()
    suspend fun saveEvent(eventType: EventType, dataString: String?): EventType?
    suspend fun transformData(dataString: String?): String?
    val isTracking: Boolean
    /**
     * The default is read when each call is made, so omitting the argument uses the current
     * wall-clock time.
     */
    suspend fun updateEventTransmitIntervalTimestamp(timeMillis: Long = System.currentTimeMillis()): Long?
}
