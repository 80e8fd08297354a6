/*
 * Builds ids and labels for tracks, stream sets and text tracks, and answers queries over a
 * Media's stream sets: DRM presence and support, stream lookup by predicate or track id, and track
 * partitioning. It also rewrites Media for Dolby Vision content, either by replacing the Dolby
 * Vision mime type with one derived from codecs or by reordering and filtering streams around the
 * preferred mime type. Media is rebuilt through toBuilder and streams and sets through copy, so
 * callers get new objects back. Video track ids may carry trailing separator characters to stay
 * unique, and arrangeStreamSet strips them again.
 */
@file:JvmName("MediaUtils")

package com.naver.prismplayer.utils

import android.media.MediaDrm
import android.net.Uri
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaDimensionType
import com.naver.prismplayer.MediaStereoMode
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamSet
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.analytics.createTransactionId
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.BitrateMapper
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.ResolutionTrack
import com.naver.prismplayer.player.quality.TrackGroup
import com.naver.prismplayer.player.quality.VideoTrack
import java.util.Locale
import java.util.UUID

/**
 * renameDuplicateVideoTracks appends this to make video track ids unique, and arrangeStreamSet
 * strips it from ids before reordering.
 */
const val separator = "+"

internal fun formatTrackId(
    track: QualityTrack,
    dimensionType: MediaDimensionType = MediaDimensionType.DIMENSION_NORMAL,
    extra: String = ""
): String {
    // Video ids are labels. A 1080 track gives "1080p", or "1080s" for 360 or 180 dimension types,
    // with extra appended. Audio ids are the label from buildTrackLabel, and other tracks keep
    // their own id.
    return when (track) {
        is VideoTrack -> {
            // Resolution 0 marks the adaptive track, so it gets the fixed "AUTO" id.
            if (track.resolution == 0) {
                "AUTO"
            } else {
                val unit = getDimensionSuffix(dimensionType)
                "${track.resolution}$unit$extra"
            }
        }
        is AudioTrack -> {
            buildTrackLabel(track.auto, track.language, track.bitrate, track.channelCount)
        }
        else -> track.id
    }
}

fun Media.hasOnlyNonEmptySets(): Boolean {
    // Returns true when every stream set has no streams, and also when there are no stream sets at
    // all.
    return mediaStreamSets.all { it.streams.isEmpty() }
}

fun hasOnlyNonEmptySetsOrNull(media: Media?): Boolean {
    // A null media, or null stream sets, also yields true.
    return media?.mediaStreamSets?.all { it.streams.isEmpty() } ?: true
}

internal fun ProtectionSystem.isCommonDrm() =
    this in arrayOf(
        ProtectionSystem.WIDEVINE, ProtectionSystem.PLAYREADY,
        ProtectionSystem.COMMON, ProtectionSystem.CLEAR_KEY
    )

internal fun ProtectionSystem.isCryptoSchemeSupported() =
    when {
        isCommonDrm() -> {
            // UUID.fromString throws IllegalArgumentException when systemId is not in UUID form.
            MediaDrm.isCryptoSchemeSupported(UUID.fromString(systemId))
        }
        else -> true
    }


/**
 * A missing protection system counts as unsupported. Systems outside isCommonDrm count as
 * supported without a MediaDrm check.
 */
internal fun ContentProtectionInfo.isDrmSupported() = protectionSystem
    ?.isCryptoSchemeSupported() ?: false


internal fun Media.isProtectedBy(system: ProtectionSystem): Boolean {
    // The search runs over every stream's content protections, in stream-set order.
    return findDrmInfo { it.protectionSystem == system } != null
}

internal fun createStreamSetId(index: Int, protocol: MediaStreamProtocol): String {
    // Index 2 with a protocol gives "2_" followed by the protocol's toString text.
    return "${index}_${protocol}"
}

