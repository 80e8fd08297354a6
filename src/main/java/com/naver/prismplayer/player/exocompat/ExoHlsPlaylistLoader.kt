/*
 * Builds HLS playlist objects from in-memory MasterPlaylist data. a() resolves uri to a key,
 * reuses an HlsPlaylist from caches when one is present, and otherwise calls createPlaylist. A key
 * equal to some masterUri produces an HlsMultivariantPlaylist whose video entries (or audio
 * entries, when there is no video) get formats from buildFormat and pairing metadata from
 * buildVariantInfos. A key found in a master's mediaPlaylists map produces a c_2 via
 * buildMediaPlaylist, with one segment per duration and URLs from formatPrintf. The result stays
 * in the volatile playlist field until c() clears it, and a() throws HlsLoaderException when no
 * path yields a playlist.
 */
package com.naver.prismplayer.player.exocompat

import android.net.Uri
import android.util.LruCache
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry
import com.naver.android.exoplayer2.source.hls.playlist.c_2
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.Loader
import com.naver.prismplayer.EncryptionMethod
import com.naver.prismplayer.manifest.hls.HlsMediaPlaylist
import com.naver.prismplayer.manifest.hls.HlsPlaylistType
import com.naver.prismplayer.manifest.hls.MasterPlaylist
import com.naver.prismplayer.manifest.hls.MediaPlaylistStreamType
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.upstream.uriKeyResolver
import com.naver.prismplayer.utils.toTrimmedUri
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import java.io.IOException
import java.math.BigDecimal

/**
 * hlsManifestParams is searched on every cache miss. caches is only read in this class and never
 * written, so each load of an uncached key builds the playlist again.
 */
