/*
 * Describes how a player is shown; DEFAULT holds the feed page, normal screen size and unknown
 * play type.
 */
package com.naver.prismplayer.analytics

data class ViewMetrics(
    val playType: PlayType = PlayType.UNKNOWN,
    val screenSize: ScreenSize = ScreenSize.NORMAL,
    val pageMode: PageMode = PageMode.FEED
) {
    companion object {
        val DEFAULT = ViewMetrics()
    }
}
