/*
 * Sends bandwidth events to registered listeners, posting each callback on that listener's own
 * handler. The copy-on-write list lets a notify walk a snapshot while listeners are added or
 * removed. The released flag stops a listener that was removed after that snapshot was taken from
 * being posted to. Threshold changes go only to ThrottleBandwidthMeter.ThresholdListener
 * implementations.
 */
package com.naver.prismplayer.player.traffic

import android.os.Handler
import com.google.android.exoplayer2.upstream.BandwidthMeter
import java.util.concurrent.CopyOnWriteArrayList
import com.naver.prismplayer.scheduler.runOnHandler

internal class ThrottleBandwidthEventDispatcher {
    private val registrations = CopyOnWriteArrayList<ListenerRegistration>()

    fun addListener(eventHandler: Handler, eventListener: BandwidthMeter.EventListener) {
        // Removing first means that adding the same listener twice leaves one registration, not
        // duplicate callbacks.
        removeListener(eventListener)
        registrations.add(ListenerRegistration(eventHandler, eventListener))
    }

    fun removeListener(eventListener: BandwidthMeter.EventListener) {
        registrations.forEach {
            if (it.listener == eventListener) {
                it.release()
                // Removing inside forEach does not disturb the iteration, which walks the list's
                // snapshot.
                registrations.remove(it)
            }
        }
    }

    fun notifyBandwidthSample(elapsedMs: Int, bytes: Long, bitrate: Long) {
        registrations.forEach { registration ->
            if (!registration.released) {
                runOnHandler(registration.handler) {
                    registration.listener.onBandwidthSample(elapsedMs, bytes, bitrate)
                }
            }
        }
    }

    fun notifyThresholdChanged(configured: Long, effective: Long, headroom: Long) {
        registrations.forEach { registration ->
            if (registration.listener is ThrottleBandwidthMeter.ThresholdListener && !registration.released) {
                runOnHandler(registration.handler) {
                    registration.listener.onBandwidthThresholdChanged(configured, effective, headroom)
                }
            }
        }
    }
}
