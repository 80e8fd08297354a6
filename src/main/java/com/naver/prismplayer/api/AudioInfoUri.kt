/*
 * Maps each MediaApi stage to an HmacUri that is built lazily, with its address from
 * NativeSupport.getKey and its HMAC key from a lambda. The candidate and release stages both use
 * HmacKey.REAL but have different addresses.
 */
package com.naver.prismplayer.api

import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.toUri

object AudioInfoUri {
    /**
     * Each address is built on first use, so getContext() is called only when that stage is
     * requested.
     */
    private val DEV: HmacUri by lazy {
        HmacUri(NativeSupport.getKey(getContext(), 59).toUri()) {
            HmacKey.DEV
        }
    }

    private val STAGE: HmacUri by lazy {
        HmacUri(NativeSupport.getKey(getContext(), 60).toUri()) {
            HmacKey.REAL
        }
    }

    private val REAL: HmacUri by lazy {
        HmacUri(NativeSupport.getKey(getContext(), 61).toUri()) {
            HmacKey.REAL
        }
    }

    internal fun uriOf(apiStage: MediaApi.Stage): HmacUri {
        return when (apiStage) {
            MediaApi.Stage.RELEASE -> REAL
            MediaApi.Stage.CANDIDATE -> STAGE
            MediaApi.Stage.DEVELOPMENT -> DEV
        }
    }
}
