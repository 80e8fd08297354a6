/*
 * Adds PlayerBuilder extensions that each register one analytics listener built from a delay in
 * milliseconds, returning what addAnalyticsListener returns so calls chain; the deprecated variant
 * only forwards its delay to deepPauseOnLive.
 */
package com.naver.prismplayer.utils

import com.naver.prismplayer.PlayerBuilder
import com.naver.prismplayer.player.PrismPlayer
import `as`.n_2

fun PlayerBuilder.deepPauseOnLive(afterMs: Long = 10_000L): PlayerBuilder {
    return this.addAnalyticsListener(LiveDeepPauseHelper(afterMs))
}

fun PlayerBuilder.deepPauseOnBackground(afterMs: Long = 200L, callback: n_2<in PrismPlayer, in Boolean, in Any?, Any?>): PlayerBuilder {
    return this.addAnalyticsListener(BackgroundPlaybackDetector(afterMs, callback))
}

@Deprecated("use deepPauseOnBackgroundLive", replaceWith = ReplaceWith("deepPauseOnBackgroundLive(afterMs)"))
fun PlayerBuilder.deepPauseOnLiveLegacy(afterMs: Long = 10_000L): PlayerBuilder {
    return deepPauseOnLive(afterMs)
}
