/*
 * Builds one HLS playlist out of the playlists of several playback requests, using the data source
 * at the same index as each request. open either forwards to the first source or, for URIs
 * accepted by UriFilter.CONCATENATED, downloads the playlists, rewrites them into one text and
 * keeps it in cachedStream. read then serves that buffer instead of the upstream, and close
 * releases the buffer and every source. For a stream flagged isAudioTrack, the master playlists
 * are merged by keeping only the variant resolutions that all requests share. Otherwise the media
 * playlists are chained, separated by discontinuity tags and ended by one end-list tag.
 */
package com.naver.prismplayer.player.upstream

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.naver.exoplayer.upstream.ForwardingDataSource
import com.naver.exoplayer.upstream.UriFilter
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PlaybackRequest
import com.naver.prismplayer.player.quality.VideoTrack
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.min
import com.naver.prismplayer.utils.findStream

/**
 * mediaStreams and dataSources are matched by index, so dataSources needs at least as many entries
 * as mediaStreams; entry 0 of both is the base, whose playlist is copied in full.
 */
class ConcatenatedDataSource(
    private val mediaStreams: List<PlaybackRequest>,
    private val dataSources: List<DataSource>
) : ForwardingDataSource(dataSources[ZERO_INDEX]) {
    companion object {
        const val TAG = "ConcatenatedDataSource"
        const val ZERO_INDEX = 0

        const val TAG_STREAM_INF = "#EXT-X-STREAM-INF"
        const val TAG_EXTINF = "#EXTINF"
        const val TAG_DISCONTINUITY = "#EXT-X-DISCONTINUITY"
        const val TAG_ENDLIST = "#EXT-X-ENDLIST"
        val RESOLUTION_PATTERN: Pattern = Pattern.compile("RESOLUTION=(\\d+x\\d+)")
    }

    /**
     * Builds each instance from the shared request list and the sources made by its factories, so
     * the order of the factories must follow the order of mediaStreams.
     */
    class Factory(
        val mediaStreams: List<PlaybackRequest>,
        factories: List<DataSource.Factory>
    ) : ForwardingDataSource.Factory(factories) {
        override fun createDataSource(sources: List<DataSource>): DataSource {
            return ConcatenatedDataSource(mediaStreams, sources)
        }
    }

    /**
     * Set only by a concatenating open and cleared by close; while it is set, read serves from it
     * and never touches the upstream.
     */
    private var cachedStream: ByteArrayInputStream? = null

    /**
     * A line whose resolution can't be parsed (result 0) always passes, so STREAM-INF lines
     * without RESOLUTION are kept. Example: RESOLUTION=1280x720 gives 720, which is logged and
     * rejected unless 720 is in the allowed set.
     */
    private fun isResolutionAllowed(resolutionLine: String, allowedResolutions: Set<Int>): Boolean {
        val minResolution = parseMinResolution(resolutionLine)

        return if (minResolution != 0 && (minResolution !in allowedResolutions)) {
            Logger.error(TAG, "master playlist : filtered resolution - $minResolution")
            false
        } else {
            true
        }
    }

    /**
     * The shorter side is the key, so 1920x1080 and 1080x1920 both give 1080; a line with no
     * RESOLUTION attribute gives 0.
     */
    private fun parseMinResolution(resolutionLine: String): Int {
        val matcher = RESOLUTION_PATTERN.matcher(resolutionLine)
        return if (matcher.find()) {
            val resolution = matcher.group(1)?.lowercase(Locale.getDefault()) ?: return 0
            val res = resolution.split("x")
            min(res[0].toInt(), res[1].toInt())
        } else 0
    }

    /**
     * Opens the source and reads it to end of input in 1 KB chunks, then decodes the bytes with
     * the platform default charset and splits them into lines; the source stays open until close.
     */
    private fun readPlaylistLines(dataSource: DataSource, dataSpec: DataSpec): List<String> {
        dataSource.open(dataSpec)

        val outputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var length = dataSource.read(buffer, 0, 1024)

        while (length != -1) {
            outputStream.write(buffer, 0, length)
            length = dataSource.read(buffer, 0, 1024)
        }

        val playlistBytes = outputStream.toByteArray()
        return String(playlistBytes).reader().readLines()
    }

    private fun readMasterPlaylist(
        mediaStreamSources: List<PlaybackRequest>,
        dataSpec: DataSpec
    ): Map<Int, List<String>> {
        // Each request's lines are keyed by its position, so key 0 is the base playlist, and
        // intersectResolutions relies on this order. Fails with IllegalArgumentException when a
        // request has no stream flagged isAudioTrack.
        return mediaStreamSources
            .mapIndexed { i, source ->
                val masterStream =
                    requireNotNull(source.tracks.findStream() { it.isAudioTrack })
                return@mapIndexed i to readPlaylistLines(dataSources[i], dataSpec.withUri(
                    appendQueryParameters(masterStream.uri, masterStream.secureParameters)
                ))
            }
            .toMap()
    }

    private fun resolveSegmentUrl(
        line: String,
        playlistUri: Uri,
        headers: Map<String, String>
    ): String {
        return if (!line.startsWith("http", true) && line.endsWith(".ts", true)) {
            appendQueryParameters(
                Uri.parse(playlistUri.toString().removeSuffix(playlistUri.lastPathSegment ?: "") + line),
                headers
            ).toString()
        } else {
            line
        }
    }

    private fun buildSegmentDataSpec(dataSpec: DataSpec, index: Int): DataSpec {
        return dataSpec.withUri(appendQueryParameters(dataSpec.uri, getRequestHeaders(index)))
    }

    override fun open(dataSpec: DataSpec): Long {
        return when {
            // URIs outside the concatenated filter are passed straight to the first source, and
            // cachedStream stays null.
            !UriFilter.CONCATENATED.accept(dataSpec.uri) -> super.open(dataSpec)
            else -> concatenate(dataSpec)
        }
    }

    override fun close() {
        if (cachedStream != null) {
            cachedStream!!.close()
            cachedStream = null
        }
        // readPlaylistLines may have opened any of the sources, so all of them are closed, not
        // only the forwarded one.
        dataSources.forEach { it.close() }
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        return cachedStream?.read(buffer, offset, readLength) ?: super.read(buffer, offset, readLength)
    }

    private fun appendQueryParameters(uri: Uri, headers: Map<String, String>?): Uri {
        if (headers == null) {
            return uri
        }
        // Entries with an empty key or an empty value are skipped rather than added as blank
        // parameters.
        return uri.buildUpon()
            .apply {
                headers
                    .asSequence()
                    .filter { it.key.isNotEmpty() && it.value.isNotEmpty() }
                    .forEach { (key, value) -> appendQueryParameter(key, value) }
            }
            .build()
    }

    private fun concatenate(dataSpec: DataSpec): Long {
        // The requested URI must match one of the first request's streams, and that stream must
        // carry a VideoTrack bitrate; otherwise open reports 0 bytes without building a playlist.
        val matchStream =
            (mediaStreams[ZERO_INDEX].tracks).findStream() { it.uri == dataSpec.uri } ?: return 0
        val baseBitrate = (matchStream.track as? VideoTrack)?.bitrate ?: return 0
        val concatenatedPlaylist = StringBuilder()

        if (matchStream.isAudioTrack) {
            val masterPlaylist = readMasterPlaylist(mediaStreams, dataSpec)
            val commonResolutions = intersectResolutions(masterPlaylist)
            val minResolutionPlaylist = masterPlaylist[ZERO_INDEX]
            // Starts true so that header lines before the first STREAM-INF are kept. Each
            // STREAM-INF then decides for itself and the URI line after it, until the next
            // STREAM-INF.
            var isFiltered = true

            // A null set means every request offers the same resolutions, so the base master
            // playlist is copied without filtering.
            if (commonResolutions != null && minResolutionPlaylist != null) {
                minResolutionPlaylist.forEach { line ->
                    if (line.startsWith(TAG_STREAM_INF, true)) {
                        isFiltered = isResolutionAllowed(line, commonResolutions)
                    }

                    if (isFiltered) {
                        concatenatedPlaylist
                            .append(resolveSegmentUrl(line, dataSpec.uri, getRequestHeaders(ZERO_INDEX)))
                            .append('\n')
                    }
                }
            } else if (minResolutionPlaylist != null) {
                minResolutionPlaylist.forEach { line ->
                    concatenatedPlaylist
                        .append(resolveSegmentUrl(line, dataSpec.uri, getRequestHeaders(ZERO_INDEX)))
                        .append('\n')
                }
            }
        } else {
            // The base media playlist is copied whole except its end-list tag, which is added once
            // at the very end.
            val firstPlaylist = readPlaylistLines(upstream, buildSegmentDataSpec(dataSpec, ZERO_INDEX))

            firstPlaylist.forEach { line ->
                if (!line.equals(TAG_ENDLIST)) {
                    concatenatedPlaylist
                        .append(resolveSegmentUrl(line, dataSpec.uri, getRequestHeaders(ZERO_INDEX)))
                        .append('\n')
                }
            }

            mediaStreams.forEachIndexed { i, otherStream ->
                if (i == 0) return@forEachIndexed

                // Each further request contributes only its variant with exactly the base bitrate.
                // A request without such a variant is skipped entirely, including its
                // discontinuity tag.
                val otherBitrate =
                    otherStream.tracks.findStream() { (it.track as? VideoTrack)?.bitrate == baseBitrate }
                val otherUri = otherBitrate?.uri ?: return@forEachIndexed

                concatenatedPlaylist.append(TAG_DISCONTINUITY).append('\n')

                readPlaylistLines(dataSources[i], buildSegmentDataSpec(dataSpec.withUri(otherUri), i))
                    .forEach { line ->
                        if (!line.equals(TAG_ENDLIST) &&
                            (line.startsWith(TAG_EXTINF, true) || line.endsWith(".ts", true))
                        ) {
                            concatenatedPlaylist
                                .append(resolveSegmentUrl(line, otherUri, getRequestHeaders(i)))
                                .append('\n')
                        }
                    }
            }

            concatenatedPlaylist.append(TAG_ENDLIST).append('\n')
        }

        // The returned length is the byte count of the built playlist, which is exactly what read
        // will deliver.
        return concatenatedPlaylist.toString().toByteArray().let {
            cachedStream = ByteArrayInputStream(it)
            it.size.toLong()
        }
    }

    /**
     * Returns the resolutions found in every playlist, or null when all playlists share the same
     * set, which includes the case of an empty map. Example: base {360, 720, 1080} and another
     * {360, 720} give the union {360, 720, 1080} and the intersection {360, 720}. These differ, so
     * {360, 720} is returned and the 1080 variants are dropped.
     */
    private fun intersectResolutions(playlists: Map<Int, List<String>>): Set<Int>? {
        fun List<String>.findMinResolutions(): List<Int> {
            return this.map { parseMinResolution(it) }.filter { it > 0 }
        }

        var allResolutions: Set<Int>? = null
        var commonResolutions: Set<Int>? = null

        playlists
            .map { it.key to it.value.findMinResolutions() }
            .forEach {
                val indexZero = it.first == ZERO_INDEX
                if (indexZero) {
                    allResolutions = it.second.toSet()
                    commonResolutions = it.second.toSet()
                } else {
                    // The !! relies on key 0 being visited first, which the order from
                    // readMasterPlaylist provides.
                    allResolutions = allResolutions!! union (it.second)
                    commonResolutions = commonResolutions!! intersect (it.second.toSet())
                }
            }

        return if (allResolutions != commonResolutions) {
            commonResolutions
        } else {
            null
        }
    }

    /**
     * The parameters come from the first stream flagged isAudioTrack across all of request i's
     * tracks. first throws if there is no such stream, and missing parameters give an empty map.
     */
    private fun getRequestHeaders(i: Int): Map<String, String> {
        return mediaStreams[i]
            .tracks
            .flatMap { it.streams }
            .first { it.isAudioTrack }
            .secureParameters ?: emptyMap()
    }
}
