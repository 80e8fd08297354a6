/*
 * Declares the persisted user and device state: identity fields, attributes, device aliases,
 * session data, deep links, advertising and push identifiers, and the opt-out, logging and
 * tracking flags. Most values pair a getter with a setter, while the clear, reset and remove
 * methods wipe whole groups or single keys.
 */
package co.ab180.airbridge.internal.user

internal interface UserStorage {
    fun getUserId(): String?
    fun setUserId(userId: String?)
    fun getUserEmail(): String?
    fun setUserEmail(userEmail: String?)
    fun getUserPhone(): String?
    fun setUserPhone(userPhone: String?)
    fun setAttributes(data: Map<String, String>)
    /**
     * Overloaded with a String-only version below; both return a Boolean the caller can check for
     * success.
     */
    fun setAttribute(key: String, value: Any): Boolean
    fun setAttribute(key: String, value: String): Boolean
    fun setOptOut(optOut: Boolean)
    fun setLogEnabled(logEnabled: Boolean)
    fun setTrackingEnabled(trackingEnabled: Boolean)
    fun setInstallReferrer(referrer: String?)
    fun removeAttribute(key: String)
    fun removeAttributeByKey(key: String)
    fun clearAll()
    fun resetSession()
    fun clearDeviceAlias()
    fun removeDeviceAlias(key: String)
    /**
     * Returns a Boolean like setAttribute, so callers can see whether the alias was set.
     */
    fun setDeviceAlias(key: String, value: String): Boolean
    fun getDeviceId(): String
    fun getAttributes(): Map<String, String>
    /**
     * Returns values typed as Any, unlike getAttributes, whose map holds only Strings.
     */
    fun getRawAttributes(): Map<String, Any>
    fun getDeviceInfo(): Map<String, String>
    fun getSessionInfo(): Map<String, String>
    fun getReferrer(): String?
    fun getDeepLink(): String?
    fun getLastDeepLink(): String?
    fun setLastDeepLink(lastDeepLink: String?)
    fun getInstallTime(): Long
    fun setInstallTime(installTime: Long)
    fun getSessionId(): String
    fun setSessionId(sessionId: String)
    fun isLogEnabled(): Boolean
    fun getSessionStartTime(): Long
    fun setSessionStartTime(sessionStartTime: Long)
    fun getAdvertisingId(): String?
    fun setAdvertisingId(advertisingId: String?)
    fun getAppSetId(): String?
    fun setAppSetId(appSetId: String?)
    fun getPushToken(): String?
    fun setPushToken(pushToken: String?)
    fun isTrackingEnabled(): Boolean
    fun isOptedOut(): Boolean
    fun getLastActiveTime(): Long
    fun setLastActiveTime(lastActiveTime: Long)
    fun setDeepLink(deepLink: String?)
    fun clearSession()
}
