/*
 * Pairs a bandwidth listener with the handler its callbacks run on, plus a released flag that
 * never clears once set.
 */
package com.naver.prismplayer.player.traffic

import android.os.Handler
import com.google.android.exoplayer2.upstream.BandwidthMeter

internal class ListenerRegistration(
    val handler: Handler,
    val listener: BandwidthMeter.EventListener,
) {
    var released = false
        private set

    fun release() {
        released = true
    }
}
