/*
 * Defines a media playback request that extends MediaSource with session, token, stage, bitrate,
 * URL and autoplay settings. The constructor hands videoId, title, description, coverUrl and
 * extras to MediaSource and keeps the other arguments as its own properties. copyAll builds a new
 * request from an existing one, overriding only the arguments the caller names.
 */
package com.naver.prismplayer

import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.getCurrentLanguage
import kotlin.jvm.JvmOverloads

/**
 * Default expressions run on each construction, so thumbnailUrl and autoPlay take the current
 * language's and the player's values at that moment; later changes don't affect existing requests.
 * Java callers get overloads that drop trailing arguments only.
 */
class MediaRequest @JvmOverloads constructor(
    videoId: String,
    val sessionToken: String? = null,
    val playbackToken: String? = null,
    val label: String? = null,
    var title2: String? = null,
    var prefetched: Boolean = false,
    val startPosition: Int = 0,
    val apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    val bitrate: Int = 2,
    val contentUrl: String? = null,
    val thumbnailUrl: String? = getCurrentLanguage(),
    val autoPlay: Boolean = PrismPlayer.requireInstance().autoPlay,
    val extras2: Map<String, Any>? = null,
    title: String? = null,
    description: String? = null,
    coverUrl: String? = null,
    extras: MutableMap<String, Any> = mutableMapOf(),
    val inKey: String? = null
) : MediaSource(videoId, title = title, description = description, coverUrl = coverUrl, extras = extras) {
    /**
     * PRIORITY_DEFAULT holds the same value as PRIORITY_LOW, 1, so changing LOW also changes the
     * default.
     */
    companion object {
        const val PRIORITY_HIGH = 4
        const val PRIORITY_MEDIUM = 2
        const val PRIORITY_LOW = 1
        const val PRIORITY_DEFAULT = PRIORITY_LOW
    }

    // Every argument defaults to this request's value; the extras map is copied, not shared.
    @JvmOverloads
    fun copyAll(
        videoId: String = this.id,
        sessionToken: String? = this.sessionToken,
        playbackToken: String? = this.playbackToken,
        label: String? = this.label,
        title2: String? = this.title2,
        prefetched: Boolean = this.prefetched,
        startPosition: Int = this.startPosition,
        apiStage: MediaApi.Stage = this.apiStage,
        bitrate: Int = this.bitrate,
        contentUrl: String? = this.contentUrl,
        thumbnailUrl: String? = this.thumbnailUrl,
        autoPlay: Boolean = this.autoPlay,
        extras2: Map<String, Any>? = this.extras2,
        title: String? = this.title,
        description: String? = this.description,
        coverUrl: String? = this.coverUrl,
        extras: MutableMap<String, Any> = this.extras.toMutableMap(),
        inKey: String? = this.inKey
    ): MediaRequest {
        // Arguments are passed by position in the constructor's order, so reordering either list
        // would silently swap same-typed values such as sessionToken and playbackToken. copyAll
        // always supplies thumbnailUrl and autoPlay, so the constructor's defaults never run here:
        // a copy keeps the values captured when the original was built and does not call
        // PrismPlayer.requireInstance(). extras2 is passed as the same map reference, unlike
        // extras.
        return MediaRequest(
            videoId,
            sessionToken,
            playbackToken,
            label,
            title2,
            prefetched,
            startPosition,
            apiStage,
            bitrate,
            contentUrl,
            thumbnailUrl,
            autoPlay,
            extras2,
            title,
            description,
            coverUrl,
            extras,
            inKey
        )
    }
}
