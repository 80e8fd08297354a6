/*
 * Builds the delegated adaptive factory for the given delegate from PlaybackParams. The three
 * duration values are passed by position, both size caps are raised to Int.MAX_VALUE in place of
 * the 1279 and 719 defaults, and the default clock is used.
 */
package com.naver.prismplayer.player.trackselection

import com.google.android.exoplayer2.util.Clock
import com.naver.prismplayer.player.PlaybackParams
import com.google.android.exoplayer2.trackselection.ExoTrackSelection

/**
 * Custom [ExoTrackSelection.b_2]
 */
fun createFactory(params: PlaybackParams, trackSelectionDelegate: AdaptiveTrackSelector): ExoTrackSelection.b_2 {
    return DelegatedAdaptiveTrackSelection.DelegatedAdaptiveTrackSelectionFactory(
        trackSelectionDelegate,
        params.minDurationForQualityIncreaseMs,
        params.maxDurationForQualityDecreaseMs,
        params.minDurationToRetainAfterDiscardMs,
        Int.MAX_VALUE,
        Int.MAX_VALUE,
        params.bandwidthFraction,
        params.bufferedFractionToLiveEdgeForQualityIncrease,
        Clock.DEFAULT
    )
}
