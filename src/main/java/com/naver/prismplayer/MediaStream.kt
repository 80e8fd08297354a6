/*
 * Describes one playable stream: a uri, its quality track, and optional security, track-map and
 * content-protection data. Protocol is inferred from the uri, and several flags are derived from
 * the track and protocol. The deprecated constructor and copyWith accept a LegacyVideoTrack and
 * convert it into the track form. copy rebuilds a stream, replacing only the fields it is given.
 */
package com.naver.prismplayer

import android.net.Uri
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.BitrateMapper
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.VideoTrack

/**
 * Defaults are computed from the other arguments: isAudioOnly is true when contentProtections is
 * null or empty, so passing any protections makes it false unless it is set explicitly.
 */
class MediaStream(
    val uri: Uri,
    val track: QualityTrack,
    val secureParameters: Map<String, String>? = null,
    val trackMap: Map<String, Uri>? = null,
    val uriFrom: String? = null,
    val contentProtections: List<ContentProtectionInfo>? = null,
    val isLowLatency: Boolean = false,
    val protocol: MediaStreamProtocol = MediaStreamProtocol.inferProtocol(uri),
    val downloadUri: Uri = Uri.EMPTY,
    val isAudioOnly: Boolean = contentProtections.isNullOrEmpty()
) {

    /**
     * With asAudioTrack true, an AudioTrack is built from the legacy id, bitrate and isDefault.
     * Otherwise the LegacyVideoTrack itself becomes the track.
     */
    @Deprecated("use track, instead of videoQuality")
    constructor(
        uri: Uri,
        videoQuality: LegacyVideoTrack,
        secureParameters: Map<String, String>? = null,
        trackMap: Map<String, Uri>? = null,
        uriFrom: String? = null,
        contentProtections: List<ContentProtectionInfo>? = null,
        isLowLatency: Boolean = false,
        asAudioTrack: Boolean = false,
        protocol: MediaStreamProtocol = MediaStreamProtocol.inferProtocol(uri),
        downloadUri: Uri = Uri.EMPTY,
        isAudioOnly: Boolean = contentProtections.isNullOrEmpty()
    ) : this(
        uri, when {
            asAudioTrack -> AudioTrack(
                videoQuality.id,
                videoQuality.bitrate,
                channelCount = -1,
                isDefault = videoQuality.isDefault
            )
            else -> videoQuality
        },
        secureParameters,
        trackMap,
        uriFrom,
        contentProtections,
        isLowLatency,
        protocol,
        downloadUri,
        isAudioOnly
    )

    /**
     * Both non-video tracks and video tracks that BitrateMapper cannot map return
     * LegacyVideoTrack.EMPTY.
     */
    @Deprecated("use [Track] instead of this", ReplaceWith("MediaStream.track as? VideoTrack"))
    val videoQuality: LegacyVideoTrack
        get() = when (track) {
            is VideoTrack -> (BitrateMapper.toVideoQuality(track) ?: LegacyVideoTrack.EMPTY)
            else -> LegacyVideoTrack.EMPTY
        }

    val trackId: String
        get() = track.id

    /**
     * True only when the track is an AudioTrack; a legacy track passed with asAudioTrack false
     * stays a video track.
     */
    val isAudioTrack: Boolean
        get() = track is com.naver.prismplayer.player.quality.AudioTrack

    val isHls: Boolean
        get() = protocol === MediaStreamProtocol.HLS

    /**
     * PD counts as supported only when uriFrom is null, UNKNOWN never does, and every other
     * protocol always does.
     */
    val isSupported: Boolean
        get() = when (protocol) {
            MediaStreamProtocol.PD -> uriFrom == null
            MediaStreamProtocol.UNKNOWN -> false
            else -> true
        }

    /**
     * protocol and isAudioOnly keep their current values instead of being derived again, so
     * copy(uri = newUri) keeps the old protocol even if newUri would infer a different one.
     */
    fun copy(
        uri: Uri = this.uri,
        track: QualityTrack = this.track,
        secureParameters: Map<String, String>? = this.secureParameters,
        trackMap: Map<String, Uri>? = this.trackMap,
        uriFrom: String? = this.uriFrom,
        contentProtections: List<ContentProtectionInfo>? = this.contentProtections,
        isLowLatency: Boolean = this.isLowLatency,
        protocol: MediaStreamProtocol = this.protocol,
        downloadUri: Uri = this.downloadUri,
        isAudioOnly: Boolean = this.isAudioOnly
    ): MediaStream = MediaStream(
        uri,
        track,
        secureParameters,
        trackMap,
        uriFrom,
        contentProtections,
        isLowLatency,
        protocol,
        downloadUri,
        isAudioOnly
    )

    @Deprecated(
        message = "use copy(track = Track)",
        replaceWith = ReplaceWith("copy(uri = uri, track = track, secureParameters = secureParameters, trackMap = trackMap, uriFrom = uriFrom, contentProtections = contentProtections, isLowLatency = isLowLatency, isAudioOnly = isAudioOnly, protocol = protocol, downloadUri = downloadUri)")
    )
    /**
     * Goes through the deprecated constructor. Its default videoQuality comes from the getter, so
     * an audio track yields LegacyVideoTrack.EMPTY, and with isAudioTrack true the new AudioTrack
     * takes EMPTY's id, bitrate and isDefault unless videoQuality is passed.
     */
    fun copyWith(
        uri: Uri = this.uri,
        videoQuality: LegacyVideoTrack = this.videoQuality,
        secureParameters: Map<String, String>? = this.secureParameters,
        trackMap: Map<String, Uri>? = this.trackMap,
        uriFrom: String? = this.uriFrom,
        contentProtections: List<ContentProtectionInfo>? = this.contentProtections,
        isLowLatency: Boolean = this.isLowLatency,
        isAudioTrack: Boolean = this.isAudioTrack,
        protocol: MediaStreamProtocol = this.protocol,
        downloadUri: Uri = this.downloadUri,
        isAudioOnly: Boolean = this.isAudioOnly
    ): MediaStream = MediaStream(
        uri,
        videoQuality,
        secureParameters,
        trackMap,
        uriFrom,
        contentProtections,
        isLowLatency,
        isAudioTrack,
        protocol,
        downloadUri,
        isAudioOnly
    )
}
