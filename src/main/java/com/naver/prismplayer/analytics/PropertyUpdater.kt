/*
 * Writes playback state into one PlayerProperties instance through single-field setters, and reads
 * the last watching time from an injected function. Each setter replaces one field directly, so
 * changes land on the instance passed in.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.utils.IntSize
import com.naver.prismplayer.video.DisplayMode

class PropertyUpdater(
        private val properties: PlayerProperties,
        private val lastWatchingTimeGetter: () -> Long
) {


    /**
     * Calls the getter on every read, so the value is never cached and never taken from
     * properties.
     */
    val lastWatchingTime: Long
        get() {
            return lastWatchingTimeGetter.invoke()
        }


    fun setPage(page: String) {
        properties.currentPage = page
    }

    fun setDisplayMode(displayMode: DisplayMode) {
        properties.displayMode = displayMode
    }

    fun setPortrait(isPortrait: Boolean) {
        properties.isPortrait = isPortrait
    }

    fun setPlayAction(playAction: PlayAction) {
        properties.playAction = playAction
    }

    fun setPlayMode(playMode: PlayMode?) {
        properties.playMode = playMode
    }

    fun setScreenMode(screenMode: ScreenMode?) {
        properties.screenMode = screenMode
    }

    fun setViewMode(viewMode: ViewMode?) {
        properties.viewMode = viewMode
    }

    fun setViewportSize(width: Int, height: Int) {
        properties.viewportSize = IntSize(width, height)
    }
}
