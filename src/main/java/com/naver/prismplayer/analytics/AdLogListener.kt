/*
 * Turns analytics mode events into an ad custom parameter. Init and each play, screen or view mode
 * change recompute a p2 value from the event snapshot. The value is pushed to the ad player
 * control. No push is made when no value applies.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.videoadvertise.AdPlayerControl

class AdLogListener(
    private val adLoader: AdPlayerControl
) : AnalyticsListener {
    override fun onInit(eventSnippet: EventSnippet) {
        sendModeLog(eventSnippet, "init")
    }

    override fun onPlayModeChanged(eventSnippet: EventSnippet) {
        sendModeLog(eventSnippet, "playMode")
    }

    override fun onScreenModeChanged(eventSnippet: EventSnippet) {
        sendModeLog(eventSnippet, "screenMode")
    }

    override fun onViewModeChanged(eventSnippet: EventSnippet) {
        sendModeLog(eventSnippet, "viewMode")
    }

    private fun sendModeLog(snapshot: EventSnippet, reason: String) {
        val playMode: PlayMode? = snapshot.playMode
        val viewMode: ViewMode? = snapshot.viewMode
        // A recorded screen mode wins; the guessed one is used only when it is null.
        val screenMode: ScreenMode? = snapshot.screenMode ?: snapshot.guessedScreenMode

        // Only FEED view with NORMAL or PIP play gives a value; a null or non-FULL screen mode
        // counts as not expanded. For example, FEED, PIP and FULL gives PopupExpand, and FEED,
        // NORMAL and null gives ViewerEnd. Any other case returns before setCustomParams is
        // called.
        val p2 = when (viewMode) {
            ViewMode.FEED -> when (playMode) {
                PlayMode.NORMAL -> "Viewer" + if (screenMode == ScreenMode.FULL) "Expand" else "End"
                PlayMode.PIP -> "Popup" + if (screenMode == ScreenMode.FULL) "Expand" else "Default"
                else -> null
            }
            else -> null
        } ?: return

        adLoader.setCustomParams(
            mapOf(
                "p2" to p2
            )
        )
    }
}
