/*
 * Maps a media API stage and play API version to an HmacUri, taken from one of three lazily built
 * stage tables whose URIs come from NativeSupport keys. Version 3 uses its own table; any other
 * version chooses the Japanese or the default version-2 table by region, and hmacOf reads the hmac
 * of that version-2 entry.
 */
package com.naver.prismplayer.api

import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.MediaApi.Stage.CANDIDATE
import com.naver.prismplayer.MediaApi.Stage.DEVELOPMENT
import com.naver.prismplayer.MediaApi.Stage.RELEASE
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.getCurrentLanguage
import com.naver.prismplayer.utils.isJapaneseLanguage
import com.naver.prismplayer.utils.parseUriOrEmpty

object VodPlayUri {

    /**
     * Built on first access only, so getContext must be usable by then; each key string goes
     * through parseUriOrEmpty and every entry is built with a null second argument.
     */
    private val playApi2Map: Map<MediaApi.Stage, HmacUri> by lazy {
        mapOf(
            DEVELOPMENT to HmacUri(NativeSupport.getKey(getContext(), 50).parseUriOrEmpty(), null),
            CANDIDATE to HmacUri(NativeSupport.getKey(getContext(), 51).parseUriOrEmpty(), null),
            RELEASE to HmacUri(NativeSupport.getKey(getContext(), 52).parseUriOrEmpty(), null)
        )
    }

    private val japanPlayApi2Map: Map<MediaApi.Stage, HmacUri> by lazy {
        mapOf(
            DEVELOPMENT to HmacUri(NativeSupport.getKey(getContext(), 53).parseUriOrEmpty(), null),
            CANDIDATE to HmacUri(NativeSupport.getKey(getContext(), 54).parseUriOrEmpty(), null),
            RELEASE to HmacUri(NativeSupport.getKey(getContext(), 55).parseUriOrEmpty(), null)
        )
    }

    private val playApi3Map: Map<MediaApi.Stage, HmacUri> by lazy {
        mapOf(
            DEVELOPMENT to HmacUri(NativeSupport.getKey(getContext(), 56).parseUriOrEmpty(), null),
            CANDIDATE to HmacUri(NativeSupport.getKey(getContext(), 57).parseUriOrEmpty(), null),
            RELEASE to HmacUri(NativeSupport.getKey(getContext(), 58).parseUriOrEmpty(), null)
        )
    }


    fun hmacOf(apiStage: MediaApi.Stage): String? {
        val version = uriOf(apiStage, 2)

        return version?.hmac
    }

    fun uriOf(
        apiStage: MediaApi.Stage,
        version: Int,
        region: String? = getCurrentLanguage()
    ): HmacUri? {

        // Example: uriOf(RELEASE, 4) falls into the else branch, so every version except 3 is
        // served from a version-2 table; a stage missing from the map gives null.
        return when (version) {
            3 -> playApi3Map[apiStage]
            else -> if (region.isJapaneseLanguage()) japanPlayApi2Map[apiStage] else playApi2Map[apiStage]
        }

    }
}
