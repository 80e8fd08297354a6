package com.naver.prismplayer.player.trackselection

import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import fn.c_2
import fn.j0_2
import fn.y_2
import hn.d_2
import mm.q0_2
import om.n_2
import om.o_2
import kotlin.math.abs

/**
 * 지정된 롤 비트레이트와 정해진 품질셋 들 중에서 가장 가까운 품질을 고릅니다.
 */
class ClosestBitrateTrackSelection(
    group: q0_2,
    tracks: IntArray,
    private val targetBitrate: Int
) : c_2(group, tracks.copyOf()) {

    /**
     * Computed at construction so a() is valid before the first n call.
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
        queue: List<n_2>,
        mediaChunkIterators: Array<out o_2>
    ) {
        // Recomputed every evaluation, although targetBitrate never changes after construction.
        selectedIndex = findClosestBitrateIndex()
    }

    /**
     * Picks the index with the smallest |e(i).i - targetBitrate|. Strict < keeps the lower index
     * on ties, and d == 0 returns 0. Example: values 500, 1000, 2000 with target 800 give diffs
     * 300, 200, 1200, so the result is 1.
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

    class ClosestBitrateTrackSelectionFactory(private val targetBitrate: Int) : y_2.b_2 {
        override fun a(
            definitions: Array<y_2.a_2>,
            bandwidthMeter: d_2,
            mediaPeriodId: MediaSource.MediaPeriodId,
            timeline: Timeline
        ): Array<y_2?> = j0_2.d(definitions) { createTrack(it) }

        private fun createTrack(definition: y_2.a_2): y_2 =
            ClosestBitrateTrackSelection(definition.a, definition.b, targetBitrate)

    }
}
