/*
 * Picks a video track or media stream from a list by a requested resolution, falling back through
 * fixed rules when there is no exact match. It also turns legacy track lists into a bitrate cap
 * and a maximum width for a requested resolution. The object holds no state, so calls can come in
 * any order. findVideoQuality and findClosestStream expect a non-empty list, since they end in
 * `!!`.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.player.quality.TrackGroup
import com.naver.prismplayer.player.quality.VideoTrack
import kotlin.math.abs

object MediaStreamSelector {
    @JvmStatic
    @JvmOverloads
    @Deprecated(
        message = "use findVideoTrack",
        replaceWith = ReplaceWith(
            "findVideoTrack(videoTrack, resolution, fallbackResolution) ",
            "com.naver.prismplayer.player.quality.VideoQuality"))
    /**
     * Tries, in order: exact resolution, the resolution-0 entry, the default resolution, the
     * highest below the default, then the lowest above it. Example: resolutions [360, 480, 1080],
     * request 540, default 720 gives 480.
     */
    fun findVideoQuality(videoQualityList: List<LegacyVideoTrack>, resolution: Int, defaultSpecialResolution: Int = 720) =
            videoQualityList.find { it.resolution == resolution }
            ?: videoQualityList.find { it.resolution == 0 }
            ?: videoQualityList.find { it.resolution == defaultSpecialResolution }
            ?: videoQualityList.filter { it.resolution <= defaultSpecialResolution }.maxByOrNull { it.resolution }
            ?: videoQualityList.filter { it.resolution >= defaultSpecialResolution }.minByOrNull { it.resolution }!!

    @JvmStatic
    @JvmOverloads
    fun findVideoTrack2(videoTrackGroups: List<TrackGroup<VideoTrack>>, bitrate: Int, defaultSpecialBitrate: Int = 720): VideoTrack? {
        // Groups are scanned in list order. Within a group, a track whose resolution equals
        // `bitrate` wins; otherwise the track nearest `defaultSpecialBitrate` wins. The first
        // non-empty group decides, so null comes back only when every group is empty.
        videoTrackGroups.forEach {
            val track = it.tracks.find { track -> track.resolution == bitrate }
                    ?: it.tracks.minByOrNull { track -> abs(track.resolution  - defaultSpecialBitrate) }
            if (track != null) {
                return track
            }
        }
        return null
    }

    @JvmStatic
    @JvmOverloads
    fun findVideoTrackWithLabel(videoTrackGroups: List<TrackGroup<VideoTrack>>, bitrate: Int, defaultSpecialBitrate: Int = 720): Pair<VideoTrack?, String?> {
        videoTrackGroups.forEach {
            val track = it.tracks.find { track -> track.resolution == bitrate }
                    ?: it.tracks.minByOrNull { track -> abs(track.resolution  - defaultSpecialBitrate) }
            if (track != null) {
                // The group key is returned beside the track as its label.
                return track to it.key
            }
        }
        return null to null
    }

    fun estimateBitrate(videoQualities: List<LegacyVideoTrack>, resolution: Int): Int {
        // A resolution of 0, or one at least half of Int.MAX_VALUE, gives no cap (Int.MAX_VALUE).
        if (resolution != 0 && resolution < Int.MAX_VALUE / 2) {
            // Averages the two lowest-resolution tracks at or above the request, times 1000.
            // Example: 720@2000 and 1080@4000 give 3000000. A single match of 1500 is scaled by
            // 1.5, giving 2250000. No match gives no cap.
            return videoQualities.filter {
                it.resolution >= resolution && it.bitrate > 0
            }
                    .sortedBy { it.resolution }
                    .take(2)
                    .let {
                        when (it.size) {
                            2 -> {
                                (((it[0].bitrate * 1000) + (it[1].bitrate * 1000)) / 2)
                            }
                            1 -> (it[0].bitrate * 1000 * (1f + 0.5f)).toInt()
                            else -> Int.MAX_VALUE
                        }
                    }

        }
        return Int.MAX_VALUE
    }

    fun calculateMaxWidth(videoQualities: List<LegacyVideoTrack>, resolution: Int): Int {
        return if (resolution != 0 && resolution < Int.MAX_VALUE / 2) {
            if (videoQualities.isEmpty()) {
                Int.MAX_VALUE
            } else {
                // Takes the track nearest the request and scales the request by its aspect ratio.
                // Example: 1280x720 and request 480 gives 853, which rounds to 859, since the last
                // digit is forced to 9.
                val select = videoQualities.minByOrNull { abs(it.resolution - resolution) }!!
                val longSide = Math.max(select.width, select.height)
                val shortSide = Math.min(select.width, select.height)
                // This avoids dividing by zero when the track has no usable size.
                if (shortSide <= 0) {
                    Int.MAX_VALUE
                } else {
                    val pixel = resolution * longSide / shortSide
                    pixel - pixel % 10 + 9
                }
            }
        } else {
            Int.MAX_VALUE
        }
    }

    /**
     * An exact VideoTrack resolution match wins first. AUTO_HIGH then prefers the resolution-0
     * stream; DEFAULT_HIGH goes straight to the closest stream to the default.
     */
    fun selectStream(streams: List<MediaStream>,
                     bitrate: Int,
                     selectionPolicy: SelectionPolicy = SelectionPolicy.AUTO_HIGH,
                     defaultSpecialResolution: Int = 720): MediaStream
            = streams.find { (it.track as? VideoTrack)?.resolution == bitrate } ?:
            if (selectionPolicy == SelectionPolicy.AUTO_HIGH) {
                streams.find { (it.track as? VideoTrack)?.resolution == 0 }
                        ?: findClosestStream(streams, defaultSpecialResolution)
            } else {
                findClosestStream(streams, defaultSpecialResolution)
            }


    fun findClosestStream(streams: List<MediaStream>, resolution: Int):MediaStream {
        // Matches on videoQuality rather than track: exact match first, then the highest below,
        // then the lowest above.
        val selected = streams.find { it.videoQuality.resolution == resolution }
                        ?: streams.filter { it.videoQuality.resolution <= resolution }.maxByOrNull { it.videoQuality.resolution }
                        ?: streams.filter { it.videoQuality.resolution >= resolution }.minByOrNull { it.videoQuality.resolution }

        return selected!!
    }

    enum class SelectionPolicy {
        AUTO_HIGH,
        DEFAULT_HIGH
    }
}