internal fun createAutoTrackId(id: Int? = null, isAudio: Boolean = false): String {
    val type = if (isAudio) "audio" else "video"
    val prefix = if (id != null) "_$id" else ""
    // (null, false) gives "video_auto", and (3, true) gives "audio_3_auto".
    return "${type}${prefix}_auto"
}

internal fun createAudioTrackId(id: Int?, bitrate: Int, channelCount: Int): String {
    val prefix = if (id != null) "_$id" else ""
    // (null, 128000, 2) gives "audio_128000_2". The id is inserted after "audio" only when
    // present.
    return "audio${prefix}_${bitrate}_${channelCount}"
}

internal fun createVideoTrackId(id: Int?, bitrate: Int, height: Int): String {
    val prefix = if (id != null) "_$id" else ""
    return "video${prefix}_${bitrate}_${height}"
}

internal fun Media.replaceDolbyVisionMime(): Media {
    // Only Dolby Vision media are rewritten; others are returned as the same instance.
    if (this@replaceDolbyVisionMime.mediaDimension.hdrType != HdrType.DOLBY_VISION)
        return this

    val newStreamSets = mutableListOf<MediaStreamSet>()
    for (streamSet in mediaStreamSets) {
        val streams = mutableListOf<MediaStream>()
        for (stream in streamSet.streams) {
            if (stream.track.mimeType == "video/dolby-vision") {
                val mime = MimeTypes.getCodecMimeType(stream.track.codecs)
                // Streams whose codecs map to no mime type, or still to the Dolby Vision one, are
                // left out of the new set.
                if (!mime.isNullOrEmpty() && mime != "video/dolby-vision") {
                    val newTrack = stream.track.toBuilder()
                        .setMimeType(mime)
                        .build()
                    val newStream = stream.copy(track = newTrack)
                    streams.add(newStream)
                }
            } else {
                streams.add(stream)
            }
        }
        // A set whose streams were all dropped is removed, so the result can have fewer sets than
        // the input.
        if (streams.isNotEmpty()) {
            val newStreamSet = streamSet.copy(streams = streams)
            newStreamSets.add(newStreamSet)
        }
    }

    return this.toBuilder()
        .setMediaStreamSets(newStreamSets)
        .build()
}

internal fun List<MediaStream>.areAllStreamsFlagged(): Boolean {
    // An empty list yields true, since all holds vacuously.
    return all { it.isAudioTrack }
}

internal fun MediaStreamSet.isAllStreamsFlagged(): Boolean {
    // Unlike the list version, an empty set yields false.
    return streams.isNotEmpty() && streams.all { it.isAudioTrack }
}

internal fun List<MediaStream>.hasVideoAndAudio(): Boolean {
    return any { it.track is VideoTrack } && any { it.track is AudioTrack }
}

/**
 * Within each group of tracks with the same resolution, keeps only the tracks of [mimeType]
 * (when there are any) and makes their ids unique by appending [separator]s.
 */
internal fun List<VideoTrack>.renameDuplicateVideoTracks(
    mimeType: String
): List<VideoTrack> {
    val newTracks = mutableListOf<VideoTrack>()
    // groupBy keeps resolution groups in order of first appearance, and tracks within a group keep
    // their order.
    val tracksByResolution = this.groupBy { it.resolution }
    tracksByResolution.forEach { (_, tracksWithSameResolution) ->
        val newVideoTracks = mutableListOf<VideoTrack>()
        var duplicateCount = 0
        tracksWithSameResolution.forEach { track ->
            val newVideoTrack = if (track.mimeType == mimeType) {
                // Separators are stripped first so repeated calls don't pile them up. With three
                // matching 720 tracks "a+", "b" and "c", the ids become "a", "b+" and "c++".
                var trackId = track.id.replace(separator, "")
                if (duplicateCount > 0) {
                    trackId += separator.repeat(duplicateCount)
                }
                duplicateCount++
                track.toBuilder()
                    .setId(trackId)
                    .build() as VideoTrack
            } else {
                null
            }
            if (newVideoTrack != null) {
                newVideoTracks += newVideoTrack
            }
        }
        // A resolution with no track of mimeType keeps all its tracks unchanged.
        if (newVideoTracks.isNotEmpty()) {
            newTracks.addAll(newVideoTracks)
        } else {
            newTracks.addAll(tracksWithSameResolution)
        }
    }
    return newTracks
}

