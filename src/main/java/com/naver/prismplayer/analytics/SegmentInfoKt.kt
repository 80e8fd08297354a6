/*
 * Turns a player manifest into a SegmentInfoSnapshot of segment count and durations in
 * milliseconds. Only HLS media playlists are mapped, and any other manifest or any exception while
 * reading yields null.
 */
package com.naver.prismplayer.analytics

import com.google.android.exoplayer2.source.hls.HlsManifest
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.dash.manifest.DashManifest

fun toSegmentInfo(mediaPlaylist: HlsMediaPlaylist): SegmentInfoSnapshot = mediaPlaylist.buildSegmentInfo()

private fun HlsMediaPlaylist.buildSegmentInfo(
    partWindowSize: Int = 20
): SegmentInfoSnapshot {
    val targetDurationUs = partTargetDurationUs.takeIf { it > 0 }
    var partDurationMs = targetDurationUs?.div(1_000)
    // Only the last 20 segments are searched for parts, and the count taken is that of the first
    // segment in this window that has parts, not an average.
    val recentParts = segments.takeLast(partWindowSize)
    // Without a positive target, the part duration is taken from the last part of the first segment that has parts
    val avgPartCount =
        recentParts.firstOrNull { it.parts.isNotEmpty() }?.let { segment ->
            if (partDurationMs == null) {
                partDurationMs = segment.parts.last().durationUs / 1_000
            }
            segment.parts.size
        }

    return SegmentInfoSnapshot(
        segmentCount = segments.size.toLong(),
        segmentDuration = this.targetDurationUs / 1_000,
        partCount = avgPartCount?.toLong(),
        partDuration = partDurationMs
    )
}

fun toSegmentInfoOrNull(manifest: Any): SegmentInfoSnapshot? = runCatching {
    when (manifest) {
        is HlsManifest -> toSegmentInfo(manifest.mediaPlaylist)
        is DashManifest -> {
            // DASH manifests are not mapped
            null
        }
        else -> null
    }
}.getOrNull()
