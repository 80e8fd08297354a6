/*
 * Wraps a play-info object as a media source whose id is built from that object, and keeps the API
 * stage and language beside the base source's fields. The copyWith overloads take ever longer
 * prefixes of the constructor's arguments. All of them end in the seven-argument one, which alone
 * builds a new DashMediaSource, so a change to what a copy carries belongs there.
 */
package com.naver.prismplayer

import com.naver.prismplayer.MediaApi.Stage
import com.naver.prismplayer.api.playinfo.PlayInfo
import com.naver.prismplayer.api.playinfo.dash.MPD
import com.naver.prismplayer.utils.getCurrentLanguage

/**
 * The id comes from playInfo, so every copyWith that swaps playInfo also changes the id.
 */
class DashMediaSource @JvmOverloads constructor(
        val playInfo: Any,
        title: String? = null,
        description: String? = null,
        coverUrl: String? = null,
        val apiStage: Stage = Stage.RELEASE,
        val language: String? = getCurrentLanguage(),
        extras: MutableMap<String, Any> = mutableMapOf()
) : MediaSource(
        id = "playinfo://" + playInfo.run {
            when (this) {
                is PlayInfo -> this.meta?.masterVideoId
                is MPD -> this.videoId
                else -> "und"
            }
        },
        data = playInfo,
        extras = extras,
        title = title,
        description = description,
        coverUrl = coverUrl
) {
    // Each shorter overload fills the omitted arguments from this source. It copies extras into a
    // new map, so the copy and this source never share one mutable map.
    fun copyWith() = copyWith(
            playInfo = this.playInfo,
            title = this.title,
            description = this.description,
            coverUrl = this.coverUrl,
            apiStage = this.apiStage,
            language = this.language,
            extras = this.extras.toMutableMap()
    )

    fun copyWith(playInfo: Any) = copyWith(
            playInfo = playInfo,
            title = this.title,
            description = this.description,
            coverUrl = this.coverUrl,
            apiStage = this.apiStage,
            language = this.language,
            extras = this.extras.toMutableMap()
    )

    // A null title clears the title in the copy; only omitted arguments fall back to this source.
    fun copyWith(playInfo: Any, title: String?) = copyWith(
            playInfo = playInfo,
            title = title,
            description = this.description,
            coverUrl = this.coverUrl,
            apiStage = this.apiStage,
            language = this.language,
            extras = this.extras.toMutableMap()
    )

    fun copyWith(playInfo: Any, title: String?, description: String?) = copyWith(
            playInfo = playInfo,
            title = title,
            description = description,
            coverUrl = this.coverUrl,
            apiStage = this.apiStage,
            language = this.language,
            extras = this.extras.toMutableMap()
    )

    // Likewise a null coverUrl is stored as null, not replaced by this source's cover URL.
    fun copyWith(playInfo: Any, title: String?, description: String?, coverUrl: String?) = copyWith(
            playInfo = playInfo,
            title = title,
            description = description,
            coverUrl = coverUrl,
            apiStage = this.apiStage,
            language = this.language,
            extras = this.extras.toMutableMap()
    )

    // The copy keeps the language this source captured, not a fresh getCurrentLanguage() value,
    // because language is passed explicitly.
    fun copyWith(playInfo: Any, title: String?, description: String?, coverUrl: String?, apiStage: Stage) = copyWith(
            playInfo = playInfo,
            title = title,
            description = description,
            coverUrl = coverUrl,
            apiStage = apiStage,
            language = this.language,
            extras = this.extras.toMutableMap()
    )

    // A null language stays null in the copy. getCurrentLanguage() is the constructor default only
    // when the argument is omitted, which no copyWith path does.
    fun copyWith(playInfo: Any, title: String?, description: String?, coverUrl: String?, apiStage: Stage, language: String?) = copyWith(
            playInfo = playInfo,
            title = title,
            description = description,
            coverUrl = coverUrl,
            apiStage = apiStage,
            language = language,
            extras = this.extras.toMutableMap()
    )

    // Only this overload passes extras through uncopied, so the caller's map becomes the new
    // source's map.
    fun copyWith(playInfo: Any, title: String?, description: String?, coverUrl: String?, apiStage: Stage, language: String?, extras: MutableMap<String, Any>) = DashMediaSource(
            playInfo = playInfo,
            title = title,
            description = description,
            coverUrl = coverUrl,
            apiStage = apiStage,
            language = language,
            extras = extras
    )
}
