/*
 * Describes one tracking event at an offset in milliseconds, with an optional URI and a trigger
 * type that defaults to elapsed time.
 */
package com.naver.prismplayer

import android.net.Uri
import com.naver.prismplayer.analytics.trackings.TrackingEventType
import com.naver.prismplayer.analytics.trackings.TrackingTriggerType

data class MediaTracking(
        val event: TrackingEventType,
        val offsetMs: Long,
        val uri: Uri?,
        val triggerType: TrackingTriggerType = TrackingTriggerType.ELAPSED_TIME
)
