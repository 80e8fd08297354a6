package com.naver.prismplayer.analytics.trackings

import android.net.Uri
import com.naver.prismplayer.MediaTracking

/**
 * One media tracking as OutStreamAdAnalytics fires it (written from that user): its event type,
 * offset (ms) and uri, and how often it has fired so far.
 */
class TrackingState(
    val trackingType: TrackingEventType,
    val offsetMs: Long,
    val uri: Uri?,
    var fireCount: Int = 0
)

/** A fresh, not yet fired state of this tracking. */
fun MediaTracking.fromTracking(): TrackingState = TrackingState(event, offsetMs, uri)
