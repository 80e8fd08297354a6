package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.util.MimeTypes
import kotlin.math.abs

/**
 * 주어진 HlsPlaylist 내부의 variant 정보를 정렬한다.
 *
 * @property targetIndex         짧은변의 길이를 기준으로 variant 정렬
 * @property targetTimeUs        bitrate를 기준으로 variant 정렬
 */
class BringToTopReorderer @JvmOverloads constructor(
    val targetIndex: Int = -1,
    val targetTimeUs: Long = 0L,
) : (HlsMultivariantPlaylist) -> HlsMultivariantPlaylist {
    override fun invoke(orig: HlsMultivariantPlaylist): HlsMultivariantPlaylist {
        val variants = orig.variants
        val variantType = variants.firstOrNull()?.format?.codecs?.let { MimeTypes.getTrackTypeOfCodec(it) }
        // 비디오(트랙 타입 2)가 아닌 variant 목록은 그대로 반환
        if (variantType != null && variantType != 2) {
            return orig
        }

        // Groups keep the order in which each key first appears, and each group gets its own
        // element moved to its front.
        return orig.copy(
            variants = variants.asSequence()
                .groupBy { MimeTypes.getVideoMediaMimeType(it.format.codecs) }
                .flatMap { bringToTop(it.value, targetIndex, targetTimeUs) }
                .toList()
        )
    }

    fun bringToTop(
        list: List<HlsMultivariantPlaylist.b_2>,
        index: Int,
        timeUs: Long,
    ): List<HlsMultivariantPlaylist.b_2> {
        // Lists of zero or one element are returned as the same instance, unchanged.
        if (list.isEmpty() || list.size == 1) return list

        val reordered = list.toMutableList()
        // 짧은변의 길이를 기준으로 가장 가까운 variant를 탐색
        // 가로/세로 정보가 없는 포맷은 제외
        var top = if (index > 0) {
            list.asSequence()
                .filterNot { it.b.r <= 0 || it.b.s <= 0 }
                .minByOrNull { abs(ExoPlayerCompat.getShortSideOf(it.b) - index) }
        } else {
            null
        }
        // 짧은변의 길이로 탐색에 실패하면 bitrate 기준으로 가장 근접한 variant를 탐색
        if (top == null && timeUs >= 0) {
            top = list.minByOrNull { abs(it.b.i - timeUs) }
        }
        top?.let {
            // Removing and re-adding puts top first and leaves the other elements in their
            // original relative order.
            reordered.remove(it)
            reordered.add(0, it)
        }
        return reordered
    }
}
