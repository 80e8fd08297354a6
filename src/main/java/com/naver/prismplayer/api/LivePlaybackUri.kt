/*
 * Chooses a lazily built HmacUri for each media API stage, parsing each one from a NativeSupport
 * key read with the player's context. Development passes a null hmac, cast to pick the String?
 * constructor. Candidate and release supply HmacKey.REAL through a lambda.
 */
package com.naver.prismplayer.api

import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.parseUriOrEmpty

internal object LivePlaybackUri {

    private val DEV: HmacUri by lazy {
        HmacUri(
            NativeSupport.getKey(getContext(), 62).parseUriOrEmpty(),
            null as String?
        )
    }
    private val STAGE: HmacUri by lazy {
        HmacUri(
            NativeSupport.getKey(getContext(), 63).parseUriOrEmpty()
        ) {
            HmacKey.REAL
        }
    }
    private val RELEASE: HmacUri by lazy {
        HmacUri(
            NativeSupport.getKey(getContext(), 64).parseUriOrEmpty()
        ) {
            HmacKey.REAL
        }
    }

    /**
     * Any stage other than DEVELOPMENT or CANDIDATE falls back to RELEASE.
     */
    internal fun uriOf(apiStage: MediaApi.Stage): HmacUri = when (apiStage) {
        MediaApi.Stage.DEVELOPMENT -> DEV
        MediaApi.Stage.CANDIDATE -> STAGE
        else -> RELEASE
    }
}
