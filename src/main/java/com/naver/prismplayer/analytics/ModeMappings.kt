/*
 * Translates play types and page modes into analytics screen and view modes; only popup has a
 * screen mode.
 */
package com.naver.prismplayer.analytics

fun PlayType.toScreenMode(): ScreenMode? = when (this) {
    PlayType.POPUP -> ScreenMode.POPUP
    else -> null
}

fun PageMode.toViewMode(): ViewMode = when (this) {
    PageMode.FEED -> ViewMode.FEED
    PageMode.END -> ViewMode.END
}
