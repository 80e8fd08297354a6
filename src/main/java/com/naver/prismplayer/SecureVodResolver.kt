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
        val videoTrack = VideoTrack(id = source.id, keyId = source.keyIndex)
        // One stream carrying SECURE_VOD protection with the source's secureKey. The track key id
        // comes from keyIndex.
        val streams = toStreamSetList(
            MediaStream(
                uri = mediaUri,
                videoTrack = videoTrack,
                contentProtectionInfoList = listOf(
                    ContentProtectionInfo(ProtectionSystem.SECURE_VOD, sakey = source.secureKey)
                )
            )
        )
        // The media dimension is always locked here.
        return Single.just(
            Media(
                streams = streams,
                mediaMeta = MediaMeta(
                    source.id,
                    source.id,
                    title = source.title
                ),
                mediaDimension = MediaDimension(locked = true)
            )
        )
    }
}
