// Stand-in for the Airbridge SDK's UserStorage implementation (not served): the user, alias,
// session and device values kept in memory for the life of the process, each member pair keeping
// its own value (AirbridgeUserImpl, the SDK's current user, keeps the user's id, email and phone
// under the user members).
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
    private var installReferrer: String? = null
    private var deepLink: String? = null
    private var lastDeepLink: String? = null
    private var advertisingId: String? = null
    private var appSetId: String? = null
    private var installTime = 0L
    private var sessionId = UUID.randomUUID().toString()
    private var sessionStartTime = 0L
    private var pushToken: String? = null
    private var lastActiveTime = 0L

    @Synchronized override fun getUserId(): String? = userId
    @Synchronized override fun setUserId(userId: String?) { this.userId = userId }
    @Synchronized override fun getUserEmail(): String? = userEmail
    @Synchronized override fun setUserEmail(userEmail: String?) { this.userEmail = userEmail }
    @Synchronized override fun getUserPhone(): String? = userPhone
    @Synchronized override fun setUserPhone(userPhone: String?) { this.userPhone = userPhone }
    @Synchronized override fun setAttributes(data: Map<String, String>) { attributes.putAll(data) }
    @Synchronized override fun setAttribute(key: String, value: Any): Boolean { attributes[key] = value; return true }
    @Synchronized override fun setAttribute(key: String, value: String): Boolean { attributes[key] = value; return true }
    @Synchronized override fun setOptOut(optOut: Boolean) { this.optOut = optOut }
    @Synchronized override fun setLogEnabled(logEnabled: Boolean) { this.logEnabled = logEnabled }
    @Synchronized override fun setTrackingEnabled(trackingEnabled: Boolean) { this.trackingEnabled = trackingEnabled }
    @Synchronized override fun setInstallReferrer(referrer: String?) { installReferrer = referrer }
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
    @Synchronized override fun getReferrer(): String? = installReferrer
    @Synchronized override fun getDeepLink(): String? = deepLink
    @Synchronized override fun getLastDeepLink(): String? = lastDeepLink
    @Synchronized override fun setLastDeepLink(lastDeepLink: String?) { this.lastDeepLink = lastDeepLink }
    @Synchronized override fun getInstallTime(): Long = installTime
    @Synchronized override fun setInstallTime(installTime: Long) { this.installTime = installTime }
    @Synchronized override fun getSessionId(): String = sessionId
    @Synchronized override fun setSessionId(sessionId: String) { this.sessionId = sessionId }
    @Synchronized override fun isLogEnabled(): Boolean = logEnabled
    @Synchronized override fun getSessionStartTime(): Long = sessionStartTime
    @Synchronized override fun setSessionStartTime(sessionStartTime: Long) { this.sessionStartTime = sessionStartTime }
    @Synchronized override fun getAdvertisingId(): String? = advertisingId
    @Synchronized override fun setAdvertisingId(advertisingId: String?) { this.advertisingId = advertisingId }
    @Synchronized override fun getAppSetId(): String? = appSetId
    @Synchronized override fun setAppSetId(appSetId: String?) { this.appSetId = appSetId }
    @Synchronized override fun getPushToken(): String? = pushToken
    @Synchronized override fun setPushToken(pushToken: String?) { this.pushToken = pushToken }
    @Synchronized override fun isTrackingEnabled(): Boolean = trackingEnabled
    @Synchronized override fun isOptedOut(): Boolean = optOut
    @Synchronized override fun getLastActiveTime(): Long = lastActiveTime
    @Synchronized override fun setLastActiveTime(lastActiveTime: Long) { this.lastActiveTime = lastActiveTime }
    @Synchronized override fun setDeepLink(deepLink: String?) { this.deepLink = deepLink }
    @Synchronized override fun clearSession() { resetSession() }
}
