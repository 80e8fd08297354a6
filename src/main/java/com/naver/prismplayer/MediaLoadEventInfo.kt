package com.naver.prismplayer

import android.net.Uri

/**
 * Provides information about media loading response
 *
 * @property uri request target uri
 * @property bytesLoaded total loaded bytes
 * @property loadDurationMs duration of the load request
 * @property mediaDuration duration of the media
 * @property totalBufferedDurationMs total buffering time of the player
 * @property requestTimeMs system time of send a request
 */
data class MediaLoadEventInfo(
    val uri: Uri,
    val bytesLoaded: Long,
    val loadDurationMs: Long,
    val mediaDuration: Long,
    val totalBufferedDurationMs: Long,
    val requestTimeMs: Long
)
