/*
 * Loads every part of a ConcatMediaSource through the base loader and merges the results into one
 * Media limited to the video bitrates found in all parts. Each part's Single runs through
 * subscribeIoObserveMainSingle, and zip waits for all of them before keepCommonQualities runs.
 * That method intersects the bitrate sets and, if any bitrate was lost, filters each part's
 * streams and clears its ad request, then attaches all parts to the first as concatenated media.
 */
package com.naver.prismplayer

import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import io.reactivex.Single

class CommonQualityMediaLoader(private val baseLoader: MediaLoader2) : MediaLoader2 {
    override fun load(
        source: MediaSource,
        param: MediaLoader2.LoadParameter
    ): Single<Media> {
        // Any other source type fails with the unsupportedOperation error.
        if (source !is ConcatMediaSource) {
            return MediaLoader2.MediaLoaderErrors.unsupportedOperation()
        }
        // Each source is loaded separately with subscribeIoObserveMainSingle.
        val medias = source.sources.map { source ->
            baseLoader.load(source, param).subscribeIoObserveMainSingle()
        }
        // zip passes results in the order of source.sources, and an error from any part fails the
        // whole load.
        return Single.zip(medias) { response ->
            keepCommonQualities(response)
        }
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun keepCommonQualities(response: Array<out Any>): Media {
            val medias = response.toList() as List<Media>
            val bitrateIntSet = mutableSetOf<Int>()
            var initialStreamCount = 0

            medias.forEach { media ->
                val bitrates = mutableListOf<Int>()
                for (stream in media.mediaStreams) {
                    val videoTrack = stream.track as? VideoTrack
                    val bitrate = videoTrack?.bitrate
                    if (bitrate != null) {
                        bitrates.add(bitrate)
                    }
                }
                // While the set is empty, this media's bitrates seed it; otherwise only bitrates
                // also found here are kept. Example: [500, 1000, 2000] then [1000, 2000] leaves
                // {1000, 2000}.
                if (bitrateIntSet.isEmpty()) {
                    initialStreamCount = bitrates.count()
                    bitrateIntSet.addAll(bitrates)
                } else {
                    bitrateIntSet.retainAll(bitrates.toSet())
                }
            }
            // initialStreamCount counts the seed list with duplicates, so a repeated bitrate there
            // also makes the counts differ; in the example, 3 versus 2 triggers filtering.
            val removeNotCommons = initialStreamCount != bitrateIntSet.count()
            val result = when {
                removeNotCommons -> {
                    medias.map { media ->
                        media.toBuilder()
                            .setMediaStreamSets(
                                media.mediaStreamSets.map { streamSet ->
                                    val streams = streamSet.streams.filter { stream ->
                                        val videoTrack = stream.track as? VideoTrack
                                        // A stream without a video bitrate maps to -1 and survives
                                        // only if -1 is among the common bitrates.
                                        val bitrate = videoTrack?.bitrate ?: -1
                                        bitrateIntSet.contains(bitrate)
                                    }
                                    streamSet.copy(streams = streams)
                                }
                            )
                            .setMediaAdRequest(null) // 광고 요청을 삭제합니다
                            .build()
                    }
                }
                else -> medias
            }
            // The first part's Media, with its streams filtered if needed, carries the whole list
            // as its concatenated media.
            return result[0].toBuilder().setConcatenatedMedia(result).build()
        }
    }
}