internal fun TrackGroup<VideoTrack>.toVideoInfos(): List<LegacyVideoTrack> {
    // Each track is converted in order through BitrateMapper.
    return tracks.map { BitrateMapper.toVideoQuality(it) }
}

/**
 * Sorts by resolution, highest first, then by bitrate, highest first. Non-video streams count as
 * resolution 0, so audio sorts after every video stream. Example: 1080/5000 comes before
 * 1080/3000, which comes before 720.
 */
internal val qualityComparator: Comparator<MediaStream> =
    compareByDescending<MediaStream> { (it.track as? VideoTrack)?.resolution ?: 0 }
        .thenByDescending { (it.track as? VideoTrack)?.bitrate ?: (it.track as? AudioTrack)?.bitrate ?: 0 }

internal fun Media.extractDvaMeta(): String? {
    // A missing key, or a value that is not a String, gives null.
    return extras["extra_dva_meta_key"] as? String
}

internal fun Media.getContentIdIfVod(): String? {
    // Live and ad media have no content id here.
    return if (!isLive && !isAd) mediaMeta.contentId else null
}

internal fun MediaStream.getDimensionForStream(mediaDimension: MediaDimension): MediaDimension {
    // there is not hdr information in audio
    return if (isAudioTrack) {
        // An empty dimension, not the given one, is returned for audio.
        MediaDimension.empty()
    } else {
        // Any content protection sets the DRM (copy-protected) flag; the track's HDR type replaces the given one
        // only when it is HDR.
        mediaDimension
            .withDrmFlagIfNeeded(contentProtections)
            .let { dimension ->
                (this.track as? VideoTrack)?.hdrType?.let {
                    if (it.isHdr) {
                        dimension.copy(hdrType = it)
                    } else {
                        dimension
                    }
                } ?: dimension
            }
    }
}

internal fun MediaDimension.withDrmFlagIfNeeded(
    contentProtections: List<ContentProtectionInfo>?
): MediaDimension {
    // When the flag is already set, or there are no protections, the same instance is returned.
    return if (!contentProtections.isNullOrEmpty() && !copyProtected) {
        copy(copyProtected = true)
    } else {
        this
    }
}

fun MediaDimension.withExtras(extras: Map<String, Any>? = null): MediaDimension {
    // Passed extras override existing keys of the same name. A copy is returned even when nothing
    // was added.
    val newExtras = this.extras.toMutableMap()
    if (!extras.isNullOrEmpty()) {
        newExtras.putAll(extras)
    }
    return copy(extras = newExtras)
}

internal fun isStereo(mediaDimension: MediaDimension): Boolean {
    // Only the two stereo layouts count; any other stereo mode gives false.
    return mediaDimension.stereoMode == MediaStereoMode.STEREO_TOP_BOTTOM ||
            mediaDimension.stereoMode == MediaStereoMode.STEREO_LEFT_RIGHT
}

internal fun List<MediaStream>.findDefaultStream(): MediaStream? {
    // Returns the first stream whose track is auto, or null when there is none.
    return if (size > 0) find { it.track.auto } else null
}

internal fun List<MediaStreamSet>.findStream(
    predicate: (MediaStream) -> Boolean
): MediaStream? {
    // The sequence stops at the first match across all sets, in set order and then stream order.
    return asSequence().flatMap { it.streams }.find(predicate)
}

internal fun List<MediaStreamSet>.findStreamAndIndex(
    predicate: (MediaStream) -> Boolean
): Pair<MediaStream, Int>? {
    // The return inside the inline forEachIndexed leaves the whole function, giving the first
    // match and its set index.
    forEachIndexed { i, streamSet ->
        streamSet.streams.firstOrNull(predicate)?.let {
            return it to i
        }
    }
    return null
}

