/*
 * Builds the text of one HLS media playlist from an HlsMediaPlaylist description. The constructor
 * copies fields, records track details through setTrack, and adds a key entry when content
 * protection is given. Segments, discontinuities and keys are gathered in the shared entries list
 * through addSegment, appendSegmentEntry and addKeyEntry, and addSegments expands a name template
 * into such segments. toBytes expands any stored template once and derives the target duration
 * from the longest segment seen. It then writes the header, each entry's tag and, for VOD, an end
 * tag. Segment times and durations arrive in timescale units and are stored in seconds.
 */
package com.naver.prismplayer.manifest.hls

import com.naver.prismplayer.EncryptionMethod
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.TextTrack
import com.naver.prismplayer.player.quality.VideoTrack
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The instance is mutable: entries and maxSegmentDuration grow as segments are added, and toBytes
 * reads both, so segments belong in place before toBytes is called.
 */
internal class MediaPlaylist(hlsMediaParam: HlsMediaPlaylist) {
    companion object {
        const val TAG = "MediaPlaylist"
    }

    /** The playlist's own uri, as the master playlist (PlaylistHeader.build) names it. */
    val uri: String = hlsMediaParam.uri
    val mediaName: String? = hlsMediaParam.language
    val groupId: String? = hlsMediaParam.streamId
    val characteristics: String? = hlsMediaParam.characteristics
    val playlistType: HlsPlaylistType = hlsMediaParam.playlistType
    val streamType: MediaPlaylistStreamType = hlsMediaParam.streamType

    val map: HlsInitSegment? = hlsMediaParam.initSegment

    var trackName: String? = null
    var frameRate: Float? = null
    var language: String? = null
    var channelCount: Int? = null

    var bandwidth: Int? = null
    var startTime: Long = 0
    var bitrate: Long = 0
    var codecInfo: String? = null
    var resolution: String? = null
    /**
     * Holds the channel count only for audio/eac3-joc tracks and stays 0 otherwise.
     */
    var jocChannels: Int = 0
    var maxSegmentDuration: Double = 0.0
    /**
     * A value of -1 means unset, and toBytes then replaces it with the rounded-up longest segment,
     * so 5.2 s becomes 6.
     */
    var targetDuration: Int = -1
    var independentSegments: Boolean = hlsMediaParam.independentSegments
    val timescale: Int = hlsMediaParam.timescale
    var mediaSequence: Long = hlsMediaParam.mediaSequence
    /**
     * Once true it is never reset, so at most one discontinuity is ever inserted ahead of key
     * tags.
     */
    var discontinuityMarked: Boolean = false
    var discontinuitySequence: Long = 0

    val entries = mutableListOf<HlsEntry>()
    val pendingSegments = mutableListOf<PlaylistSegment>()
    /**
     * Passed into every SegmentInfoEntry, and this class never assigns it after initialization.
     */
    var lastPosition: Long = 0
    lateinit var track: QualityTrack
        private set
    val version: Int = hlsMediaParam.version
    val partTarget: Double = hlsMediaParam.partTarget

    var segmentTemplate: String? = null
    var templateDurations: List<Double>? = null
    var templateStartNumber: Long = 0
    /**
     * Stops repeated toBytes calls from adding the template's segments twice.
     */
    private var templateExpanded = false

    init {
        // Only the template, its durations in seconds and its start number are stored here, and
        // toBytes expands them into segments later.
        val segmentList = hlsMediaParam.segment
        if (segmentList != null) {
            segmentTemplate = segmentList.info
            templateDurations = segmentList.durations
            templateStartNumber = segmentList.number
        }
        setTrack(hlsMediaParam.trackInfo)
        // Entries are still empty here, so no discontinuity is added. discontinuityMarked becomes
        // true, so later addKeyEntry calls never add one either.
        hlsMediaParam.contentProtection?.let { hlsEncryptionTag ->
            addKeyEntry(
                hlsEncryptionTag.methodValue,
                hlsEncryptionTag.urlValue,
                hlsEncryptionTag.keyIdValue,
                hlsEncryptionTag.ivValue,
                hlsEncryptionTag.keyFormatValue,
                hlsEncryptionTag.keyFormatVersionsValue
            )
        }
    }

    /**
     * Only the fields for the given track's type are written, and fields for other types keep
     * their earlier values. Resolution is set only when both dimensions are positive, for example
     * 1280x720.
     */
    fun setTrack(track: QualityTrack) {
        this.track = track
        when (track) {
            is VideoTrack -> {
                frameRate = track.frameRate
                if (track.width > 0 && track.height > 0) {
                    resolution = "${track.width}x${track.height}"
                }
            }
            is AudioTrack -> {
                channelCount = track.channelCount
                language = track.language
                jocChannels = track.takeIf { it.mimeType == "audio/eac3-joc" }?.channelCount ?: 0
            }
            is TextTrack -> {
                language = track.language
            }
        }
        trackName = track.displayName
        // Text tracks, or any other track type, give a bitrate of 0.
        bitrate = ((track as? VideoTrack)?.bitrate ?: (track as? AudioTrack)?.bitrate ?: 0).toLong()
    }

