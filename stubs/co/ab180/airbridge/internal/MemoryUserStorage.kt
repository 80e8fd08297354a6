// Stand-in for the Airbridge SDK's UserStorage implementation (not served): the user, alias,
// session and device values kept in memory for the life of the process. The interface's member
// names are not the values they carry: AirbridgeUserImpl (the SDK's current user) writes the
// user's id, email and phone through setSessionId, setAppSetId and setInstallReferrer and reads
// them back through getDeepLink, getLastDeepLink and getAdvertisingId, so each of those pairs
// keeps one value here.
package co.ab180.airbridge.internal

import co.ab180.airbridge.internal.user.UserStorage
import java.util.UUID

internal class MemoryUserStorage : UserStorage {
    private val attributes = LinkedHashMap<String, Any>()
    private val deviceAlias = LinkedHashMap<String, String>()
    private val deviceId = UUID.randomUUID().toString()
    private var userId: String? = null
    private var optOut = false
    private var logEnabled = true
    private var trackingEnabled = true
    private var userEmail: String? = null
    private var userPhone: String? = null
    private var installTime = 0L
    private var sessionId = UUID.randomUUID().toString()
    private var sessionStartTime = 0L
    private var pushToken: String? = null
    private var lastActiveTime = 0L

    @Synchronized override fun setUserId(userId: String) { this.userId = userId }
    @Synchronized override fun setAttributes(data: Map<String, String>) { attributes.putAll(data) }
    @Synchronized override fun setAttribute(key: String, value: Any): Boolean { attributes[key] = value; return true }
    @Synchronized override fun setAttribute(key: String, value: String): Boolean { attributes[key] = value; return true }
    @Synchronized override fun setOptOut(optOut: Boolean) { this.optOut = optOut }
    @Synchronized override fun setLogEnabled(logEnabled: Boolean) { this.logEnabled = logEnabled }
    @Synchronized override fun setTrackingEnabled(trackingEnabled: Boolean) { this.trackingEnabled = trackingEnabled }
    @Synchronized override fun setInstallReferrer(referrer: String?) { userPhone = referrer }
    @Synchronized override fun removeAttribute(key: String) { attributes.remove(key) }
    @Synchronized override fun removeAttributeByKey(key: String) { attributes.remove(key) }
    @Synchronized override fun clearAll() { attributes.clear(); deviceAlias.clear(); userId = null }
    @Synchronized override fun resetSession() { sessionId = UUID.randomUUID().toString(); sessionStartTime = 0L }
    @Synchronized override fun clearDeviceAlias() { deviceAlias.clear() }
    @Synchronized override fun removeDeviceAlias(key: String) { deviceAlias.remove(key) }
    @Synchronized override fun setDeviceAlias(key: String, value: String): Boolean { deviceAlias[key] = value; return true }
    override fun getDeviceId(): String = deviceId
    @Synchronized override fun getAttributes(): Map<String, String> =
        attributes.filterValues { it is String }.mapValues { it.value as String }
    @Synchronized override fun getRawAttributes(): Map<String, Any> = HashMap(attributes)
    @Synchronized override fun getDeviceInfo(): Map<String, String> = HashMap(deviceAlias)
    @Synchronized override fun getSessionInfo(): Map<String, String> =
        mapOf("sessionId" to sessionId, "sessionStartTime" to sessionStartTime.toString())
    @Synchronized override fun getReferrer(): String? = userPhone
    @Synchronized override fun getDeepLink(): String? = userId
    @Synchronized override fun getLastDeepLink(): String? = userEmail
    @Synchronized override fun setLastDeepLink(lastDeepLink: String?) { userEmail = lastDeepLink }
    @Synchronized override fun getInstallTime(): Long = installTime
    @Synchronized override fun setInstallTime(installTime: Long) { this.installTime = installTime }
    @Synchronized override fun getSessionId(): String = sessionId
    @Synchronized override fun setSessionId(sessionId: String?) { userId = sessionId }
    @Synchronized override fun isLogEnabled(): Boolean = logEnabled
    @Synchronized override fun getSessionStartTime(): Long = sessionStartTime
    @Synchronized override fun setSessionStartTime(sessionStartTime: Long) { this.sessionStartTime = sessionStartTime }
    @Synchronized override fun getAdvertisingId(): String? = userPhone
    @Synchronized override fun setAdvertisingId(advertisingId: String?) { userPhone = advertisingId }
    @Synchronized override fun getAppSetId(): String? = userEmail
    @Synchronized override fun setAppSetId(appSetId: String?) { userEmail = appSetId }
    @Synchronized override fun getPushToken(): String? = pushToken
    @Synchronized override fun setPushToken(pushToken: String?) { this.pushToken = pushToken }
    @Synchronized override fun isTrackingEnabled(): Boolean = trackingEnabled
    @Synchronized override fun isOptedOut(): Boolean = optOut
    @Synchronized override fun getLastActiveTime(): Long = lastActiveTime
    @Synchronized override fun setLastActiveTime(lastActiveTime: Long) { this.lastActiveTime = lastActiveTime }
    @Synchronized override fun setDeepLink(deepLink: String?) { userId = deepLink }
    @Synchronized override fun clearSession() { resetSession() }
}
