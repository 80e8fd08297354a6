/*
 * Builds Media straight from a source URL with a recognised stream protocol: one stream set
 * holding a single video track named by the source id.
 */
package com.naver.prismplayer

import android.net.Uri
import com.naver.prismplayer.player.quality.VideoTrack
import io.reactivex.Single
import com.naver.prismplayer.utils.toStreamSetList

class UrlMediaResolver : MediaLoader2 {
    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {
        val protocol = MediaStreamProtocol.fromUrl(source.url)
        // A URL with no recognised protocol gets the loadEmpty result instead of media.
        if (protocol == MediaStreamProtocol.UNKNOWN) {
            return MediaLoader2.MediaLoaderErrors.loadEmpty()
        }
        val videoUri = Uri.parse(source.url)
        val videoTrack = VideoTrack(source.id)
        val streams = toStreamSetList(
            MediaStream(uri = videoUri, track = videoTrack)
        )
        // The title is the URL's last path segment: a/b/clip.m3u8 gives clip.m3u8, and a URL with
        // no path gives an empty title.
        return Single.just(
            Media(
                mediaStreamSets = streams,
                mediaMeta = MediaMeta(
                    source.id,
                    source.id,
                    title = videoUri.lastPathSegment ?: ""
                )
            )
        )
    }
}
