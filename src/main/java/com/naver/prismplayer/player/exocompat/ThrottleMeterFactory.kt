package com.naver.prismplayer.player.exocompat

import android.content.Context
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.naver.prismplayer.player.traffic.ThrottleBandwidthMeter

/**
 * Builds the throttling meter ProxyPlayer caps the proxied download with; each call wraps a new
 * upstream bandwidth meter.
 */
object ThrottleMeterFactory {
    fun create(context: Context): ThrottleBandwidthMeter =
        ThrottleBandwidthMeter(DefaultBandwidthMeter.Builder(context).build())
}
