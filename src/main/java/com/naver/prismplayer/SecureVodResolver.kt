package com.naver.prismplayer

import android.net.Uri
import com.naver.prismplayer.player.quality.VideoTrack
import io.reactivex.Single
import com.naver.prismplayer.utils.toStreamSetList

class SecureVodResolver : MediaLoader2 {

    override fun load(source: MediaSource, param: MediaLoader2.LoadParameter): Single<Media> {
        // Any other source type loads empty.
        if (source !is SecurePathSource) {
            return MediaLoader2.MediaLoaderErrors.loadEmpty()
        }
        val mediaUri = Uri.parse(source.url)
        val videoTrack = VideoTrack(source.id)
        // One stream carrying SECURE_VOD protection with the source's secureKey as its license
        // token. VideoTrack has no key id, so keyIndex is not passed on.
        val streams = toStreamSetList(
            MediaStream(
                uri = mediaUri,
                track = videoTrack,
                contentProtections = listOf(
                    ContentProtectionInfo(ProtectionSystem.SECURE_VOD, licenseToken = source.secureKey)
                )
            )
        )
        // The media dimension is always copy-protected here.
        return Single.just(
            Media(
                mediaStreamSets = streams,
                mediaMeta = MediaMeta(
                    source.id,
                    source.id,
                    title = source.title
                ),
                mediaDimension = MediaDimension(copyProtected = true)
            )
        )
    }
}
