package analytics

import android.os.Bundle
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences

/**
 * Written from its callers (EventTrackerImpl's overrides, the view models that forward to it, the
 * tracker/util event helpers and KreamApp): one place that sends events to the analytics SDKs.
 */
interface EventTracker {
    fun getSessionId(): String

    fun logAmplitudeEvent(eventName: String, params: Map<String, @JvmSuppressWildcards Any?>? = null)

    fun logAppsFlyerEvent(eventName: String, params: HashMap<String, Any?>? = null)

    fun logAnalyticsEvent(eventName: String, bundle: Bundle? = null)

    fun setUserPreferences(userPref: UserPreferences)

    fun addScreenName(screenClass: String, screenName: String, timestamp: String)

    fun identifyUser(user: User?)

    fun setDeviceId(deviceId: String?)

    fun setUser(user: User)
}