internal fun List<MediaStreamSet>.findStreamSetById(
    mediaStreamId: String
): MediaStreamSet? {
    // The set is looked up by the index of the stream whose trackId matches.
    return findStreamAndIndexById(mediaStreamId)?.let { streamAndIndex ->
        this[streamAndIndex.second]
    }
}

internal fun List<MediaStreamSet>.findStreamAndIndexById(
    mediaStreamId: String
): Pair<MediaStream, Int>? {
    return findStreamAndIndex { stream ->
        stream.trackId == mediaStreamId
    }
}

internal fun Media.findDrmInfo(predicate: (ContentProtectionInfo) -> Boolean): ContentProtectionInfo? {
    // Returns the first matching protection in set order and then stream order. Streams with null
    // protections are skipped.
    for (streamSet in this@findDrmInfo.mediaStreamSets) {
        for (stream in streamSet.streams) {
            val info = stream.contentProtections?.firstOrNull(predicate)
            if (info != null) return info
        }
    }
    return null
}

internal fun List<MediaStreamSet>.transformStreams(
    transform: (MediaStream) -> MediaStream
): List<MediaStreamSet> {
    // Each set keeps its other fields; only the streams are mapped.
    return map { streamSet ->
        streamSet.copy(streams = streamSet.streams.map(transform))
    }
}

/**
 * UUID.toString gives lowercase hex, so a systemId only matches in lowercase form.
 */
internal fun findProtectionSystem(uuid: UUID): ProtectionSystem? =
    ProtectionSystem.values().find {
        it.systemId == uuid.toString()
    }

internal fun createUniqueId(prefix: String): String {
    // Gives prefix, "_" and a random UUID, for example "video_" followed by a UUID.
    return "${prefix}_${UUID.randomUUID()}"
}

internal fun createVideoStream(
    url: String, bitrate: Int = 0,
    isLowLatency: Boolean = false,
    contentProtections: List<ContentProtectionInfo>? = null
): MediaStream {
    val uri = url.toTrimmedUri()
    // The video track gets a random id; the caller-supplied bitrate defaults to 0.
    val track = VideoTrack(createUniqueId("video"), bitrate = bitrate)
    return MediaStream(uri, track,
        isLowLatency = isLowLatency,
        contentProtections = contentProtections)
}

fun createAudioStream(
    url: String,
    bitrate: Int = -1,
    isLowLatency: Boolean = false,
    contentProtections: List<ContentProtectionInfo>? = null
): MediaStream {
    // A bitrate of 0 or below, including the -1 default, marks the track as default.
    val track = AudioTrack(createUniqueId("audio"), bitrate = bitrate, isDefault = bitrate <= 0)
    val uri = url.toTrimmedUri()
    // The random id is replaced by the formatTrackId label, so audio streams with equal language,
    // bitrate and channels get equal ids.
    val newTrack = track.toBuilder().setId(formatTrackId(track)).build()
    return MediaStream(uri, newTrack,
        isLowLatency = isLowLatency,
        contentProtections = contentProtections)
}

internal fun createStreamSet(index: Int, mediaStreams: List<MediaStream>): MediaStreamSet {
    // An empty list gives UNKNOWN as the protocol in the set id.
    val protocol = mediaStreams.firstOrNull()?.protocol ?: MediaStreamProtocol.UNKNOWN
    val streamSetId = createStreamSetId(index, protocol)
    return MediaStreamSet(mediaStreams, streamSetId)
}

internal fun Media.discardInvalidStreamSets(tag: String = "Media"): Media {
    val validStreamSets = mediaStreamSets.filter { streamSet ->
        val valid = streamSet.streams.any {
            (it.track is VideoTrack || it.track is AudioTrack)
                    && it.uri.toString().let { uri ->
                uri != "null" && uri.isNotBlank()
            }
        }
        // The discarded set and its streams are only logged when logging is enabled; filtering
        // happens either way.
        if (!valid && Logger.isEnabled()) {
            Logger.warn(tag, "Discard MediaStreamSet(${streamSet.setId})!")
            streamSet.streams.forEach { stream ->
                Logger.verbose(tag, " - ${stream.trackId} | uri=`${stream.uri}`, track=${stream.track}")
            }
        }
        valid
    }
    return this.toBuilder()
        .setMediaStreamSets(validStreamSets)
        .build()
}

