package com.naver.prismplayer.api.audioplatform

import com.naver.prismplayer.AudioCloudMedia
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaMeta
import com.naver.prismplayer.MediaResource
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.player.PlayerErrorCode
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.createException
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.resolveUri
import com.naver.prismplayer.utils.toStreamSetList
import com.naver.prismplayer.utils.toTrimmedUri

/**
 * The media of a legacy (AudioCloud 1.0) [AudioInfo] for [source], as AudioSourceLoader's
 * deprecated path asks for it. Written from that caller and AudioInfo's fields, read as
 * offline/AudioDownloadKt reads them: a DRM source plays the DRM cdn url under a Widevine
 * protection with the license url (no token), any other the HLS manifest url, else the progressive
 * url; each is resolved against the hmac as the 2.0 path does. No url fails with INVALID_RESPONSE.
 */
@Throws(PrismPlayerException::class)
fun loadMedia(audioInfo: AudioInfo, source: AudioCloudMedia, hmacUri: HmacUri, initialPositionMs: Long): Media {
    val url = if (source.drm) audioInfo.drm?.cdnUrl else audioInfo.hlsManifest?.url ?: audioInfo.progressive?.cdnUrl
    val uri = url?.toTrimmedUri()?.resolveUri(hmacUri.hmac)
        ?: throw PlayerErrorCode.ErrorsMedia.invalidResponse.createException("Failed to parse 'uri'.")
    val contentProtections = if (source.drm) {
        listOf(ContentProtectionInfo(ProtectionSystem.WIDEVINE, licenseUrl = audioInfo.drm?.license?.url))
    } else {
        null
    }
    return Media(
        mediaStreamSets = toStreamSetList(MediaStream(uri, AudioTrack(source.id, bitrate = -1), contentProtections = contentProtections)),
        mediaMeta = MediaMeta(source.id, title = source.title, description = source.description),
        mediaResource = MediaResource(coverImage = source.coverUrl?.takeIf { it.isNotEmpty() }?.toTrimmedUri()),
        initialPositionMs = initialPositionMs
    )
}
