/*
 * Wraps a Player with a deep pause: the inner player is stopped while its position, duration,
 * buffered position and state are kept in a DeepPauseSnapshot, and it is prepared again on wake
 * up. deepPaused holds the requested mode while a non-null snapshot marks the mode actually in
 * effect, and toggleDeepPause moves between them. While a snapshot exists, inner events and errors
 * are swallowed, state reads PAUSED, isReleased reads false and the timing getters return snapshot
 * values. The deep pause is cancelled by stop, release, prepare with playWhenReady true and
 * setPlayWhenReady(true), and is requested through the DEEP_PAUSE action.
 */
package com.naver.prismplayer.player

import android.view.Surface
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.audio.AudioEffect

internal class LiveDeepPausePlayer(
    private val player: Player,
) : Player {

    companion object {
        private const val TAG = "DeepPausePlayer"
    }

    private var deepPaused = false
    private var snapshot: DeepPauseSnapshot? = null
    private var resetting = false

    /**
     * The getter reads the snapshot but the setter compares with deepPaused, so a request that
     * could not take effect still leaves deepPaused true; the setter will not retry it, but the
     * next inner StateChanged event calls toggleDeepPause and does.
     */
    var isDeepPaused: Boolean
        get() = snapshot != null
        set(value) {
            if (deepPaused != value) {
                deepPaused = value
                toggleDeepPause()
            }
        }

    // Stops the inner player keeping a snapshot, or restores it from the snapshot on wake up.
    private fun toggleDeepPause() {
        // cancelDeepPause sets resetting, so clearing the flag there neither restarts the inner
        // player nor re-enters this method.
        if (resetting) {
            return
        }
        if (isDeepPaused && deepPaused) {
            return
        }

        if (deepPaused) {
            // An IDLE player has nothing to stop; deepPaused stays true, so a later StateChanged
            // retries the entry.
            if (player.state == Player.State.IDLE) {
                return
            }
            // Taken before stop so the values still describe the running stream.
            snapshot = DeepPauseSnapshot(
                player.currentPosition,
                player.duration,
                player.bufferedPosition,
                player.isReleased,
                player.state
            )
            Logger.error(TAG, "deep pause... $snapshot")
            // The snapshot is already set, so any StateChanged caused by stopping is swallowed by
            // the init listener instead of reaching outer listeners.
            player.stop()
            // A synthetic PAUSED is emitted in place of the swallowed stop events, unless the
            // player was already paused.
            if (snapshot?.state != Player.State.PAUSED) {
                eventListener?.invoke(PlayerEvent2.StateChanged(Player.State.PAUSED))
            }
        } else {
            val snapshot = snapshot
            // Cleared before prepare so events raised by preparing reach listeners and the getters
            // read the inner player again.
            this.snapshot = null
            val source = videoSize
            // Without a source the snapshot is dropped and the inner player stays stopped.
            if (snapshot != null && source != null) {
                Logger.error(TAG, "wake up!! $snapshot")
                // Prepared without autoplay, then the flag recorded in the snapshot is applied.
                player.prepare(source, timeline, false)
                player.setPlayWhenReady(snapshot.playWhenReady)
            }
        }
    }

    override fun prepare(
        mediaStreamSource: PlaybackRequest,
        playbackParams: PlaybackParams,
        playWhenReady: Boolean,
    ) {
        // Preparing with playWhenReady false keeps any deep pause in place while the inner player
        // is still prepared.
        if (playWhenReady) {
            cancelDeepPause("prepare")
        }
        player.prepare(mediaStreamSource, playbackParams, playWhenReady)
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        // While deep paused the flag is stored in the snapshot instead of being sent on, so it is
        // the value used on wake up; true also wakes the player at once.
        if (isDeepPaused) {
            snapshot = snapshot?.copy(playWhenReady = playWhenReady)
            if (playWhenReady) {
                Logger.info(TAG, "deep pause canceled by `playWhenReady`")
                isDeepPaused = false
            }
        } else {
            player.setPlayWhenReady(playWhenReady)
        }
    }

    override fun stop() {
        // Stops without the re-prepare a normal wake up would do.
        cancelDeepPause("stop")
        player.stop()
    }

    override fun release() {
        cancelDeepPause("release")
        player.release()
    }

    private fun cancelDeepPause(reason: String) {
        // Must be set before isDeepPaused is cleared and reset afterwards; without it the setter
        // would call toggleDeepPause and prepare the player again.
        resetting = true
        if (deepPaused) {
            Logger.info(TAG, "deep pause canceled by `reset: $reason`")
        }
        isDeepPaused = false
        snapshot = null
        resetting = false
    }

    override var eventListener: ((PlayerEvent2) -> Unit)? = null
    override var errorListener: ((PlayerEvent) -> Unit)? = null

    init {
        player.eventListener = {
            if (it is PlayerEvent2.StateChanged) {
                // Runs before the forwarding check, so an event that completes a pending deep
                // pause is itself swallowed.
                toggleDeepPause()
            }
            if (!isDeepPaused) {
                eventListener?.invoke(it)
            }
        }
        player.errorListener = {
            if (!isDeepPaused) {
                errorListener?.invoke(it)
            }
        }
    }

    override var state: Player.State
        get() = if (isDeepPaused) Player.State.PAUSED else player.state
        set(value) {
            player.state = value
        }

    override val playbackState: MediaStream? get() = player.playbackState
    override var surface: Surface?
        get() = player.surface
        set(value) {
            player.surface = value
        }
    override val videoSize: PlaybackRequest?
        get() = player.videoSize
    override val videoWidth: Int?
        get() = player.videoWidth
    override val videoHeight: Int?
        get() = player.videoHeight
    /**
     * The snapshot values keep the duration and positions steady while the inner player is
     * stopped.
     */
    override val duration: Long get() = snapshot?.duration ?: player.duration
    override val position: Long get() = player.position
    override val currentTime: Long get() = player.currentTime
    override val currentPosition: Long get() = snapshot?.position ?: player.currentPosition
    override val bufferedDuration: Long get() = player.bufferedDuration
    override val bufferedPosition: Long get() = snapshot?.livePosition ?: player.bufferedPosition
    override val speed: Float
        get() = player.speed
    override val timeShift: Long
        get() = player.timeShift

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun setSpeed(speed: Float) {
        player.setSpeed(speed)
    }

    override fun performAction(action: Action) {
        // Only a Boolean true enables deep pause; false, null or any other userData disables it.
        if (action.name == "DEEP_PAUSE") {
            isDeepPaused = action.userData == true
        } else {
            player.performAction(action)
        }
    }

    override var timeline: PlaybackParams
        get() = player.timeline
        set(value) {
            player.timeline = value
        }

    override fun setPlayerBuilder(playerFactory: Player.PlayerBuilder?) {
        player.setPlayerBuilder(playerFactory)
    }

    override fun getExtra(key: String): Any? = player.getExtra(key)

    override fun setPlaybackState(stream: MediaStream?) {
        player.setPlaybackState(stream)
    }

    override val audioTracks: Set<AudioEffect>?
        get() = player.audioTracks

    override fun setAudioTracks(audioTracks: Set<AudioEffect>?) {
        player.setAudioTracks(audioTracks)
    }

    override val trackLanguages: Map<Int, String?>
        get() = player.trackLanguages

    override fun setTrackEnabled(trackIndex: Int, enabled: Boolean) {
        player.setTrackEnabled(trackIndex, enabled)
    }

    override fun setTrackLanguage(trackIndex: Int, language: String?) {
        player.setTrackLanguage(trackIndex, language)
    }

    override fun isTrackSelected(trackIndex: Int): Boolean = player.isTrackSelected(trackIndex)

    override val isMuted: Boolean
        get() = player.isMuted
    override val isPlaying: Boolean
        get() = player.isPlaying
    override val volume: Float
        get() = player.volume
    override fun setVolume(volume: Float) {
            player.setVolume(volume)
        }
    override val lastError: Throwable?
        get() = player.lastError
    override fun setError(error: Throwable?) {
            player.setError(error)
        }
    override val pitch: Float
        get() = player.pitch
    override fun setLooping(enabled: Boolean) {
            player.setLooping(enabled)
        }
    override val isReleased: Boolean
        get() = if (isDeepPaused) false else player.isReleased


    data class DeepPauseSnapshot(
        val position: Long,
        val duration: Long,
        val livePosition: Long,
        val playWhenReady: Boolean,
        val state: Player.State
    )

    /**
     * Wraps every player that the given builder makes, with or without a PlaybackRequest.
     */
    class DeepPausePlayerFactory(val factory: Player.PlayerBuilder) : Player.PlayerBuilder {
        override fun build(): Player {
            return LiveDeepPausePlayer(factory.build())
        }

        override fun build(playbackRequest: PlaybackRequest?): Player {
            return LiveDeepPausePlayer(factory.build(playbackRequest))
        }
    }
}