internal fun Media.withNewTransactionId(tag: String = "Media"): Media {
    val mediaMeta = this@withNewTransactionId.mediaMeta
    val tid = createTransactionId()
    // The generation time is wall-clock milliseconds, stored next to the new id in the media meta.
    val tidGt = System.currentTimeMillis()
    Logger.error(tag, "generateTransactionId: tid=$tid, tidGt=$tidGt")
    val newMediaMeta = mediaMeta
        .copy(transactionId = tid, transactionIdGeneratedTime = tidGt)
    return this@withNewTransactionId.toBuilder()
        .setMediaMeta(newMediaMeta)
        .build()
}

internal fun toStreamSetList(mediaStream: MediaStream): List<MediaStreamSet> {
    val streams = listOf(mediaStream)
    // The single set always gets index 0 in its id.
    val streamSetId = createStreamSetId(0, mediaStream.protocol)
    val streamSet = MediaStreamSet(streams, streamSetId)
    return listOf(streamSet)
}

internal fun MediaStreamSet.getAudioTracks(): List<AudioTrack> {
    return streams.mapNotNull { media ->
        media.track as? AudioTrack
    }
}

internal fun MediaStream.getAudioTrack(): AudioTrack? {
    return track as? AudioTrack
}

internal fun MediaStreamSet.getVideoTracks(): List<VideoTrack> {
    return streams.mapNotNull { media ->
        media.track as? VideoTrack
    }
}

internal fun MediaStream.getVideoTrack(): VideoTrack? {
    return track as? VideoTrack
}

internal fun partitionTrackSets(streamSets: List<MediaStreamSet>): Pair<
        List<TrackGroup<VideoTrack>>,
        List<TrackGroup<AudioTrack>>
        > {
    // For sets with both kinds of tracks, the set adds one group to each list, both under the same
    // setId. Tracks that are neither video nor audio are ignored.
    if (streamSets.isEmpty()) return (emptyList<TrackGroup<VideoTrack>>()
            to emptyList<TrackGroup<AudioTrack>>())
    val groupedVideoSets = mutableListOf<TrackGroup<VideoTrack>>()
    val groupedAudioSets = mutableListOf<TrackGroup<AudioTrack>>()
    streamSets.forEach { streamSet ->
        val audioTracks = mutableListOf<AudioTrack>()
        val videoTracks = mutableListOf<VideoTrack>()
        for (stream in streamSet.streams) {
            val track = stream.track
            when {
                track is VideoTrack -> videoTracks.add(track)
                track is AudioTrack -> audioTracks.add(track)
            }
        }
        // Sets without video tracks add no video group, so the two lists can differ in length.
        if (videoTracks.isNotEmpty()) {
            groupedVideoSets.add(
                TrackGroup(
                    streamSet.setId,
                    videoTracks,
                    streamSet.hasAdaptiveStreams,
                    streamSet.isFirstStreamActive,
                    streamSet.protocol
                )
            )
        }
        if (audioTracks.isNotEmpty()) {
            groupedAudioSets.add(
                TrackGroup(
                    streamSet.setId,
                    audioTracks,
                    streamSet.hasAdaptiveStreams,
                    streamSet.isFirstStreamActive,
                    streamSet.protocol,
                )
            )
        }
    }
    return groupedVideoSets to groupedAudioSets
}

internal fun getDimensionSuffix(mediaDimensionType: MediaDimensionType): Char {
    return when (mediaDimensionType) {
        // 360 and 180 dimension types use the "s" suffix, and all others use "p".
        MediaDimensionType.DIMENSION_360,
        MediaDimensionType.DIMENSION_180 -> 's'
        else -> 'p'
    }
}

