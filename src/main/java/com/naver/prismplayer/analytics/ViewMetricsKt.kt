/*
 * Maps feed-page view metrics to one p2 parameter: NORMAL on FULL screen gives ViewerExpand, and
 * POPUP off FULL gives PopupDefault. Other page modes or play types give null.
 */
package com.naver.prismplayer.analytics

internal fun ViewMetrics.toAnalyticsParams(): Map<String, String>? {
    return when (pageMode) {
        PageMode.FEED -> {
            when (playType) {
                PlayType.NORMAL -> "Viewer${if (screenSize == ScreenSize.FULL) "Expand" else "End"}"
                PlayType.POPUP -> "Popup${if (screenSize == ScreenSize.FULL) "Expand" else "Default"}"
                else -> null
            }
        }
        else -> null
    }?.let { mapOf("p2" to it) }
}
