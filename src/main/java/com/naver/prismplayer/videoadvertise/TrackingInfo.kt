/*
 * Holds one tracking entry: event name, URL, type and offset in milliseconds. @JvmOverloads gives
 * Java callers shorter constructors.
 */
package com.naver.prismplayer.videoadvertise

import kotlin.jvm.JvmOverloads

data class TrackingInfo @JvmOverloads constructor(
    val eventName: String,
    val trackingUrl: String = "",
    val type: TrackingType = TrackingType.EVENT_TRACKING,
    val trackingMs: Long = -1L
)
