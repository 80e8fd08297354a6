package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.info.EventType
import co.ab180.airbridge.internal.info.TriggerType
import java.io.Closeable

/**
 * Extends Closeable, so whoever creates a tracker must call close() when done with it.
 */
interface Tracker : Closeable {
    /**
     * Tracks an event.
     * @param eventType type of the event.
     * @param triggerType trigger source of this event.
     * @param event event with its properties.
     */
    fun trackEvent(eventType: EventType, triggerType: TriggerType = TriggerType.USER, event: Event?)

    /**
     * Sets push token.
     * @param token push notification token
     */
    fun setPushToken(token: String)

    /**
     * Sets user detail.
     * @param id user id
     * @param email user email
     * @param phone user phone number
     * @param alias user defined alias
     * @param attrs user additional attributes
     */
    fun setCurrentUser(
        id: String? = null,
        email: String? = null,
        phone: String? = null,
        alias: Map<String, String>? = null,
        attrs: Map<String, Any?>? = null
    )

    /**
     * Enables or disables tracking.
     */
    fun setTrackingEnabled(value: Boolean)

    /**
     * Handles [deeplink].
     */
    fun handleDeeplink(deeplink: String)

    fun flushEvents()

    fun isReady(): Boolean

    fun startTracking()

    fun stopTracking()

    fun pauseTracking()
}
