/*
 * Connects a PrismPlayer to an Android MediaSessionCompat in both directions: session transport
 * callbacks and media-button intents are routed to the player or to handlers the caller supplies,
 * and player state and timeline events are turned back into published playback state. setPlayer
 * must run first, because it stores the player, wires ComponentListener in as both the session
 * callback and the player's event listener, and registers a controller callback that only logs.
 * Most incoming commands are checked against the actions bitmask, then posted to the main thread,
 * where the weakly held player is read again. release undoes this wiring and drops the player.
 */
package com.naver.prismplayer.service.mediasession

import kotlin.jvm.functions.Function3
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import java.lang.ref.WeakReference
import com.naver.prismplayer.scheduler.postToMainThread

/**
 * The constructor stores its actions argument as given, without the ALL_ACTIONS mask that the
 * actions setter applies to later assignments.
 */
@Suppress("unused")
class MediaController @JvmOverloads constructor(
    context: Context,
    val mediaSession: MediaSessionCompat = MediaSessionCompat(context, TAG),
    looper: Looper = Looper.getMainLooper(),
    actions: Long = DEFAULT_ACTIONS
) {
    companion object {

        const val TAG = "MediaController"

        /**
         * setupSession tries these flags first and falls back to transport controls alone, which
         * drops media-button handling.
         */
        const val FLAGS = MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS

        /**
         * The actions setter masks every assignment with this set, so any bit outside it is
         * silently dropped.
         */
        const val ALL_ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or PlaybackStateCompat.ACTION_SET_RATING or PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_SEEK_TO or PlaybackStateCompat.ACTION_SET_REPEAT_MODE or PlaybackStateCompat.ACTION_SET_SHUFFLE_MODE

        /**
         * Skip, rating, repeat and shuffle bits are absent, so their session callbacks do nothing
         * until a caller adds those bits to actions.
         */
        const val DEFAULT_ACTIONS = PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_PLAY_PAUSE or
                PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_REWIND or PlaybackStateCompat.ACTION_STOP or
                PlaybackStateCompat.ACTION_SEEK_TO

        /**
         * Passed unchanged to rewind by onRewind; fastForwardInterval plays the same part for
         * onFastForward.
         */
        const val DEFAULT_REWIND_INTERVAL = 5000L
        const val DEFAULT_FAST_FORWARD_INTERVAL = 5000L

        /**
         * The only custom action string onCustomAction reacts to.
         */
        const val CUSTOM_ACTION_CLOSE = "CUSTOM_ACTION_CLOSE"
    }

    /**
     * Appended to every playback state that is built; setCustomActions replaces the whole list at
     * once.
     */
    private var customActions = listOf<PlaybackStateCompat.CustomAction>()

    private val componentListener = ComponentListener()

    /**
     * Held weakly, so any read through player can return null; each caller here skips its work in
     * that case instead of failing.
     */
    private var playerRef: WeakReference<PrismPlayer?> = WeakReference(null)

    var rewindInterval: Long = DEFAULT_REWIND_INTERVAL
        set(value) {
            if (field != value) {
                updatePlaybackState()
            }
            field = value
        }

    var fastForwardInterval: Long = DEFAULT_FAST_FORWARD_INTERVAL
        set(value) {
            if (field != value) {
                updatePlaybackState()
            }
            field = value
        }

    /**
     * Receives the player, the PlaybackStateCompat action constant and, in every call made here, a
     * null bundle; its Boolean result is ignored.
     */
    var actionHandler: Function3<PrismPlayer, Long, Bundle?, Boolean>? = null

    /**
     * A true result means the media-button intent counts as handled, and the default session
     * handling is skipped.
     */
    var mediaButtonHandler: ((player: PrismPlayer, intent: Intent) -> Boolean)? = null

    /**
     * Called only for CUSTOM_ACTION_CLOSE, always with id 0 and a null bundle.
     */
    var customActionHandler: ((id: Int, bundle: Bundle?) -> Boolean)? = null

    /**
     * Session callbacks are delivered on this looper, which is the main looper unless another one
     * is passed in.
     */
    private val handler = Handler(looper)

    /**
     * Watches the same session that this class publishes to; its callback only writes log lines.
     */
    private val controllerCompat = MediaControllerCompat(context, mediaSession)
    private val callback = MediaControllerCallback()

    val sessionToken: MediaSessionCompat.Token
        get() = mediaSession.sessionToken

    /**
     * Example: assigning ALL_ACTIONS plus a bit outside it stores exactly ALL_ACTIONS, and the
     * state is published again only if that masked value differs from the current one.
     */
    var actions: Long = actions
        set(value) {
            val newAction = value and ALL_ACTIONS
            if (field != newAction) {
                field = newAction
                updatePlaybackState()
            }
        }

    val player: PrismPlayer?
        get() = playerRef.get()

    /**
     * The old player's listener is removed before the reference is replaced; once the reference is
     * replaced, the old player can no longer be reached to detach it.
     */
    fun setPlayer(player: PrismPlayer) {
        this.player?.removeEventListener(componentListener)

        playerRef.clear()
        playerRef = WeakReference(player)

        setupSession()
        player.addEventListener(componentListener)

        controllerCompat.registerCallback(callback)

        // Publishing last means the session shows the new player's state at once, without waiting
        // for its first event.
        updatePlaybackState()
    }

    /**
     * A null metadata leaves the title, artwork and artist keys as they were and only refreshes
     * the ad flag and duration.
     */
    fun setMetadata(metadata: MediaItemMetadata?) {
        updateMetadata(metadata)
    }

    fun computeActions(player: PrismPlayer): Long {
        if (!player.isActive && player.isAdPlaying) {
            player.media?.canSeek()
        }
        // rating, repeat mode and shuffle mode are never published
        return actions and 0x37FL
    }

    /**
     * onMediaButtonEvent checks this before calling mediaButtonHandler.
     */
    fun hasPlayerAndHandler(): Boolean {
        return (player != null && mediaButtonHandler != null)
    }

    fun release() {
        // 1. Player와 MediaSession 연결 끊기
        player?.removeEventListener(componentListener)
        // The listener is removed while the player can still be reached; after playerRef.clear()
        // below, player is null and the listener could not be detached.
        controllerCompat.unregisterCallback(callback)

        // 2. MediaSession deactivate
        deactivateSession()

        // 3. player reference 제거
        playerRef.clear()
    }

    /**
     * Runs only when the action's bit is enabled in actions. The player is read later on the main
     * thread, and nothing runs if it is gone by then.
     */
    fun dispatchControlAction(action:Long, func:((PrismPlayer) -> Unit)) {
        if (action and actions != 0L) {
            postToMainThread {
                player?.let { func(it) }
            }
        }
    }

    /**
     * Unlike dispatchControlAction, this drops the command at once if no player is present when it
     * arrives, and it reads the player again on the main thread before running func.
     */
    fun dispatchPlaybackAction(action:Long, func:((PrismPlayer) -> Unit)) {
        player?.let {
            if (action and actions != 0L) {
                postToMainThread {
                    player?.let { p -> func(p) }
                }
            }
        }
    }

    /**
     * Activates the session; if activation fails, retries with transport controls only.
     */
    private fun setupSession() {
        mediaSession.u(FLAGS)
        // Session callbacks run on handler's looper; ComponentListener then posts the real work to
        // the main thread itself.
        mediaSession.setCallback(componentListener, handler)

        // Only the first attempt is wrapped, so an exception from the fallback calls below passes
        // straight to the caller of setPlayer.
        val setActiveResult = kotlin.runCatching {
            mediaSession.p(true)
        }

        if (setActiveResult.isFailure) {
            mediaSession.p(false)
            mediaSession.u(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
            mediaSession.p(true)
        }
    }

    private fun updateMetadata(metadata: MediaItemMetadata?) {
        // The builder starts from the session's current metadata, so any key not rewritten below
        // keeps its earlier value.
        val builder = mediaSession.controller.metadata?.let { MediaMetadataCompat.Builder(it) }
            ?: MediaMetadataCompat.Builder()

        // With no player, the copied metadata is published again unchanged.
        player?.let {
            // Metadata
            metadata?.run {
                // Artwork is written under three image keys and artist under three text keys, so
                // clients that read different keys show the same values.
                val availableKeys = metadata.availableKeys
                builder
                    .withText(MediaMetadataCompat.METADATA_KEY_TITLE, metadata.title, availableKeys)
                    .withBitmap(MediaMetadataCompat.METADATA_KEY_ART, metadata.artwork, availableKeys)
                    .withBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, metadata.artwork, availableKeys)
                    .withBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, metadata.artwork, availableKeys)
                    .withText(MediaMetadataCompat.METADATA_KEY_ARTIST, metadata.artist, availableKeys)
                    .withText(MediaMetadataCompat.METADATA_KEY_AUTHOR, metadata.artist, availableKeys)
                    .withText(MediaMetadataCompat.METADATA_KEY_ALBUM, metadata.album, availableKeys)
                    .withText(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, metadata.artist, availableKeys)
                    .withText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, metadata.title, availableKeys)
            }

            // 광고
            builder.putLong(MediaMetadataCompat.METADATA_KEY_ADVERTISEMENT, if (it.isActive) 1 else 0)

            // Duration
            if (!it.isActive && it.media?.canSeek() == true) {
                // When this branch is skipped, the duration copied from the earlier metadata stays
                // in place rather than being removed.
                builder.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, it.duration)
            }
        }

        mediaSession.setMetadata(builder.build())
    }

    /**
     * A fresh builder is used each time, so the published state reflects only the current player
     * and customActions. With no player it publishes STATE_NONE at position 0 and speed 0.
     */
    private fun updatePlaybackState() {
        val builder = PlaybackStateCompat.Builder()

        var state = PlaybackStateCompat.STATE_NONE
        val player = this.player
        if (player == null) {
            builder.setState(state, 0, 0f, SystemClock.elapsedRealtime())
            mediaSession.setPlaybackState(builder.build())
            return
        }

        // Both buffering states map to STATE_BUFFERING, and any state not listed here is published
        // as STATE_NONE.
        state = when (player.state) {
            PrismPlayer.State.INITIAL_BUFFERING, PrismPlayer.State.BUFFERING -> PlaybackStateCompat.STATE_BUFFERING
            PrismPlayer.State.PLAYING -> PlaybackStateCompat.STATE_PLAYING
            PrismPlayer.State.PAUSED -> PlaybackStateCompat.STATE_PAUSED
            PrismPlayer.State.ERROR -> PlaybackStateCompat.STATE_ERROR
            else -> PlaybackStateCompat.STATE_NONE
        }

        // The position is paired with elapsedRealtime as the update time, so session clients can
        // project the current position from the playback speed.
        builder
            .d(computeActions(player))
            .f(player.seekPosition)
            .setState(state,
                player.contentPosition,
                player.getPlaybackSpeed(), SystemClock.elapsedRealtime()
            )

        if (customActions.isNotEmpty()) {
            for (customAction in customActions) {
                builder.addCustomAction(customAction)
            }
        }

        mediaSession.setPlaybackState(builder.build())
    }

    private fun deactivateSession() {
        mediaSession.p(false)
        mediaSession.q(null)
        mediaSession.m()
    }

    /**
     * Replaces the custom actions and publishes the playback state again.
     */
    fun setCustomActions(actions: List<PlaybackStateCompat.CustomAction>) {
        // ArrayList makes a copy, so later changes to the caller's list do not reach published
        // states until this is called again.
        customActions = ArrayList(actions)
        updatePlaybackState()
    }

    /**
     * One instance serves as both the session callback and the player's event listener. Player
     * events republish the playback state, and session commands go through the dispatch methods.
     */
    inner class ComponentListener : MediaSessionCompat.Callback(), EventListener {
        override fun onStateChanged(state: PrismPlayer.State) {
            Logger.error(TAG, "onStateChanged : state = $state")
            // The update is posted through postToMainThread instead of running inside the event
            // callback.
            postToMainThread { updatePlaybackState() }
        }

        override fun onTimelineChanged(isActive: Boolean) {
            Logger.error(TAG, "onTimelineChanged : ad = $isActive")
            postToMainThread { updatePlaybackState() }
        }

        override fun onStop() {
            Logger.error(TAG, "onStop : ")
            dispatchPlaybackAction(PlaybackStateCompat.ACTION_STOP) {
                it.stop()
            }
        }

        override fun onFastForward() {
            Logger.error(TAG, "onFastForward : ")
            dispatchPlaybackAction(PlaybackStateCompat.ACTION_FAST_FORWARD) {
                fastForward(it, fastForwardInterval)
            }
        }

        override fun onRewind() {
            Logger.error(TAG, "onRewind : ")
            dispatchPlaybackAction(PlaybackStateCompat.ACTION_REWIND) {
                rewind(it, rewindInterval)
            }
        }

        override fun onSeekTo(pos: Long) {
            Logger.error(TAG, "onSeekTo : ")
            dispatchPlaybackAction(PlaybackStateCompat.ACTION_SEEK_TO) {
                it.canSeekTo(pos)
            }
        }

        /**
         * With DEFAULT_ACTIONS, both the PLAY and PLAY_PAUSE bits are set, so actionHandler is
         * posted twice: once with ACTION_PLAY and once with ACTION_PLAY_PAUSE.
         */
        override fun onPlay() {
            Logger.error(TAG, "onPlay : ")
            dispatchControlAction(PlaybackStateCompat.ACTION_PLAY) {
                actionHandler?.invoke(it, PlaybackStateCompat.ACTION_PLAY, null)
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_PLAY_PAUSE) {
                actionHandler?.invoke(it, PlaybackStateCompat.ACTION_PLAY_PAUSE, null)
            }
        }

        /**
         * As in onPlay, the PAUSE and PLAY_PAUSE bits each post their own actionHandler call.
         */
        override fun onPause() {
            Logger.error(TAG, "onPause : ")
            dispatchControlAction(PlaybackStateCompat.ACTION_PAUSE) {
                actionHandler?.invoke(it, PlaybackStateCompat.ACTION_PAUSE, null)
            }
            dispatchControlAction(PlaybackStateCompat.ACTION_PLAY_PAUSE) {
                actionHandler?.invoke(it, PlaybackStateCompat.ACTION_PLAY_PAUSE, null)
            }
        }

        override fun onSkipToNext() {
            Logger.error(TAG, "onSkipToNext : ")
            dispatchControlAction(PlaybackStateCompat.ACTION_SKIP_TO_NEXT) {
                actionHandler?.invoke(it, PlaybackStateCompat.ACTION_SKIP_TO_NEXT, null)
            }
        }

        override fun onSkipToPrevious() {
            Logger.error(TAG, "onSkipToPrevious : ")
            dispatchControlAction(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS) {
                actionHandler?.invoke(it, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS, null)
            }
        }

        /**
         * Neither rating overload passes the rating or extras on; actionHandler receives only
         * ACTION_SET_RATING.
         */
        override fun onSetRating(rating: RatingCompat?) {
            dispatchControlAction(PlaybackStateCompat.ACTION_SET_RATING) {
                actionHandler?.invoke(it, PlaybackStateCompat.ACTION_SET_RATING, null)
            }
        }

        override fun onSetRating(rating: RatingCompat?, extras: Bundle?) {
            dispatchControlAction(PlaybackStateCompat.ACTION_SET_RATING) {
                actionHandler?.invoke(it, PlaybackStateCompat.ACTION_SET_RATING, null)
            }
        }

        /**
         * The repeatMode value is not passed on; the handler learns only that the action was
         * requested.
         */
        override fun onSetRepeatMode(repeatMode: Int) {
            dispatchControlAction(PlaybackStateCompat.ACTION_SET_REPEAT_MODE) {
                actionHandler?.invoke(it, PlaybackStateCompat.ACTION_SET_REPEAT_MODE, null)
            }
        }

        /**
         * The caller's handler is tried first, and super runs only when it returns false or cannot
         * run.
         */
        override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
            val button = mediaButtonHandler
            val isHandled = hasPlayerAndHandler() && button != null &&
                    player?.let { button.invoke(it, mediaButtonEvent) } == true
            Logger.error(TAG, "onMediaButtonEvent : mediaButtonEvent = $mediaButtonEvent isHandled = $isHandled")
            return isHandled || super.onMediaButtonEvent(mediaButtonEvent)
        }

        /**
         * Any other action string, or a null one, is ignored, and no bit in actions is checked.
         */
        override fun onCustomAction(action: String?, extras: Bundle?) {
            customActionHandler?.let {
                if (action == CUSTOM_ACTION_CLOSE) {
                    postToMainThread {
                        it.invoke(0, null)
                    }
                }
            }
        }
    }

    /**
     * A nested class rather than an inner one, so it holds no reference to the controller and only
     * logs what the session reports.
     */
    class MediaControllerCallback : MediaControllerCompat.Callback() {

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            // The value is matched against the STATE_ constants to get a name for the log;
            // unmatched values log UNKNOWN_STATE and a null state logs null.
            Logger.error("MediaControllerCallback", "onPlaybackStateChanged: state = ${state?.let {
                when (it.n()) {
                    PlaybackStateCompat.STATE_NONE -> "STATE_NONE"
                    PlaybackStateCompat.STATE_STOPPED -> "STATE_STOPPED"
                    PlaybackStateCompat.STATE_PAUSED -> "STATE_PAUSED"
                    PlaybackStateCompat.STATE_PLAYING -> "STATE_PLAYING"
                    PlaybackStateCompat.STATE_FAST_FORWARDING -> "STATE_FAST_FORWARDING"
                    PlaybackStateCompat.STATE_REWINDING -> "STATE_REWINDING"
                    PlaybackStateCompat.STATE_BUFFERING -> "STATE_BUFFERING"
                    PlaybackStateCompat.STATE_ERROR -> "STATE_ERROR"
                    else -> "UNKNOWN_STATE"
                }
            }}")
        }

        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            Logger.error("MediaControllerCallback", "onMetadataChanged: state = $metadata")
        }
    }
}
