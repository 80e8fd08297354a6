/*
 * Wraps a normalize-change player event captured at construction. Each invoke reads its mode and
 * level and reports them to onNormalizerConfigured along with the snapshot.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerEvent as AnalyticsEvent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class AnalyticsCollectorNormalizerConfigured(val event: AnalyticsEvent) :
    Lambda<Unit>(2),
    Function2<AnalyticsListener, EventSnippet, Unit> {

    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        notifyNormalizerConfigured(listener, snapshot)
    }

    fun notifyNormalizerConfigured(
        listener: AnalyticsListener,
        snapshot: EventSnippet
    ) {
        // event must be a PlayerEvent.NormalizeChanged, or the cast throws. The smart cast then
        // allows event.level to be read directly.
        listener.onNormalizerConfigured(
            snapshot,
            (event as AnalyticsEvent.NormalizeChanged).mode,
            event.level
        )
    }
}
