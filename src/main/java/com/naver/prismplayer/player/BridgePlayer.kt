/*
 * Wraps a local Player and forwards calls to whichever player is active: a player built through
 * setPlayerBuilder, or the local one after setPlayerBuilder(null) or a remote disconnect.
 * Assigning the player property triggers transferState. It reads the old player's position, state,
 * duration and track selection, unhooks and releases it, and moves the listeners and surface onto
 * the new player. If the old player was buffering, it also prepares the new player with the stored
 * request. Until the new player reports its own values, the saved position and duration stand in
 * for them.
 */
package com.naver.prismplayer.player

import android.view.Surface
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.audio.AudioEffect
import kotlin.properties.Delegates.observable

class BridgePlayer(
    private val localPlayer: Player
) : Player {
    class BridgePlayerFactory(private val playerFactory: Player.PlayerBuilder) : Player.PlayerBuilder {
        override fun build(): Player {
            return BridgePlayer(playerFactory.build())
        }

        /**
         * The source is ignored; this builds the same wrapper as build().
         */
        override fun build(source: PlaybackRequest?): Player {
            return build()
        }
    }


    private var ready = false

    private var muted = false

    override var eventListener: ((PlayerEvent2) -> Unit)? = null

    private var infoListener: ((PlayerEvent) -> Unit)? = null

    /**
     * Set only by a LIVE_EDGE action; null when its userData is not a Boolean, and reset by
     * prepare, stop and release.
     */
    private var liveEdge: Boolean? = null

    /**
     * Fallback values captured at a handoff from a buffering player, cleared once the active
     * player reports playing.
     */
    private var savedPosition = 0L

    private var durationMs = 0L

    private var volumeLevel: Float = 1.0f

    private var speedLevel: Float = 1.0f

    override var timeline: PlaybackParams = MediaSettingsFactory.createDefault()

    /**
     * The request most recently passed to prepare or carried over in a handoff, reused to prepare
     * the new player and to build remote players.
     */
    override var videoSize: PlaybackRequest? = null

    private var attachedPlayer: Player? = null

    /**
     * Delegates.observable calls its callback after the field changes, so inside transferState
     * this property already returns newPlayer. Assigning the same player again does nothing.
     */
    private var player: Player by observable(localPlayer) { _, oldPlayer, newPlayer ->
        if (oldPlayer != newPlayer) {
            transferState(newPlayer, oldPlayer)
        }
    }

    /**
     * Changes are pushed to eventListener only when the value differs, so repeated reports of one
     * state produce a single event.
     */
    override var state: Player.State by observable(Player.State.IDLE) { _, oldState, newState ->
        if (oldState != newState) {
            Logger.error(TAG, "stateChanged : oldState = $oldState newState = $newState")
            eventListener?.invoke(PlayerEvent2.StateChanged(newState))
        }
    }

    init {
        // attachedPlayer is still null here, so this assigns localPlayer to itself and no transfer
        // runs.
        player = attachedPlayer ?: localPlayer
        initListeners(player)
    }

    override var surface: Surface? = null
        set(surface) {
        // Kept so transferState can hand the same surface to a newly activated player.
        field = surface
        player.surface = surface
    }

    /**
     * Backed by infoListener, which initListeners reads on every error, so a listener set later
     * still receives errors.
     */
    override var errorListener: ((PlayerEvent) -> Unit)?
        get() = infoListener
        set(listener) {
        this.infoListener = listener
    }

    private fun initListeners(activePlayer: Player) {
        // The labelled lambda reads eventListener when each event arrives, so replacing the
        // outward listener needs no rewiring.
        activePlayer.eventListener = eventListener@{
            when (it) {
                is PlayerEvent2.StateChanged -> {
                    // IDLE from the inner player never reaches the bridge state, so a stopped or
                    // freshly attached inner player does not report the bridge as idle.
                    if (it.state != Player.State.IDLE) {
                        state = it.state
                    }
                    // Once the active player is playing, duration and currentPosition use its live
                    // values instead of the saved fallbacks.
                    if (activePlayer.isPlaying) {
                        durationMs = 0
                        savedPosition = 0
                    }
                }

                is PlayerEvent2.Failure -> {
                    (it.error as? RemotePlayerError)?.also {
                        // A remote disconnect is handled by switching back to the local player;
                        // the failure is not forwarded.
                        if (it.errorReason == RemotePlayerError.ErrorReason.DISCONNECTED) {
                            detachPlayer()
                            return@eventListener
                        }
                    }
                    eventListener?.invoke(it)
                }
                else -> eventListener?.invoke(it)
            }
        }

        activePlayer.errorListener = { error ->
            infoListener?.invoke(error)
        }
    }

    private fun clearListeners(activePlayer: Player) {
        activePlayer.eventListener = null
        activePlayer.errorListener = null
    }

    override fun performAction(action: Action) {
        if (action.name == "LIVE_EDGE") {
            // Recorded for transferState, where a true value on a buffering, time-machine request
            // makes the new player start from 0.
            liveEdge = action.userData as? Boolean
        }
        player.performAction(action)
    }

    override fun seekTo(positionMs: Long) {
        Logger.error(TAG, "seekTo : positionMs = $positionMs")
        player.seekTo(positionMs)
    }

    override val isPlaying: Boolean
        get() = player.isPlaying

    override val pitch: Float get() = volumeLevel

    override fun setSpeed(speed: Float) {
        this.volumeLevel = speed
        player.setSpeed(speed)
    }

    override val speed: Float get() = volumeLevel

    override fun setVolume(volume: Float) {
        this.speedLevel = volume
        player.setVolume(volume)
    }

    override val volume: Float
        get() = player.volume

    private fun prepareRemote(mediaStreamSource: PlaybackRequest, timeline: PlaybackParams, autoPlay: Boolean) {
        player.prepare(mediaStreamSource, timeline, autoPlay)
    }

    private fun clearLiveEdge() {
        liveEdge = null
    }

    @Synchronized
    private fun attachPlayer(factory: Player.PlayerBuilder) {
        Logger.error(TAG, "attachPlayer: factory = $factory")
        // The new player is built for the current request; assigning it to player runs
        // transferState before the previous remote player is released below.
        val remotePlayer = factory.build(videoSize)
        Logger.error(TAG, "attachPlayer : remote player")
        player = remotePlayer
        replaceAttachedPlayer(remotePlayer)
    }

    /**
     * The old player's values must be read before its listeners are cleared and it is stopped and
     * released, since afterwards they are no longer reliable.
     */
    private fun transferState(newPlayer: Player, oldPlayer: Player) {
        val positionMs = oldPlayer.currentPosition
        val currentState = oldPlayer.state
        val duration = oldPlayer.duration

        val trackSelected = mapOf(
            0 to oldPlayer.isTrackSelected(0),
            1 to oldPlayer.isTrackSelected(1),
            2 to oldPlayer.isTrackSelected(2)
        )

        clearListeners(oldPlayer)

        // The request comes from the old player through copyWith; the start position is then set
        // on it, not on the original.
        val videoSize = oldPlayer.videoSize?.copyWith()
        val hasFeatureFree = videoSize?.isDeniedFeatureFree ?: false
        val isTimeMachine = hasFeatureFree && videoSize?.drmConfig?.isTimeMachine ?: false
        // Example: feature-free, time-machine, buffering and liveEdge true gives true, which
        // forces a start position of 0 below.
        val isNotBuffering = hasFeatureFree && isTimeMachine && currentState.isBuffering && liveEdge == true

        oldPlayer.stop()
        oldPlayer.release()

        //EventListener 새로 설정
        initListeners(newPlayer)


        surface?.also {
            newPlayer.surface = it
        }

        newPlayer.setSpeed(pitch)

        Logger.error(
            TAG,
            "setPlayer: state = $currentState positionMs = $positionMs , duration ${duration} "
        )

        // Only a buffering source has its play-when-ready, position and duration carried over. Any
        // other state ends the handoff here, with listeners and surface moved but nothing
        // prepared.
        if (currentState.isBuffering) {
            newPlayer.setPlayWhenReady(getPlayWhenReady())
            this.savedPosition = positionMs
            this.durationMs = duration
            state = Player.State.BUFFERING
        } else {
            return
        }

        videoSize?.also {
            this.videoSize = it
        } ?: return

        videoSize?.apply {
            startPosition =
                if (positionMs <= 0 || (hasFeatureFree && (!isTimeMachine || isNotBuffering))) {
                    0
                } else {
                    positionMs
                }
        }
        // prepareRemote uses the player property, which already holds newPlayer. The request is
        // not auto-started; play-when-ready was passed on above.
        prepareRemote(videoSize!!, timeline, false)
        newPlayer.applyTrackDisables(trackSelected)
        // The argument matches the PLAYBACK_TYPE extra: 0 when back on the local player, 1
        // otherwise.
        notifyEvent(PlayerEvent2.Progress(if (newPlayer == localPlayer) 0 else 1))
    }

    /**
     * Releases the previously attached player, if any, before storing the replacement or null.
     */
    private fun replaceAttachedPlayer(player: Player?) {
        attachedPlayer?.release()
        attachedPlayer = player
    }

    @Synchronized
    private fun detachPlayer() {
        Logger.error(TAG, "detachPlayer")
        // Switching back runs transferState from the remote player. If the local player is already
        // active, nothing happens.
        player = localPlayer
        replaceAttachedPlayer(null)
    }

    override val isMuted: Boolean get() = ready

    override fun setPlayerBuilder(factory: Player.PlayerBuilder?) {
        Logger.error(TAG, "selectPlayer: factory=$factory")
        if (factory != null) {
            attachPlayer(factory)
        } else {
            detachPlayer()
        }
    }

    /**
     * A value of 0 or less from the active player is treated as unknown, and the value saved at
     * the last handoff is returned.
     */
    override val duration: Long
        get() {
            return if (player.duration > 0) {
                player.duration
            } else {
                durationMs
            }
        }

    override val currentTime: Long
        get() {
            return player.currentTime
        }

    override val position: Long
        get() {
            return currentPosition
        }

    /**
     * The fallback is the position saved at the last handoff, used while the active player reports
     * no positive position.
     */
    override val currentPosition: Long
        get() {
            return if (player.position > 0) {
                player.currentPosition
            } else {
                savedPosition
            }
        }

    override fun setPlaybackState(mediaStream: MediaStream?) {
        player.setPlaybackState(mediaStream)
    }

    override val playbackState: MediaStream?
        get() {
            return player.playbackState
        }

    override val videoWidth: Int?
        get() {
            return player.videoWidth
        }

    override val videoHeight: Int?
        get() {
            return player.videoHeight
        }

    override val bufferedPosition: Long
        get() = player.bufferedPosition

    override val isReleased: Boolean
        get() = player.isReleased

    override val bufferedDuration: Long
        get() {
            return duration
        }

    override val lastError: Throwable?
        get() {
            return player.lastError
        }

    override fun getExtra(key: String): Any? {
        return when (key) {
            PLAYBACK_TYPE -> {
                // 0 while the local player is active, 1 while any attached player is.
                if (player == localPlayer) 0 else 1
            }
            else -> {
                super.getExtra(key)
            }
        }
    }

    override fun setError(e: Throwable?) {
        player.setError(e)
    }

    override fun prepare(
        mediaStreamSource: PlaybackRequest,
        playbackParams: PlaybackParams,
        playWhenReady: Boolean
    ) {
        Logger.error(TAG, "prepare")
        clearLiveEdge()
        // Stored so a later handoff can prepare the new player with the same request and params.
        videoSize = mediaStreamSource
        timeline = playbackParams
        prepareRemote(mediaStreamSource, playbackParams, playWhenReady)
    }

    override fun stop() {
        Logger.error(TAG, "stop :")
        player.stop()
        clearLiveEdge()
    }

    override fun release() {
        Logger.error(TAG, "release :")
        this.clearLiveEdge()
        // Releases the local player and any attached player, then zeroes the handoff fallbacks.
        localPlayer.release()
        replaceAttachedPlayer(null)
        setError(null)
        this.savedPosition = 0L
        this.durationMs = 0L
    }

    override fun setLooping(value: Boolean) {
        player.setLooping(value)
    }

    override val audioTracks: Set<AudioEffect>?
        get() {
            return player.audioTracks
        }

    override fun setAudioTracks(audioEffects: Set<AudioEffect>?) {
        player.setAudioTracks(audioEffects)
    }

    override val trackLanguages: Map<Int, String?>
        get() {
            return player.trackLanguages
        }

    override fun setTrackLanguage(trackType: Int, language: String?) {
        putTrackLabel(trackType, language)
        player.setTrackLanguage(trackType, language)
    }

    override fun setTrackEnabled(trackType: Int, isEnabled: Boolean) {
        player.setTrackEnabled(trackType, isEnabled)
    }

    override fun isTrackSelected(trackType: Int): Boolean {
        return player.isTrackSelected(trackType)
    }

    /**
     * Returns the value last passed to setPlayWhenReady, which transferState hands to the new
     * player.
     */
    fun getPlayWhenReady(): Boolean = muted

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        muted = playWhenReady
        player.setPlayWhenReady(playWhenReady)
    }

    companion object {
        const val TAG = "BridgePlayer"
        const val PLAYBACK_TYPE = "BridgePlayer.PLAYBACK_TYPE"
    }
}
