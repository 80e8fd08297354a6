package com.naver.prismplayer

import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException

/**
 * Every callback has an empty default body, so an implementer overrides only the ones it needs.
 * onSourceRequested returns null by default, meaning the listener supplies no MediaLoader2. After
 * onFatalError the player is no longer usable. Factory builds a separate listener for each
 * MediaSource.
 */
interface PlayerEventListener {
    /**
     * Called when the Player is Ready to Use
     */
    fun onPlayerReady(player: PrismPlayer) {}

    /**
     * Called when video size changed
     *
     * @param width width of change
     * @param height height of change
     */
    fun onVideoSizeChanged(player: PrismPlayer, width: Int, height: Int) {}

    /**
     * Called when an Error occurs
     */
    fun onError(player: PrismPlayer, error: PrismPlayerException) {}

    /**
     * Called when player Requests [MediaSource] to Prism
     *
     * @param player to identify player that called
     * @param source [MediaSource] for get
     * @return return [MediaLoader2] to load [MediaSource]
     */

    fun onSourceRequested(player: PrismPlayer, source: MediaSource) = null as? MediaLoader2

    /**
     * Called when player Load to [Media] from Prism
     *
     * @param player to identify player that called
     * @param media [Media] for playback
     */
    fun onMediaLoaded(player: PrismPlayer, media: Media) {}

    /**
     * Called When [Media] start to Playback
     *
     * @param player to identify player that called
     * @param media [Media] started to playback
     */
    fun onMediaStarted(player: PrismPlayer, media: Media) {}

    /**
     * Called When [Media] ended to Playback
     *
     * @param player to identify player that called
     * @param media [Media] ended to playback
     */
    fun onMediaEnded(player: PrismPlayer, media: Media) {}

    /**
     * Called When A [PrismPlayer] occurs fatal error
     *
     * The [PrismPlayer] is no longer available
     *
     * @param player to identify player that called
     * @param error [PrismPlayerException] occurs fatal error
     */
    fun onFatalError(player: PrismPlayer, error: PrismPlayerException) {}

    /**
     * A Factory that can build [PlayerEventListener] for each [MediaSource]
     */
    // The three below are called by PrismPlayerImpl (reset, focus priority change, a load that
    // fails before playback began); written from that caller.
    fun onReset(player: PrismPlayer, media: Media?) {}

    fun onPriorityChanged(player: PrismPlayer, priority: Int, oldPriority: Int) {}

    fun onLoadError(player: PrismPlayer, error: PrismPlayerException) {}

    interface Factory {
        /**
         * Create A [PlayerEventListener]
         * @param mediaSource The [MediaSource] to Provides [PlayerEventListener]
         */
        fun create(mediaSource: MediaSource): PlayerEventListener
    }
}
