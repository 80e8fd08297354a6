/*
 * Converts track groups into a TrackBundle, and offers Uri and String entry points that hand the
 * work to a ProgressiveTrackExtractor with a timeout.
 */
package com.naver.prismplayer.player.exocompat

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.util.MimeTypes
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.TextTrack
import com.naver.prismplayer.player.quality.TrackBundle
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.utils.Cancellable
import com.naver.prismplayer.utils.toTrimmedUri
import com.google.android.exoplayer2.source.TrackGroupArray

/**
 * Walks every format in every group and sorts it by sample MIME type into audio, video or text.
 * Formats of any other type are skipped, and so are formats for which createTrack returns null.
 */
fun TrackGroupArray.toTrackBundle(): TrackBundle {
    val audioTracks = arrayListOf<AudioTrack>()
    val videoTracks = arrayListOf<VideoTrack>()
    val textTracks = arrayListOf<TextTrack>()
    for (i in 0 until length) {
        val group = get(i)
        for (j in 0 until group.length) {
            val format = group.getFormat(j)
            val mimeType = format.sampleMimeType
            when {
                // The cast assumes createTrack returns the subtype that matches the requested
                // track type; any other type would throw ClassCastException here.
                MimeTypes.isAudio(mimeType) -> createTrack(format, C.TRACK_TYPE_AUDIO)?.let {
                    audioTracks.add(
                        it as AudioTrack
                    )
                }
                MimeTypes.isVideo(mimeType) -> createTrack(format, C.TRACK_TYPE_VIDEO)?.let {
                    videoTracks.add(
                        it as VideoTrack
                    )
                }
                MimeTypes.isText(mimeType) -> createTrack(format, C.TRACK_TYPE_TEXT)?.let {
                    textTracks.add(
                        it as TextTrack
                    )
                }
            }
        }
    }
    // An empty list becomes null, so a source with only audio yields a bundle whose video and text
    // lists are null.
    return TrackBundle(
        videoTrackList = videoTracks.takeIf { it.isNotEmpty() },
        audioTrackList = audioTracks.takeIf { it.isNotEmpty() },
        textTrackList = textTracks.takeIf { it.isNotEmpty() }
    )
}

/**
 * Media Track 정보를 추출한다.
 */
fun Uri.extractTracks(
    context: Context = PrismPlayer.requireInstance().context,
    timeout: Long = 15_000L,
    callback: (trackBundle: TrackBundle, error: Throwable?) -> Unit
): Cancellable {
    // Each call builds a fresh extractor, and the Cancellable it returns is the caller's handle
    // for stopping that single extraction.
    val extractor = ProgressiveTrackExtractor(context, timeout)
    return extractor.extract(this, callback)
}

/**
 * Media Track 정보를 추출한다.
 */
fun String.extractTracksFromUrl(
    context: Context = PrismPlayer.requireInstance().context,
    timeout: Long = 15_000L,
    callback: (trackBundle: TrackBundle, error: Throwable?) -> Unit
) = this.toTrimmedUri().extractTracks(context, timeout, callback)