    // Marks a discontinuity before the first key tag when entries already exist.
    fun addKeyEntry(method: EncryptionMethod, url: String, keyId: String? = null, iv: String? = null,
                    keyFormat: String? = null, keyFormatVersions: String? = null) {
        // A key added while entries is non-empty but after the flag is set goes straight in, with
        // no discontinuity before it.
        if (!discontinuityMarked) {
            if (entries.size > 0) {
                entries.add(DiscontinuityEntry())
            }
            discontinuityMarked = true
        }
        entries.add(KeyEntry(method, url, keyId, iv, keyFormat, keyFormatVersions))
    }

    fun addSegmentTimes(segmentTime: Long, segmentOffset: Long, presentationTime: Long) {
    }

    fun addSegment(path: String,
                   time: Long,
                   duration: Long,
                   offset: Long,
                   length: Long) {
        // For I-frame-only playlists a segment is added only when pendingSegments holds something.
        // In that case the last segment's duration is first stretched to the first pending
        // segment's timestamp.
        if (streamType == MediaPlaylistStreamType.VIDEO_IFRAME_ONLY) {
            if (pendingSegments.isEmpty()) {
                return
            }
            adjustLastSegmentInfoEntryDuration(pendingSegments.first().timeStamp)
        }
        appendSegmentEntry(path, time, duration, offset, length)
    }

    fun appendSegmentEntry(path: String, time: Long, duration: Long,
                           offset: Long, length: Long) {
        // A timescale of 0 gives a segment with time 0 and duration 0.0, and maxSegmentDuration is
        // left unchanged. Without this branch the division below would give Infinity or NaN.
        if (timescale == 0) {
            entries.add(SegmentInfoEntry(path,
                    0L,
                    0.0,
                    independentSegments,
                    offset,
                    length,
                    lastPosition))
            return
        }
        validatePartTarget()
        // For example, a duration of 180000 at timescale 90000 becomes 2.0 seconds.
        val durationSec = duration.toDouble() / timescale
        maxSegmentDuration = maxSegmentDuration.coerceAtLeast(durationSec)
        // A start time lower than the previous segment's adds a discontinuity first. The check
        // only looks at the last entry, so a key entry between two segments skips it.
        if (entries.isNotEmpty() && entries.last() is SegmentInfoEntry) {
            val lastSegment = entries.last() as SegmentInfoEntry
            if (lastSegment.time > time) {
                entries.add(DiscontinuityEntry())
            }
        }
        entries.add(SegmentInfoEntry(path, time, durationSec, independentSegments, offset, length, lastPosition))
    }

    // Expands a segment name template into one segment per duration.
    fun addSegments(format: String, durations: List<Double>, startNumber: Long) {
        val matchResult = SegmentPatternsKt.getPattern().find(format)
        // When nothing matches, format is used as a literal segment name, but only for a single
        // duration. With several durations nothing is added.
        if (matchResult == null) {
            if (durations.size == 1) {
                // The start time is startNumber × timescale. For example, number 3 at timescale
                // 1000 gives time 3000, and 2.5 s gives a duration of 2500.
                addSegment(format, timescale * startNumber, (timescale * durations[0]).toLong(), 0, 0)
            }
            return
        }

        // The group count includes group 0, so 4 means three capture groups: key, padding width
        // and extension.
        if (matchResult.groups.size != 4) {
            Logger.warn(TAG, "addSegments: format is invalid (format = $format)")
            return
        }

        val key = matchResult.groups[1]?.value
        val extension = matchResult.groups[3]?.value
        // A width of "5" gives the pattern "00000", so number 7 is formatted as "00007". Locale.US
        // keeps the digits ASCII, and a width that is not numeric throws NumberFormatException.
        val padding = matchResult.groups[2]?.let { group ->
            if (group.value.isNotEmpty()) {
                DecimalFormat("0".repeat(Integer.parseInt(group.value)),
                        DecimalFormatSymbols(Locale.US))
            } else {
                null
            }
        }
        // Each segment's time is its number × timescale whatever the durations are. For example,
        // start 10 at timescale 1000 gives times 10000, 11000 and so on.
        for (i in durations.indices) {
            val number = startNumber + i
            addSegment(SegmentPatternsKt.buildSegmentName(key, padding, extension, number),
                    number * timescale,
                    (timescale * durations[i]).toLong(), 0, 0)
        }
    }

