/*
 * Holds the playback state that analytics reads, as nullable mutable fields plus free-form extras.
 * The companion resolves properties for the focused player, a given focus or a given player, and
 * offers shared preset instances. Data is the plain holder that implements the interface.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.PlayerFocus
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.IntSize
import com.naver.prismplayer.video.DisplayMode

interface PlayerProperties {

    var playMode: PlayMode?
    var screenMode: ScreenMode?
    var viewMode: ViewMode?
    var playAction: PlayAction?
    var viewportSize: IntSize?
    var scaleBias: Float?
    var isPortrait: Boolean?
    var currentPage: String?
    var displayMode: DisplayMode?
    val lastWatchingTime: Long


    fun putExtra(name: String, value: Any?)

    companion object {

        // Presets are single shared instances whose fields stay writable, so a write through one
        // is seen by every holder.
        val normal = Data(playMode = PlayMode.NORMAL, viewMode = ViewMode.END)
        val feed = Data(playMode = PlayMode.NORMAL, viewMode = ViewMode.FEED)
        val pip = Data(playMode = PlayMode.PIP)
        val bg = Data(playMode = PlayMode.BG)
        val cast = Data(playMode = PlayMode.CAST)
        val empty = Data()

        @JvmName("currentProperties")
        fun current(): PlayerProperties = fromFocus(PlayerFocus.current)

        fun fromFocus(focus: PlayerFocus?): PlayerProperties = fromPlayer(focus?.player)

        // Falls back to the shared empty properties when no player provides any
        fun fromPlayer(player: PrismPlayer?): PlayerProperties =
                player?.analyticsSession
                        ?: empty
    }

    data class Data(
            override var playMode: PlayMode? = null,
            override var screenMode: ScreenMode? = null,
            override var viewMode: ViewMode? = null,
            override var playAction: PlayAction? = null,
            override var viewportSize: IntSize? = null,
            override var scaleBias: Float? = null,
            override var isPortrait: Boolean? = null,
            override var currentPage: String? = null,
            override var displayMode: DisplayMode? = null,
            override val lastWatchingTime: Long = 0
    ) : PlayerProperties {

        /**
         * Declared in the class body, so extras are left out of equals, hashCode, toString and
         * copy.
         */
        private val extras = mutableMapOf<String, Any?>()

        override fun putExtra(name: String, value: Any?) {
            extras[name] = value
        }

        /**
         * Returns the backing map itself, typed read-only, so later putExtra calls show through
         * it.
         */
        fun getExtras(): Map<String, Any?> = extras
    }
}