/**
 * Reads the leading digits of [resolutionString]; null when there are none or they add up to zero.
 */
fun parseResolution(resolutionString: String): Int? {
    var resolution = 0
    for (c in resolutionString) {
        if (!Character.isDigit(c)) {
            break
        }
        // Example: "1080p" gives 1080 and "p720" gives null. Very long digit runs exceed Int and
        // wrap around without an error.
        resolution = resolution * 10 + Character.getNumericValue(c)
    }
    return if (resolution == 0) null else resolution
}

fun getResolutionLabel(resolutionString: String, mediaDimensionType: MediaDimensionType): String? {
    // "720abc" with DIMENSION_NORMAL gives "720p"; no leading digits gives null.
    val resolution = parseResolution(resolutionString) ?: return null
    return "$resolution${getDimensionSuffix(mediaDimensionType)}"
}

fun resolveResolution(id: String, name: String, width: Int, height: Int): Int {
    // Example: id "720p" gives 720. Id "auto" with name "480p" gives 480. Neither with 1920x1080
    // gives 1080.
    return parseResolution(id) ?: parseResolution(name) ?: minOf(width, height)
}

internal val dolbyVisionFilter = { it: QualityTrack, streams: List<MediaStream> ->
    if (it is VideoTrack) {
        // A non-preferred video track passes only if no preferred stream shares its width or its
        // height; non-video tracks never pass. With Dolby Vision at 1920x1080, another 1920x1080
        // track is dropped and a 1280x720 track is kept.
        streams.none { stream ->
            stream.getVideoTrack()?.let { videoTrack ->
                (videoTrack.width == it.width
                        || videoTrack.height == it.height)
            } == true
        }
    } else false
}

internal fun Media.applyDolbyVisionFilter(): Media {
    val streamSets = mediaStreamSets
    // Each set is rearranged around Dolby Vision video streams; the media's HDR type is not
    // checked here.
    val newStreamSet = streamSets.map {
        it.arrangeStreamSet(
            targetTrackType = 0,
            preferredMimeType = "video/dolby-vision",
            filter = dolbyVisionFilter,
            mappedStreamComparator = qualityComparator
        )
    }
    return this
        .toBuilder()
        .setMediaStreamSets(newStreamSet)
        .build()
}

/**
 * The track type arrangeStreamSet compares: 0 video (as applyDolbyVisionFilter passes), 1 audio,
 * 2 any other track. Declared nowhere else; written from this file's callers.
 */
private fun trackType(track: QualityTrack): Int = when (track) {
    is VideoTrack -> 0
    is AudioTrack -> 1
    else -> 2
}

