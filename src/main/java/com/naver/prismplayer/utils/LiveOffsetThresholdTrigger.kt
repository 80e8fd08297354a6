/*
 * Fires a callback once when an inactive player's content position reaches a threshold in
 * milliseconds. The constructor attaches a listener: entering PLAYING starts a one-second poll on
 * the main thread, other states stop it, and a seek checks the position being left. release stops
 * polling, detaches the listener and rearms the callback.
 */
package com.naver.prismplayer.utils

import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class LiveOffsetThresholdTrigger(
    private val player: PrismPlayer?,
    private val thresholdMs: Long,
    private var trigger: () -> Unit
) {

    private var disposable: Disposable? = null

    /**
     * Set after the callback runs so later checks skip it until release clears it.
     */
    private var triggered: AtomicBoolean = AtomicBoolean(false)

    private val listener = object : EventListener {
        override fun onSeekStarted(oldPosition: Long, newPosition: Long, fromUser: Boolean) {
            if (player?.isActive != true) {
                checkThreshold(oldPosition)
            }
        }

        override fun onStateChanged(state: PrismPlayer.State) {
            when (state) {
                PrismPlayer.State.PLAYING -> {
                    if (player?.isActive != true) {
                        startTimer()
                    }
                }
                else -> stopTimer()
            }
        }
    }

    init {
        player?.addEventListener(listener)
    }

    fun release() {
        stopTimer()
        player?.removeEventListener(listener)
        triggered.set(false)
    }

    private fun checkThreshold(position: Long) {
        // Zero or negative positions are ignored; with a threshold of 30000, a position of 31000
        // fires once and later ticks skip it.
        if (position <= 0) return

        if (!triggered.get() && thresholdMs <= position) {
            trigger()
            triggered.set(true)
        }
    }

    private fun stopTimer() {
        disposable?.dispose()
        disposable = null
    }

    private fun startTimer() {
        // Disposes any running poll first so repeated PLAYING events never leave two intervals
        // running.
        stopTimer()

        // start timer
        disposable = io.reactivex.Observable.interval(0L, 1000L, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                player?.run {
                    checkThreshold(contentPosition)
                }
            }
    }
}
