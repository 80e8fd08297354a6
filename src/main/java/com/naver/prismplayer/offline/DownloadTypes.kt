/*
 * Chooses the DownloadType for offline storage: a recognized content protection system takes
 * priority, and otherwise the stream protocol decides.
 */
package com.naver.prismplayer.offline

import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.ProtectionSystem

/**
 * Offline 다운로드를 위한 [MediaStream]의 [DownloadType]을 반환하는 함수
 */
internal fun MediaStream.fromMediaSource(): DownloadType {
    // Protections are checked first, so a DASH stream carrying an NCG protection becomes NCG
    // rather than DASH.
    return contentProtections?.fromProtections() ?: protocol.fromProtocol()
}

internal fun MediaStreamProtocol.fromProtocol(): DownloadType {
    return when (this) {
        MediaStreamProtocol.HLS -> DownloadType.HLS
        MediaStreamProtocol.DASH -> DownloadType.DASH
        MediaStreamProtocol.FILE, MediaStreamProtocol.PD -> DownloadType.PROGRESSIVE
        // SS and UNKNOWN have no download type and throw, which also reaches the DownloadMeta
        // constructor default.
        MediaStreamProtocol.SS, MediaStreamProtocol.UNKNOWN -> throw UnsupportedOperationException(
            "MediaStreamProtocol.$this"
        )
    }
}

internal fun Collection<ContentProtectionInfo>.fromProtections(): DownloadType? {
    if (isEmpty()) return null
    // The first entry with NCG or SECURE_VOD decides, in collection order; other systems are
    // skipped, and an empty list or no match returns null.
    for (contentProtection in this) {
        when (contentProtection.protectionSystem) {
            ProtectionSystem.NCG -> {
                return DownloadType.NCG
            }
            ProtectionSystem.SECURE_VOD -> {
                return DownloadType.SHLS
            }
            else -> {
            }
        }
    }
    return null
}
