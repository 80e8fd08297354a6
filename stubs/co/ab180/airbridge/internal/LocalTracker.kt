// Stand-in for the Airbridge SDK's Tracker implementation (not served). No Airbridge server stands
// behind it: tracked events are written to the Android log and dropped; the switches are kept.
package co.ab180.airbridge.internal

import co.ab180.airbridge.event.Event
import co.ab180.airbridge.internal.info.EventType
import co.ab180.airbridge.internal.info.TriggerType

internal class LocalTracker : Tracker {
    @Volatile
    private var started = false

    @Volatile
    private var enabled = true

    override fun trackEvent(eventType: EventType, triggerType: TriggerType, event: Event?) {
        if (!started || !enabled) return
        Logger.info("Event not sent (no Airbridge server): $eventType $triggerType ${event?.category}")
    }

    override fun setPushToken(token: String) {
    }

    override fun setCurrentUser(
        id: String?,
        email: String?,
        phone: String?,
        alias: Map<String, String>?,
        attrs: Map<String, Any?>?
    ) {
    }

    override fun setTrackingEnabled(value: Boolean) {
        enabled = value
    }

    override fun handleDeeplink(deeplink: String) {
        Logger.info("Deep link not reported (no Airbridge server): $deeplink")
    }

    override fun flushEvents() {
    }

    override fun isReady(): Boolean = started

    override fun startTracking() {
        started = true
    }

    override fun stopTracking() {
        started = false
    }

    override fun pauseTracking() {
        started = false
    }

    override fun close() {
        started = false
    }
}
