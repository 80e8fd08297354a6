/*
 * Picks, among the tracks passed to the base class, the one whose e(i).i lies closest to a fixed
 * target bitrate, and reports that index through a(). The search runs once at construction and
 * again on every n call. The nested factory builds one such selection per definition, and all of
 * them share the same target.
 */
package com.naver.prismplayer.player.trackselection

import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.trackselection.BaseTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.chunk.MediaChunk
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator
import kotlin.math.abs

/**
 * 지정된 롤 비트레이트와 정해진 품질셋 들 중에서 가장 가까운 품질을 고릅니다.
 */
class ClosestBitrateTrackSelection(
    group: TrackGroup,
    tracks: IntArray,
    private val targetBitrate: Int
) : BaseTrackSelection(group, tracks.copyOf()) {

    /**
     * Kotlin runs the base constructor before this initializer, so d and e(i) can already be used
     * here.
     */
    private var selectedIndex = findClosestBitrateIndex()

    override fun a() = selectedIndex

    // selection reason: manual
    override fun u() = 2
    override fun i(): Any? = null

    override fun n(
        playbackPositionUs: Long,
        bufferedDurationUs: Long,
        availableDurationUs: Long,
        queue: List<MediaChunk>,
        mediaChunkIterators: Array<out MediaChunkIterator>
    ) {
        // Ignores every argument and repeats the same search against the fixed target.
        selectedIndex = findClosestBitrateIndex()
    }

    /**
     * A linear scan with a strict less-than, so a tie keeps the lower index. With values 1000 and
     * 1400 and a target of 1200, both differ by 200 and index 0 wins. With 500, 1000 and 2000, the
     * differences are 700, 200 and 800, so index 1 wins. When d is zero, 0 is returned.
     */
    private fun findClosestBitrateIndex(): Int {
        var minDiff = Int.MAX_VALUE
        var index = 0
        for (i in 0 until d) {
            val diff = abs(e(i).i - targetBitrate)
            if (diff < minDiff) {
                minDiff = diff.also { index = i }
            }
        }
        return index
    }

    class ClosestBitrateTrackSelectionFactory(private val targetBitrate: Int) : ExoTrackSelection.b_2 {
        /**
         * Each definition becomes its own selection through createTrack, built from definition.a
         * as group and definition.b as tracks.
         */
        override fun a(
            definitions: Array<ExoTrackSelection.a_2>,
            bandwidthMeter: BandwidthMeter,
            mediaPeriodId: MediaSource.MediaPeriodId,
            timeline: Timeline
        ): Array<ExoTrackSelection?> = TrackSelectionUtil.d(definitions) { createTrack(it) }

        private fun createTrack(definition: ExoTrackSelection.a_2): ExoTrackSelection =
            ClosestBitrateTrackSelection(definition.a, definition.b, targetBitrate)

    }
}
