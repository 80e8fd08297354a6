/*
 * Polls a weakly held player every 100 ms on the main thread while it is playing or paused. It
 * fires the callback once, when the content position enters a window that is computed on the first
 * check. Reaching IDLE, ERROR or FINISHED, or firing the callback, releases the watcher and
 * removes it as a listener. Any other state only pauses polling.
 */
package com.naver.prismplayer.player

import io.reactivex.disposables.Disposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Invokes [callback] once the player's position falls inside the range given by
 * [offsetMs] and [durationMs], then stops watching the player.
 */
class PlayerPositionWatcher(
        player: PrismPlayer,
        private val offsetMs: Long,
        private val durationMs: Long,
        private val callback: () -> Unit
) : EventListener {

    companion object {
        val ACTIVE_STATES = setOf(
                PrismPlayer.State.PLAYING,
                PrismPlayer.State.PAUSED
        )

        val STOPPED_STATES = setOf(
                PrismPlayer.State.IDLE,
                PrismPlayer.State.ERROR,
                PrismPlayer.State.FINISHED
        )
    }

    /**
     * Weak, so the watcher doesn't keep the player alive; once the reference is cleared, checks
     * return early.
     */
    private val playerRef = WeakReference(player)
    private var timer: Disposable? = null
    /**
     * Empty until the first check, which fixes the window using the duration known at that moment.
     */
    private var window = LongRange.EMPTY
    private var disposed = false

    init {
        updateForState(player.state)
    }

    private fun release() {
        timer?.dispose()
        timer = null
        // The timer is always stopped, but listener removal happens only once.
        if (disposed) return
        disposed = true
        playerRef.get()?.let {
            it.removeEventListener(this)
            playerRef.clear()
        }
    }

    fun checkWindow() {
        val player = playerRef.get() ?: return
        if (window.isEmpty()) {
            // a negative offset counts back from the end of the content
            window = if (offsetMs < 0) {
                (player.duration + offsetMs)
                        .let { it..it + durationMs }
            } else {
                offsetMs..offsetMs + durationMs
            }
        }
        // Both range ends are inclusive, so a position exactly at either end triggers the
        // callback.
        if (player.contentPosition in window) {
            callback()
            release()
        }
    }

    fun startTimer() {
        // An existing timer is kept, so repeated PLAYING or PAUSED states never start a second
        // one.
        if (timer != null) return
        timer = io.reactivex.Observable.interval(0, 100, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            checkWindow()
        }
    }

    fun updateForState(state: PrismPlayer.State) {
        if (state in ACTIVE_STATES) {
            startTimer()
        } else {
            timer?.dispose()
            timer = null
            if (state in STOPPED_STATES) {
                release()
            }
        }
    }

    override fun onStateChanged(state: PrismPlayer.State) {
        updateForState(state)
    }
}