class ExoHlsPlaylistLoader(
    val uri: Uri,
    private val hlsManifestParams: List<MasterPlaylist>,
    private val caches: LruCache<String, HlsPlaylist>
) : Loader.e_2 {

    class HlsLoaderException(msg: String = "") : IOException(msg)

    private val keyResolver = uriKeyResolver

    val loadTimeUs = LoadEventInfo.a()
    val dataSpec = DataSpec.Builder()
        .setUri(uri)
        .setFlags(1)
        .a()

    var retryCount = 4
    val bufferDurationUs = 700_000L

    /**
     * Volatile, so a value written by a() or cleared by c() is visible to other threads at once.
     * It is null before a() succeeds and after c().
     */
    @Volatile
    var playlist: HlsPlaylist? = null

    @Throws(HlsLoaderException::class)
    override fun a() {
        // The same key is the cache key, is compared with each masterUri and is looked up in each
        // mediaPlaylists map, so all three must use the key format that uriKeyResolver produces.
        val playlistKey = keyResolver.resolve(uri)
        playlist = caches[playlistKey] ?: createPlaylist(playlistKey)
        // Returns when a playlist was found or built. A null from both the cache and
        // createPlaylist falls through to the exception.
        playlist?.let { return }
        throw HlsLoaderException("Creating HlsPlaylist Failed!! uri=$uri")
    }

    override fun c() {
        playlist = null
    }

    fun getHeaders(): Map<String, List<String>> = emptyMap()

    private fun createPlaylist(playlistKey: String): HlsPlaylist? {
        // A master URI match takes priority, because the run block always returns. The media
        // playlist search below runs only when no MasterPlaylist has a masterUri equal to the key.
        val matchedMasterPlaylist: MasterPlaylist? = hlsManifestParams.find { it.masterUri == playlistKey }
        matchedMasterPlaylist?.run {
            // Splits the master's media playlists into video, audio and subtitle lists by
            // streamType.
            val newMap = mediaPlaylists.values.groupBy { playlist ->
                playlist.streamType
            }
            val newVariants = newMap[MediaPlaylistStreamType.VIDEO]
            val newAudios = newMap[MediaPlaylistStreamType.AUDIO]
            val newSubtitles = newMap[MediaPlaylistStreamType.SUBTITLE]

            // first becomes the variant list and second the alternate audio list. With no video,
            // the audio playlists become the variants and no alternates are attached. With
            // neither, createPlaylist returns null and a() throws. An empty audio list is turned
            // into null, so later steps treat it as absent.
            val variants: Pair<List<HlsMediaPlaylist>, List<HlsMediaPlaylist>?> = when {
                // audio only
                newVariants.isNullOrEmpty() -> {
                    if (newAudios.isNullOrEmpty()) {
                        return null
                    }
                    Pair(newAudios, null)
                }
                // video, with audio if any
                else -> Pair(newVariants, if (newAudios.isNullOrEmpty()) null else newAudios)
            }

            // Each variant's format gets one VariantInfo per alternate audio, or a single one when
            // there are no alternates. The metadata is set before the Format.Builder is finished
            // with build().
            val exoVariants = variants.first.map {
                val track = it.track
                val exoFormat = buildFormat(track).apply {
                    setMetadata(
                        Metadata(
                            HlsTrackMetadataEntry(
                                null,
                                null,
                                buildVariantInfos(track, variants.second)
                            )
                        )
                    )
                }
                HlsMultivariantPlaylist.b_2(
                    it.url.toTrimmedUri(),
                    exoFormat.build(),
                    null,
                    null,
                    null,
                    null
                )
            }

            // Alternate audio entries pass groupId and name, using empty strings when these are
            // null. This list is null in the audio-only case and becomes emptyList() below.
            val exoAudios = variants.second?.map {
                val track = it.track
                HlsMultivariantPlaylist.a_2(
                    it.url.toTrimmedUri(),
                    buildFormat(track).build(),
                    it.groupId ?: "",
                    it.name ?: ""
                )
            }
            // playlistKey is given as the playlist URI. Only the variant and audio lists carry
            // data; every other list or map argument is empty.
            return HlsMultivariantPlaylist(
                playlistKey,
                emptyList(),
                exoVariants,
                emptyList(),
                exoAudios ?: emptyList(),
                emptyList(),
                emptyList(),
                null,
                null,
                false,
                emptyMap(),
                emptyList()
            )
        }

        // Checks every master instead of stopping at the first hit, so when several mediaPlaylists
        // maps hold the key, the entry from the last master wins.
        var playlist: HlsMediaPlaylist? = null
        for (masterPlaylist in hlsManifestParams) {
            val media = masterPlaylist.mediaPlaylists[playlistKey]
            if (media != null) {
                playlist = media
            }
        }
        // Passes the loader's uri string, not the resolved key, as the playlist URI. A null
        // playlist gives null here.
        return buildMediaPlaylist(uri.toString(), playlist)
    }

    private fun buildMediaPlaylist(
        uriString: String,
        playlist: HlsMediaPlaylist?
    ): c_2? {
        // A missing playlist, segment list, duration list or URL pattern makes the result null,
        // which makes a() throw.
        val hlsPlaylist = playlist ?: return null
        val segments = hlsPlaylist.segmentList ?: return null
        val durations = segments.durations ?: return null
        val defaultFormat = segments.urlFormat ?: return null
        val exoSegments = mutableListOf<c_2.e_2>()

        val defaultKey = hlsPlaylist.encryption
        var iv: String? = null
        var key: String? = null

        // Only an AES128 encryption entry sets key and iv. For any other method both stay null, so
        // every segment gets a null key and hexOrDefault returns null for its IV.
        if (defaultKey != null && defaultKey.methodValue == EncryptionMethod.AES128) {
            iv = defaultKey.ivValue
            key = defaultKey.urlValue
        }

        // Running sum of segment durations, giving each segment its start offset. For example,
        // durations [4.0, 4.0, 2.5] with mediaSequence 100 give sequence numbers 100, 101 and 102
        // and start offsets 0, 4000000 and 8000000 us. With the pattern "seg%05d.ts" they give the
        // URLs seg00100.ts, seg00101.ts and seg00102.ts.
        var relativeStartTimeUs = 0L
        durations.forEachIndexed { index, d ->
            val sq = segments.mediaSequence + index
            val durationUs = d.toMicros()
            // Every entry gets the same key. Its IV is the playlist iv, or the sequence number in
            // hex when no iv is given, so sequence 255 gives "ff".
            exoSegments.add(
                c_2.e_2(
                    defaultFormat.formatPrintf(sq),
                    null,
                    "",
                    durationUs,
                    0,
                    relativeStartTimeUs,
                    null,
                    key,
                    key.hexOrDefault(sq, iv),
                    0,
                    -1L,
                    false,
                    emptyList()
                )
            )

            relativeStartTimeUs += durationUs
        }
        // last() throws NoSuchElementException on an empty duration list, so this path needs at
        // least one segment. The last entry's d value is passed into the c_2.
        val last = exoSegments.last()
        // The type code comes from toTypeCodeValue, and the sequence and version come from the
        // source playlist. One boolean is true only for VOD playlists; the remaining arguments are
        // fixed constants.
        return c_2(
            hlsPlaylist.playlistType.toTypeCodeValue(),
            uriString,
            emptyList(),
            0L,
            false,
            0L,
            false,
            0,
            segments.mediaSequence,
            hlsPlaylist.version,
            last.d,
            0L,
            false,
            hlsPlaylist.playlistType == HlsPlaylistType.VOD,
            false,
            null,
            exoSegments,
            emptyList(),
            c_2.g_2(
                -9223372036854775807L,
                false,
                -9223372036854775807L,
                -9223372036854775807L,
                false
            ),
            emptyMap()
        )
    }

    companion object {
        private const val TAG = "ExoHlsPlaylistLoader"
        private const val DEBUG = false
        /**
         * Scale used to turn seconds into microseconds in toMicros and back into seconds in
         * describe.
         */
        private const val MICROS_PER_SECOND = 1000_000L

        /**
         * Formats this segment URL pattern with [arg] by replacing its printf-like specifier
         * (%d, %s, %x or %f, with an optional '-' flag and width).
         */
        private fun String.formatPrintf(arg: Any): String {
            // An empty specifier means the pattern has nothing to fill in, so it is returned
            // unchanged.
            val fmt = findFormatSpecifier(this)
            if (fmt.isEmpty()) {
                return this
            }

            var fill = " "
            var left = 0
            var width = 0

            // f is the text between '%' and the conversion letter, and exists only when there is a
            // flag or width. "%05d" gives f = "05", so left is 0, fill is "0" and width is 5.
            // "%-5d" gives f = "-5", so left is 1, fill is " " and width is 5.
            val f = fmt.takeIf { it.length > 2 }?.slice(1 until fmt.length - 1)
            if (f != null) {
                left = if (f.getOrNull(0) == '-') 1 else 0
                fill = if (f.getOrNull(left) == '0') "0" else " "
                // substring(left) keeps a leading zero, so "05" parses to 5. A '-' without digits
                // would fail to parse, but findFormatSpecifier never returns one.
                width = f.substring(left).toIntOrNull()
                    ?: throw NumberFormatException("Invalid fmt: $fmt")
            }

            // Every branch uses String.replace, which substitutes all occurrences of the specifier
            // in the pattern, not just the first. Padding adds width minus the argument length.
            // When n <= 0 the text goes in unpadded, so 123456 with "%05d" stays 123456.
            val s = when (fmt.last()) {
                'd' -> {
                    // Format d (decimal). Here, %05d formats an integer with leading
                    // zeroes to make it five characters wide.
                    if (width == 0) {
                        this.replace(fmt, arg.toString())
                    } else {
                        val t = arg.toString()
                        val n = width - t.length
                        when {
                            n <= 0 -> this.replace(fmt, arg.toString())
                            left > 0 -> this.replace(fmt, t + fill.repeat(n))
                            else -> this.replace(fmt, fill.repeat(n) + t)
                        }
                    }
                }
                's' -> {
                    // Format s (string). Here, %5s formats a string with leading spaces of
                    // minimum length 5. By default, s right-justifies, and to left-justify a
                    // string, use a hyphen (-), as in %-5s.
                    if (width == 0) {
                        this.replace(fmt, arg.toString())
                    } else {
                        // Zero padding is rejected for strings, so "%05s" throws
                        // NumberFormatException.
                        if (fill != " ") {
                            throw NumberFormatException()
                        }
                        val t = arg.toString()
                        val n = width - t.length
                        when {
                            n <= 0 -> this.replace(fmt, arg.toString())
                            left > 0 -> this.replace(fmt, t + fill.repeat(n))
                            else -> this.replace(fmt, fill.repeat(n) + t)
                        }
                    }
                }
                'x' -> {
                    // hexadecimal
                    val t = (arg as Number).toLong().toString(16)
                    // The cast above requires a Number argument. Width 0 makes n negative, so the
                    // hex text goes in unpadded. For example, 255 with "%04x" gives "00ff".
                    val n = width - t.length
                    when {
                        n <= 0 -> this.replace(fmt, t)
                        left > 0 -> this.replace(fmt, t + fill.repeat(n))
                        else -> this.replace(fmt, fill.repeat(n) + t)
                    }
                }
                'f' -> {
                    // Format f (float): the argument is inserted as is.
                    this.replace(fmt, arg.toString())
                }
                else -> this
            }

            return s
        }

        /**
         * Returns the first format specifier in [s], or an empty string if there is none.
         * A literal '%' sign is written as %%.
         */
        private fun findFormatSpecifier(s: String): String {
            // Scans for '%' from start. When none is left, the pattern has no specifier.
            var start = 0
            while (true) {
                start = s.indexOf('%', start)
                if (start < 0) {
                    return ""
                }
                var next = start + 2
                var c = s.getOrNull(start + 1) ?: return ""
                // "%%" is a literal percent sign, so the search resumes just after it.
                if (c == '%') {
                    start += 2
                    continue
                }
                var spec = "%"
                // A '-' flag counts only when a digit follows it, so "%-d" yields no specifier.
                if (c == '-') {
                    spec += c
                    c = s.getOrNull(next) ?: return ""
                    if (!c.isDigit()) {
                        return ""
                    }
                    next++
                }
                // Collects width digits. If the string ends right after them, c stays a digit and
                // the check below returns empty, so a trailing "%5" yields no specifier.
                while (c.isDigit()) {
                    spec += c
                    c = s.getOrNull(next++) ?: break
                }
                // Only the first lone '%' is examined. If its conversion is not d, s, f or x, the
                // result is empty and no later specifier is searched for. For example, "a%%b%03dc"
                // skips "%%" and returns "%03d".
                return if (c == 'd' || c == 's' || c == 'f' || c == 'x') spec + c else ""
            }
        }

        /**
         * Returns null whenever there is no key. With a key, it returns def when given, otherwise
         * sn in lowercase hex, so 26 gives "1a".
         */
        private fun String?.hexOrDefault(sn: Long, def: String?): String? {
            this ?: return null
            return def ?: java.lang.Long.toHexString(sn)
        }

        /**
         * Maps VOD to 1, EVENT to 2 and any other type to 0, for the first c_2 argument.
         */
        private fun HlsPlaylistType.toTypeCodeValue() = when (this) {
            HlsPlaylistType.VOD -> 1
            HlsPlaylistType.EVENT -> 2
            else -> 0
        }

        /**
         * Builds readable text for a playlist. An HlsMultivariantPlaylist gets one line per
         * variant entry. A c_2 gets one summary line whose key and URI parts come from the last
         * element of r and are appended only when non-empty. Any other playlist uses toString().
         */
        private fun HlsPlaylist.describe(): String {
            var description: String
            when (this) {
                is HlsMultivariantPlaylist -> {
                    description = buildString {
                        append("Variants : [").append('\n')
                        e.forEachIndexed { index, variant ->
                            append("  [$index]: uri=${variant.a}, format=${Format.A(variant.b)}")
                                .append('\n')
                        }
                        append(']').append('\n')
                    }
                }
                is c_2 -> {
                    description = buildString {
                        val firstSeg = r.lastOrNull()
                        append("MediaPlaylist : (version=${l}, startTimeUs=${h}, "
                                + "segmentSize=${r.size}, targetDuration=${m / MICROS_PER_SECOND.toFloat()}"
                                + ", durationUs=${u}")
                        firstSeg?.let {
                            if (!it.h.isNullOrEmpty()) {
                                append(", keyUri=${it.h}")
                            }
                            if (it.b.isNotEmpty()) {
                                append(", firstSegUri=${it.b}")
                            }
                        }
                        append(')')
                    }
                }
                else -> description = toString()
            }

            return description
        }

        /**
         * BigDecimal(Double) keeps the double's exact binary value and toLong drops any fraction,
         * so 2.5 seconds gives 2500000.
         */
        private fun Double.toMicros(): Long {
            return (BigDecimal(this) * BigDecimal(MICROS_PER_SECOND)).toLong()
        }
    }


    /**
     * Returns the unfinished Builder so createPlaylist can add metadata before build().
     * track.bitrate is passed to two builder calls. VideoTrack adds width, height and frame rate,
     * AudioTrack adds channel count and sample rate, and other QualityTrack types get only the
     * common fields.
     */
    private fun buildFormat(track: QualityTrack): Format.Builder = Format.Builder()
        .setId(track.id)
        .K("application/x-mpegURL")
        .e0(track.mimeType)
        .I(track.codecs)
        .G(track.bitrate)
        .Z(track.bitrate)
        .let {
            when (track) {
                is VideoTrack -> it
                    .j0(track.width)
                    .Q(track.height)
                    .P(track.frameRate)
                is AudioTrack -> {
                    it
                        .H(track.channelCount)
                        .f0(track.sampleRate)
                }
                else -> it
            }
        }

    /**
     * Without alternates, the list holds one entry with the variant's own bitrate. Otherwise there
     * is one entry per alternate audio, carrying its groupId and the summed bitrate. A
     * non-positive audio bitrate adds nothing, so 1000000 plus 128000 gives 1128000, while 1000000
     * plus -1 gives 1000000.
     */
    private fun buildVariantInfos(track: QualityTrack, alternatives: List<HlsMediaPlaylist>?): List<HlsTrackMetadataEntry.VariantInfo> {
        if (alternatives.isNullOrEmpty()) {
            return listOf(
                HlsTrackMetadataEntry.VariantInfo(
                    -1,
                    track.bitrate,
                    null,
                    null,
                    null,
                    null
                )
            )
        }

        return alternatives.map {
            val t = it.track
            val bitrate = track.bitrate + if (t.bitrate > 0) t.bitrate else 0
            HlsTrackMetadataEntry.VariantInfo(
                -1,
                bitrate,
                null,
                it.groupId,
                null,
                null
            )
        }
    }
}