    /**
     * The argument is treated as an end timestamp, not a length. The new duration is that
     * timestamp minus the last segment's time. For example, 5000 and 3000 at timescale 1000 give
     * 2.0 s, and results of zero or less are ignored.
     */
    fun adjustLastSegmentInfoEntryDuration(duration: Long) {
        if (timescale == 0) {
            return
        }
        val durationSec = duration.toDouble() / timescale
        // takeLast(1) makes the loop run once, on the last SegmentInfoEntry, or not at all.
        for (entry in entries.filter { it is SegmentInfoEntry }.takeLast(1)) {
            val segment = entry as SegmentInfoEntry
            val segDur = durationSec - segment.time.toDouble() / timescale
            if (segDur > 0) {
                segment.duration = segDur
                maxSegmentDuration = maxSegmentDuration.coerceAtLeast(segDur)
            }
        }
    }

    fun validatePartTarget() {
        if (partTarget > 0) {
            HlsPlaylistType.LIVE
        }
    }

    /**
     * A null or blank uri writes nothing. An inclusive range 100..199 becomes BYTERANGE="100@100",
     * that is length@offset. The line ends here, like the other header lines.
     */
    fun writeMapTag(builder: StringBuilder, uri: String? = null,
                    bytesRange: LongRange? = null): StringBuilder {
        if (uri != null && uri.isNotBlank()) {
            val tagBuilder = TagBuilder("#EXT-X-MAP", builder)
            tagBuilder.add("URI=\"$uri\"")
            if (bytesRange != null && !bytesRange.isEmpty()) {
                bytesRange.run {
                    tagBuilder.add("BYTERANGE=\"${last - first + 1}@$first\"")
                }
            }
            builder.append('\n')
        }
        return builder
    }

    fun writeHeader(builder: StringBuilder,
                    mediaSeqStart: Long,
                    discontinuitySeqStart: Long): StringBuilder {
        builder.append("#EXTM3U")
               .append('\n')
               .append("#EXT-X-VERSION")
               .append(':')
               .append(version)
               .append('\n')
               .append("#EXT-X-TARGETDURATION")
               .append(':')
               .append(targetDuration)
               .append('\n')
        // VOD always writes sequence 0. EVENT writes no sequence tag. LIVE writes the media
        // sequence when positive and the discontinuity sequence when needed, and other types write
        // neither.
        when (playlistType) {
            HlsPlaylistType.VOD -> {
                builder.append("#EXT-X-MEDIA-SEQUENCE")
                                .append(':')
                                .append(0)
                                .append('\n')
                        .append("#EXT-X-PLAYLIST-TYPE")
                        .append(':')
                        .append("VOD")
                        .append('\n')
            }
            HlsPlaylistType.EVENT -> {
                builder.append("#EXT-X-PLAYLIST-TYPE")
                                .append(':')
                                .append("EVENT")
                                .append('\n')
            }
            HlsPlaylistType.LIVE -> {
                // For example, mediaSeqStart 0 writes DISCONTINUITY-SEQUENCE:0 and no media
                // sequence. mediaSeqStart 5 with discontinuitySeqStart 0 writes only
                // MEDIA-SEQUENCE:5.
                if (mediaSeqStart > 0) {
                    builder.append("#EXT-X-MEDIA-SEQUENCE")
                                    .append(':')
                                    .append(mediaSeqStart)
                                    .append('\n')
                }
                if (mediaSeqStart <= 0 || discontinuitySeqStart > 0) {
                    builder.append("#EXT-X-DISCONTINUITY-SEQUENCE")
                                    .append(':')
                                    .append(discontinuitySeqStart)
                                    .append('\n')
                }
            }
            else -> {}
        }
        if (streamType == MediaPlaylistStreamType.VIDEO_IFRAME_ONLY) {
            builder.append("#EXT-X-I-FRAMES-ONLY")
                    .append('\n')
        }
        // The init segment's byte range, when it has one, is written into the MAP tag.
        map?.run {
            writeMapTag(builder, uri, byteRange)
        }
        return builder
    }

    /**
     * Order matters. The template is expanded first so that maxSegmentDuration is final before the
     * target duration and header are written. The template is expanded only on the first call.
     */
    fun toBytes(): ByteArray = buildString {
        if (!templateExpanded && segmentTemplate.isNullOrEmpty().not() && templateDurations.isNullOrEmpty().not()) {
            templateExpanded = true
            addSegments(segmentTemplate!!, templateDurations!!, templateStartNumber)
        }
        // This runs only while the value is -1. After the first toBytes call the value stays
        // fixed, so segments added later never raise it.
        if (targetDuration == -1) {
            targetDuration = Math.ceil(maxSegmentDuration).toInt()
        }
        writeHeader(this, mediaSequence, discontinuitySequence)
        entries.forEach {
            append(it.toTag())
            append('\n')
        }
        // Only VOD is closed with ENDLIST, and the other playlist types are left open.
        if (playlistType == HlsPlaylistType.VOD) {
            append("#EXT-X-ENDLIST")
                    .append('\n')
        }
    }.toByteArray()
}
