/*
 * Lists the cache segments for an HLS source, trimmed to the clipping window of its MediaItem.
 * create converts a DownloadSource into a MediaItem carrying the clipping range and a
 * media-sequence cache-key flag in its request extras, and the instance reads that flag back.
 * getSegments turns a multivariant playlist into one request per media playlist, loads each
 * through getManifest, gathers initialization, encryption-key and media segments with addSegment,
 * and trims them with filterSegments. Every DataSpec gets its key from CacheKeys.generateCacheKey
 * with the media id and that flag.
 */
package com.naver.exoplayer.preloader.downloader

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.UriUtil
import com.google.android.exoplayer2.util.Util
import com.naver.exoplayer.preloader.CacheKeys
import com.naver.exoplayer.preloader.DownloadSource
import com.naver.exoplayer.preloader.DownloadTaskExecutor
import km.EditAddressState
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import java.io.IOException
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Executor

/**
 * Private so instances are built only through create, which guarantees the extras and clipping
 * fields read below.
 */
class HlsDownloader private constructor(
    private val mediaItem: MediaItem,
    cacheDataSourceFactory: CacheDataSource.Factory,
    executor: Executor
) : EditAddressState<HlsPlaylist>(
    mediaItem,
    HlsPlaylistParser(),
    cacheDataSourceFactory,
    executor
) {
    companion object {
        /**
         * @property [CACHE_KEY_EXTRA] MediaItem의 extra에서 해당 값을 찾으면, cache key로 media sequence를 사용할지 결정한다.
         */
        const val CACHE_KEY_EXTRA = "EXTRA_MEDIA_SEQUENCE_CACHE_KEY"

        /**
         * The clip end is start plus length unless length is open-ended, e.g. startPosition 10000
         * and length 4000 give 14000 ms.
         */
        fun create(
            source: DownloadSource,
            executor: Executor = DownloadTaskExecutor.getInstance(),

            ): HlsDownloader {
            val builder = MediaItem.Builder()
                .setMediaId(source.sourceId)
                .setUri(source.sourceUri)

            val clippingConfiguration  = MediaItem.ClippingConfiguration.Builder()
                .setStartPositionMs(source.startPosition)
                .setEndPositionMs(
                    if (source.length != C.TIME_END_OF_SOURCE) {
                        source.startPosition + source.length
                    } else {
                        C.TIME_END_OF_SOURCE
                    }
                )
                .build()

            // The flag travels in the request metadata extras because the constructor receives
            // only the MediaItem.
            val extra = Bundle().also { extras ->
                extras.putBoolean(CACHE_KEY_EXTRA, source.isMediaSequenceCacheKey)
            }

            val requestMetadata = MediaItem.RequestMetadata.Builder()
                .setExtras(extra)
                .build()

            val mediaItem = builder
                .setClippingConfiguration(clippingConfiguration)
                .setRequestMetadata(requestMetadata)
                .build()

            return HlsDownloader(mediaItem, source.dataSourceFactory, executor)
        }
    }

    /**
     * False when the item has no extras, as for items not built by create.
     */
    private val useMediaSequenceCacheKey: Boolean = mediaItem.requestMetadata.extras?.getBoolean(CACHE_KEY_EXTRA) ?: false

    @Throws(IOException::class, InterruptedException::class)
    override fun getSegments(
        dataSource: DataSource,
        playlist: HlsPlaylist,
        allowIncompleteList: Boolean
    ): List<EditAddressState.Segment> {
        val dataSpecs = ArrayList<DataSpec>()
        // A multivariant playlist yields one request per media playlist URL; a media playlist is
        // requested again from its own base URI.
        if (playlist is HlsMultivariantPlaylist) {
            addUnits(playlist.mediaPlaylistUrls, dataSpecs)
        } else {
            dataSpecs.add(toDataSpec(Uri.parse(playlist.baseUri)))
        }

        val segments = ArrayList<EditAddressState.Segment>()
        val encryptionKeyUris = HashSet<Uri>()
        for (dataSpec in dataSpecs) {
            // The playlist itself is cached too, at time 0. It is added outside filterSegments, so
            // it is always kept.
            segments.add(EditAddressState.Segment(0, dataSpec))
            // With allowIncompleteList, a media playlist that fails to load is skipped, but its
            // playlist entry added just above is still returned.
            val mediaPlaylist = try {
                getManifest(dataSource, dataSpec, allowIncompleteList) as HlsMediaPlaylist
            } catch (e: IOException) {
                if (!allowIncompleteList) {
                    throw e
                }
                continue
            }
            val playlistSegments = ArrayList<EditAddressState.Segment>()
            // Holds the last initialization segment added, so consecutive segments sharing an
            // equal one add it only once.
            var previousSegment: HlsMediaPlaylist.Segment? = null
            for (segment in mediaPlaylist.segments) {
                val initializationSegment = segment.initializationSegment
                if (initializationSegment != null && initializationSegment != previousSegment) {
                    previousSegment = initializationSegment
                    addSegment(mediaPlaylist, initializationSegment, encryptionKeyUris, playlistSegments)
                }
                addSegment(mediaPlaylist, segment, encryptionKeyUris, playlistSegments)
            }
            // Filtering runs per media playlist, since each playlist has its own segment timeline.
            segments.addAll(filterSegments(playlistSegments))
        }

        return segments
    }

    private fun addUnits(uris: List<Uri>, dataSpecs: MutableList<DataSpec>) {
        for (i in uris.indices) {
            dataSpecs.add(toDataSpec(uris[i]))
        }
    }

    private fun addSegment(
        playlist: HlsMediaPlaylist, hlsSegment: HlsMediaPlaylist.Segment,
        encryptionKeyUris: HashSet<Uri>, out: MutableList<EditAddressState.Segment>
    ) {
        val baseUri = playlist.baseUri
        // Absolute start time in microseconds, the playlist start plus the segment's offset within
        // it.
        val startTimeUs = playlist.startTimeUs + hlsSegment.relativeStartTimeUs
        val fullEncryptionKeyUri = hlsSegment.fullSegmentEncryptionKeyUri
        if (fullEncryptionKeyUri != null) {
            val resolvedEncryptionKeyUri = UriUtil.resolveToUri(baseUri, fullEncryptionKeyUri)
            // The set is shared across all playlists in one getSegments call, so each key URI is
            // added once, timed at the first segment that uses it.
            val added = encryptionKeyUris.add(resolvedEncryptionKeyUri)
            if (added) {
                out.add(
                    EditAddressState.Segment(
                        startTimeUs,
                        toDataSpec(resolvedEncryptionKeyUri)
                    )
                )
            }
        }
        val uri = UriUtil.resolveToUri(baseUri, hlsSegment.url)
        // Byte-range offset and length are passed on so a byte-range segment caches only its slice
        // of the file.
        val dataSpec = DataSpec.Builder()
            .setUri(uri)
            .setPosition(hlsSegment.byteRangeOffset)
            .setLength(hlsSegment.byteRangeLength)
            .setKey(CacheKeys.generateCacheKey(uri, mediaItem.mediaId, useMediaSequenceCacheKey))
            .build()
        out.add(EditAddressState.Segment(startTimeUs, dataSpec))
    }

    /**
     * Keeps every non-TS segment, and of the TS segments only those inside the clipping range,
     * plus the segment right before the first one that starts after the clipping start.
     */
    private fun filterSegments(segments: List<EditAddressState.Segment>): List<EditAddressState.Segment> {
        val clippyConfiguration  = mediaItem.clippingConfiguration
        val startTimeUs = Util.msToUs(clippyConfiguration.startPositionMs)
        // Unlike startTimeUs, this is the clip duration in microseconds, or -1 when open-ended;
        // start 10000 ms and end 14000 ms give 10,000,000 and 4,000,000.
        val endTimeUs = clippyConfiguration.endPositionMs.takeIf { it != C.TIME_END_OF_SOURCE }
            ?.let { Util.msToUs(it - clippyConfiguration.startPositionMs) } ?: -1L

        val filteredSegments = arrayListOf<EditAddressState.Segment>()
        var started = false
        for (i in segments.indices) {
            val segment = segments[i]
            val path = segment.dataSpec.uri.path
            when {
                path == null -> {
                    filteredSegments.add(segment)
                    continue
                }
                // Any path not ending in .ts, such as keys, initialization segments and playlists,
                // is kept regardless of time.
                !path.lowercase(Locale.US).endsWith(".ts") -> {
                    filteredSegments.add(segment)
                    continue
                }

                // TS segments are skipped until one starts after the clip start; that one and the
                // list element before it are added, e.g. starts of 0, 6 and 12 s with a clip start
                // of 10 s keep 6 and 12 s.
                !started -> {
                    if (startTimeUs < segment.startTimeUs) {
                        if (i > 0) {
                            filteredSegments.add(segments[i - 1])
                        }
                        filteredSegments.add(segment)
                        started = true
                    }
                }
                // After the start, a TS segment is kept while it begins before start plus
                // duration, 14,000,000 us in the example above.
                endTimeUs == -1L || (startTimeUs + endTimeUs) > segment.startTimeUs  -> {
                    filteredSegments.add(segment)
                }
                else -> {
                    // Ends the loop, so every later entry, including non-TS ones, is dropped too.
                    break
                }
            }
        }

        return filteredSegments
    }

    /**
     * Requests the whole resource from offset zero with unknown length and gzip allowed; used for
     * playlists and encryption keys.
     */
    private fun toDataSpec(uri: Uri): DataSpec = DataSpec.Builder()
        .setUri(uri)
        .setPosition(0)
        .setLength(C.LENGTH_UNSET.toLong())
        .setKey(CacheKeys.generateCacheKey(uri, mediaItem.mediaId, useMediaSequenceCacheKey))
        .setFlags(DataSpec.FLAG_ALLOW_GZIP)
        .build()
}
