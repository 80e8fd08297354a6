package com.naver.prismplayer

import android.net.Uri
import com.naver.prismplayer.analytics.qoe.Policy
import com.naver.prismplayer.metadata.MetaPolicy

/**
 * What a media's play-info API answered besides the streams: where to report play counts, play
 * time and quality (VOD), where to ping while watching and poll the status (live), the media's
 * trackings and meta policies, and which API stage it came from.
 */
data class MediaApi(
    val countRequest: MediaApiRequest? = null,
    val timeRequest: MediaApiRequest? = null,
    val policyRequest: MediaApiRequest? = null,
    val trackings: List<MediaTracking>? = null,
    val policies: List<MetaPolicy>? = null,
    val language: String? = null,
    val watching: MediaApiRequest? = null,
    val polling: MediaApiRequest? = null,
    val qoeConfig: MediaApiRequest? = null,
    val stage: Stage = Stage.RELEASE,
    /** Further requests by name (the audio platform's analytics), looked up by MediaApiAnalyticsListener.mediaKey. */
    val requests: Map<String, MediaApiRequest>? = null
) {
    /** The API servers a media can come from. */
    enum class Stage {
        RELEASE,
        CANDIDATE,
        DEVELOPMENT
    }

    /** One API endpoint the player calls for a media, with what the call needs. */
    data class MediaApiRequest(
        val uri: Uri? = null,
        val hmac: String? = null,
        val callbackData: Map<String, String>? = null,
        val mediaTime: Long = 0L,
        val policy: Policy? = null,
        val customParameters: Map<String, String>? = null,
        val headers: Map<String, String>? = null,
        val contentType: String? = null
    )
}
