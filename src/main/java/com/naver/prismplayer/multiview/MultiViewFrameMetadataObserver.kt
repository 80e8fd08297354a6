/*
 * Forwards per-frame track changes from a player to a listener on the main thread, timed to each
 * frame's timestamp. While the player is in an active state, it registers a frame-metadata
 * listener. Entries accepted by Timestamps are queued on a main-looper handler, delayed until
 * their nanoTime timestamp, and the handler then passes on the track id. Leaving those states
 * unregisters the listener, releases the timestamps and drops queued messages.
 */
package com.naver.prismplayer.multiview

import android.os.Handler
import android.os.Looper
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import java.lang.ref.WeakReference

internal class MultiViewFrameMetadataObserver(
    player: PrismPlayer,
    private val listener: (trackId: String) -> Unit = {}
) : EventListener {
    companion object {
        private const val MSG_FRAME_METADATA = 12111

        private val ACTIVE_STATES = setOf(
            PrismPlayer.State.INITIAL_BUFFERING,
            PrismPlayer.State.PAUSED,
            PrismPlayer.State.PLAYING,
            PrismPlayer.State.BUFFERING
        )
    }

    private var subscribed: Boolean = false
    // Held weakly so the observer does not keep the player alive; calls are skipped once the
    // player is collected.
    private val playerRef: WeakReference<PrismPlayer> = WeakReference(player)
    private val player: PrismPlayer?
        get() = playerRef.get()
    private val timestamps = Timestamps()
    private val playerListener = object : MultiviewListener {
        override fun onMediaChanged(timestampNs: Long, trackId: String) {
            if (timestamps.addEntry(trackId, timestampNs)) {
                // nanoseconds until the frame is due, in milliseconds
                val delay = (timestampNs - System.nanoTime()) / 1_000_000

                // The division truncates: 50,000,000 ns ahead gives 50 ms, while anything under 1
                // ms, or a timestamp already past, is sent at once.
                if (delay > 0) {
                    handler.sendMessageDelayed(handler.obtainMessage(MSG_FRAME_METADATA, trackId), delay)
                } else {
                    handler.sendMessage(handler.obtainMessage(MSG_FRAME_METADATA, trackId))
                }
            }
        }
    }
    // Returning false lets Handler.handleMessage also see the message.
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            MSG_FRAME_METADATA -> {
                (it.obj as? String)?.let(::dispatchFrame)
            }
        }
        false
    }

    private fun dispatchFrame(trackId: String) {
        listener.invoke(trackId)
    }

    fun start() {
        if (subscribed) return
        subscribed = true
        player?.let { player ->
            player.setFrameMetadataListener(playerListener)
        }
    }

    fun stop() {
        if (!subscribed) return
        subscribed = false
        timestamps.release()
        player?.let { player ->
            player.setFrameMetadataListener(null)
        }
        handler.removeMessages(MSG_FRAME_METADATA)
        // Clears every pending message so no track id is delivered after stop.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStateChanged(state: PrismPlayer.State) {
        if (state in ACTIVE_STATES) {
            start()
        } else {
            stop()
        }
    }
}
