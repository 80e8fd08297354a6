/*
 * An adaptive track selection in which an AdaptiveTrackSelector can take over the base class's
 * choices. On each n round the delegate first proposes a selection, then the base update runs, and
 * A records every format it accepts along the way. While a delegate selection is held, the index,
 * data and reason come from it. If a round ends with neither a delegate selection nor any accepted
 * format, the delegate's lowest allowed bitrate is used instead. An index change is logged when
 * logging is on.
 */
package com.naver.prismplayer.player.trackselection

import com.google.common.collect.ImmutableList
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.util.Clock
import com.google.android.exoplayer2.util.Util
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.quality.asResolution
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.chunk.MediaChunk
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator

/**
 * [AdaptiveTrackSelector]에 선택을 위임하며 Adaptive bitrate로 품질을 변경하는 [AdaptiveTrackSelection]의 구현
 */
class DelegatedAdaptiveTrackSelection(
    private val trackSelectionDelegate: AdaptiveTrackSelector,
    group: TrackGroup,
    tracks: IntArray,
    reason: Int,
    bandwidthMeter: BandwidthMeter,
    minDurationMs: Long,
    maxDurationMs: Long,
    minDurationForQualityIncreaseMs: Long,
    maxWidth: Int,
    maxHeight: Int,
    bandwidthFraction: Float,
    bufferedFraction: Float,
    adaptationCheckpoints: MutableList<AdaptiveTrackSelection.a_3>,
    clock: Clock = Clock.DEFAULT
) : AdaptiveTrackSelection(
    group,
    tracks,
    reason,
    bandwidthMeter,
    minDurationMs,
    maxDurationMs,
    minDurationForQualityIncreaseMs,
    maxWidth,
    maxHeight,
    bandwidthFraction,
    bufferedFraction,
    adaptationCheckpoints,
    clock
) {
    /**
     * Replaced on every n call. Null means the base class decides.
     */
    private var delegateSelection: AdaptiveTrackSelector.Selection2? = null
    /**
     * Holds the formats that A accepted since the last clear in n. Whether it is empty after
     * super.n decides the lowest-bitrate fallback.
     */
    private val selectedFormats = mutableSetOf<Format>()

    private var lastEvaluationTime: Long = 0

    /**
     * A held delegate selection with a non-null format decides alone, by equality. Otherwise the
     * delegate's canSelectFormat answers, and a null answer passes the question to the base class.
     * Each true result adds the format to selectedFormats.
     */
    override fun A(format: Format, trackType: Int, allocationCheckpoint: Long): Boolean {
        lastEvaluationTime = allocationCheckpoint
        return delegateSelection?.format?.let {
            (it == format).also {
                if (it) {
                    selectedFormats.add(format)
                }
            }
        } ?: (trackSelectionDelegate.canSelectFormat(this, format, trackType)
            ?: super.A(format, trackType, allocationCheckpoint)).also {
            if (it) {
                selectedFormats.add(format)
            }
        }
    }

    /**
     * Becomes true after an n round only when selectTrack gave nothing and the fallback was either
     * skipped or also gave nothing.
     */
    fun hasNoDelegateSelection(): Boolean {
        return delegateSelection == null
    }

    /**
     * Falls back to the base index whenever the delegate chain yields null.
     */
    override fun a() = delegateSelection?.index ?: super.a()

    override fun i(): Any? {
        val selection = delegateSelection
        return if (selection != null) selection.data else super.i()
    }

    override fun n(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        availableDurationUs: Long,
        queue: List<MediaChunk>,
        mediaChunkIterators: Array<out MediaChunkIterator>
    ) {
        // Captured before the delegate is consulted, so the log below can compare the old and new
        // index.
        val oldIndex = a()
        // Cleared before super.n, so only this round's acceptances count toward the fallback
        // check.
        selectedFormats.clear()

        // Set before super.n, so any A call made during it judges formats against this round's
        // selection, not the previous one.
        delegateSelection = trackSelectionDelegate.selectTrack(
            this,
            playbackPositionUs,
            bufferedDurationUs,
            availableDurationUs,
            queue,
            mediaChunkIterators
        )

        super.n(
            playbackPositionUs,
            bufferedDurationUs,
            availableDurationUs,
            queue,
            mediaChunkIterators
        )

        // Runs only when the delegate proposed nothing and A accepted no format in this round.
        if (delegateSelection == null && selectedFormats.isEmpty()) {
            delegateSelection = trackSelectionDelegate.selectAllowedLowestBitrate(this)
        }

        if (Logger.isEnabled()) {
            val newIndex = a()
            val reason = delegateSelection?.reasonText ?: "default"
            // Logs only on an index change. The size text uses f.r and f.s when both are
            // non-negative, and otherwise f.i passed through asResolution.
            if (newIndex != oldIndex) {
                val f = e(newIndex)
                Logger.log(
                    "TrackSelection",
                    "selection changed: ${if (f.r >= 0 && f.s >= 0) {
                        "${f.r}x${f.s}"
                    } else {
                        "resolution=${f.i.asResolution()}"
                    }} #$newIndex <- #$oldIndex by `$reason` availableDuration=${
                        Util.F1(availableDurationUs)
                    } audio-only=${trackSelectionDelegate.allowAudioOnly} viewport=${trackSelectionDelegate.viewportWidth}x${trackSelectionDelegate.viewportHeight}"
                )
            }
        }
    }

    override fun u() = delegateSelection?.reason ?: super.u()

    /**
     * The defaults apply when a caller omits a value. The values go to the base factory and are
     * also kept here, because b passes them to each new selection, widening the three durations to
     * Long.
     */
    class DelegatedAdaptiveTrackSelectionFactory(
        private val trackSelectionDelegate: AdaptiveTrackSelector,
        private val minDurationMs: Int = 10_000,
        private val maxDurationMs: Int = 25_000,
        private val minDurationForQualityIncreaseMs: Int = 25_000,
        private val maxWidth: Int = 1279,
        private val maxHeight: Int = 719,
        private val bandwidthFraction: Float = 0.7f,
        private val bufferedFraction: Float = 0.75f,
        private val clock_: Clock = Clock.DEFAULT
    ) : AdaptiveTrackSelection.b_2(
        minDurationMs,
        maxDurationMs,
        minDurationForQualityIncreaseMs,
        maxWidth,
        maxHeight,
        bandwidthFraction,
        bufferedFraction,
        clock_
    ) {
        override fun b(
            group: TrackGroup,
            tracks: IntArray,
            type: Int,
            bandwidthMeter: BandwidthMeter,
            adaptationCheckpoints: ImmutableList<AdaptiveTrackSelection.a_3>
        ): AdaptiveTrackSelection {
            // The type argument becomes the selection's reason, and every instance shares this
            // factory's delegate.
            return DelegatedAdaptiveTrackSelection(
                trackSelectionDelegate,
                group,
                tracks,
                type,
                bandwidthMeter,
                minDurationMs.toLong(),
                maxDurationMs.toLong(),
                minDurationForQualityIncreaseMs.toLong(),
                maxWidth,
                maxHeight,
                bandwidthFraction,
                bufferedFraction,
                adaptationCheckpoints,
                clock_
            )
        }
    }
}