internal fun MediaStreamSet.arrangeStreamSet(
    targetTrackType: Int,
    preferredMimeType: String,
    filter: (QualityTrack, List<MediaStream>) -> Boolean,
    mappedStreamComparator: Comparator<MediaStream>
): MediaStreamSet {
    // The set comes back unchanged when there is no preferred mime, no streams, or no stream of
    // the target type with that mime.
    if (preferredMimeType.isEmpty() || streams.isEmpty()) {
        return this
    }
    val noneTypeStreams = streams.filter { trackType(it.track) != targetTrackType }
    val typeStreams = streams.filter { trackType(it.track) == targetTrackType }
    val mimeTypeGroupedStreams = typeStreams.groupBy { it.track.mimeType }
    val preferredStreams = mimeTypeGroupedStreams[preferredMimeType]?.ifEmpty { null }
    if (preferredStreams != null) {
        val newStreams = mutableListOf<MediaStream>()
        // The sorted set keeps a stream only when none compares equal under the comparator;
        // non-preferred streams are added first, so on a tie they win.
        val preferredMimeTypeStreams = sortedSetOf(mappedStreamComparator)
        val filterStreams = mutableListOf<MediaStream>()
        mimeTypeGroupedStreams.forEach { (mimeType, mediaStreams) ->
            if (mediaStreams.isNotEmpty() && mimeType != preferredMimeType) {
                mediaStreams.forEach {
                    if (it.track.auto) {
                        // Auto streams are inserted at the front, so several of them end up in
                        // reverse order.
                        filterStreams.add(0, it)
                    } else {
                        // Non-auto streams of other mime types that fail the filter are dropped
                        // entirely.
                        if (filter(it.track, preferredStreams)) {
                            preferredMimeTypeStreams.add(
                                it.copy(track = it.track.toBuilder()
                                    .setId(it.track.id.replace(separator, "")).build())
                            )
                        }
                    }
                }
            }
        }
        if (targetTrackType == 0) {
            // video: auto-selected streams, then the sorted streams, then streams of other types
            preferredMimeTypeStreams.addAll(preferredStreams.map {
                it.copy(
                    track = it.track.toBuilder()
                        .setId(it.track.id.replace(separator, ""))
                        .build()
                )
            })
            newStreams.addAll(filterStreams)
            newStreams.addAll(preferredMimeTypeStreams)
            newStreams.addAll(noneTypeStreams)
        } else {
            // other types: streams of other types first, then auto-selected, then the sorted streams
            preferredMimeTypeStreams.addAll(preferredStreams)
            newStreams.addAll(noneTypeStreams)
            newStreams.addAll(filterStreams)
            newStreams.addAll(preferredMimeTypeStreams)
        }
        return copy(streams = newStreams)
    }
    return this
}

internal fun buildTrackLabel(
    isAuto: Boolean,
    languageCode: String?,
    bitrate: Int,
    channelCount: Int,
    suffix: String? = null
) =
    buildString {
        // Auto tracks get only "AUTO"; language, bitrate, channels and suffix are ignored.
        if (isAuto) {
            append("AUTO")
        } else {
            if (!languageCode.isNullOrEmpty()) {
                // The name is added only when LocaleCompat resolves the code.
                LocaleCompat.find(languageCode)?.displayName?.let { append(it).append(" ") }
            }
            if (bitrate > 0) {
                val bitrateKbps = millisToSeconds(bitrate).toFloat() / 1000
                // Locale.US keeps a period as the decimal separator on every device locale.
                append("${String.format(Locale.US, "%.2f", bitrateKbps)} Mbps ")
            }
            append(getChannelLabel(channelCount))
            if (!suffix.isNullOrEmpty()) {
                append(suffix)
            }
        }
    }

fun createTextStream(
    language: String?,
    id: String,
    uri: Uri?,
    displayName: String? = null,
    embedded: Boolean = false
): MediaText {
    val localeCompat = LocaleCompat.find(language)
    return if (localeCompat != null) {
        var name = localeCompat.displayName
        var variant = localeCompat.variant
        // A caller-given name replaces the locale's display name and clears the variant sub-label.
        if (!displayName.isNullOrEmpty()) {
            name = displayName
            variant = null
        }
        MediaText(
            id,
            uri,
            localeCompat.locale.language,
            localeCompat.locale.country,
            localeCompat.locale.toLanguageTag(),
            name,
            subLabel = variant,
            embedded = embedded
        )
    } else {
        // Unresolved languages give a text track with no language, country or tag.
        MediaText(id, uri, displayName = displayName)
    }
}

internal fun getChannelLabel(channelCount: Int): String =
    when {
        channelCount <= 0 -> ""
        channelCount == 1 -> "Mono"
        channelCount == 2 -> "Stereo"
        // 6 or 7 channels give "5.1 Surround", and 8 gives "7.1 Surround". 3 to 5 and more than 8
        // give plain "Surround".
        channelCount == 6 || channelCount == 7 -> "5.1 Surround"
        channelCount == 8 -> "7.1 Surround"
        else -> "Surround"
    }

/**
 * Null when the track is not a ResolutionTrack.
 */
val MediaStream.resolutionTrack: ResolutionTrack?
    get() = (track as? ResolutionTrack)
