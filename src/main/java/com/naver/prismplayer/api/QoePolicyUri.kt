/*
 * Returns a lazily parsed Uri for each media API stage, plus two lazy mock strings. Every value is
 * read from a NativeSupport key on first access, so a PrismPlayer instance must be available then.
 */
package com.naver.prismplayer.api

import android.net.Uri
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.utils.parseUriOrEmpty

internal object QoePolicyUri {

    private val DEV: Uri by lazy {
        NativeSupport.getKey(getContext(), 65).parseUriOrEmpty()
    }
    private val STAGE: Uri by lazy {
        NativeSupport.getKey(getContext(), 66).parseUriOrEmpty()
    }
    private val REAL: Uri by lazy {
        NativeSupport.getKey(getContext(), 67).parseUriOrEmpty()
    }

    fun uriOf(apiStage: MediaApi.Stage): Uri = when (apiStage) {
        MediaApi.Stage.DEVELOPMENT -> DEV
        MediaApi.Stage.CANDIDATE -> STAGE
        else -> REAL
    }

    /**
     * A missing key yields an empty string rather than null.
     */
    val MOCK_QUALITY: String by lazy { NativeSupport.getKey(getContext(), 68) ?: "" }
    val MOCK_ERROR: String by lazy { NativeSupport.getKey(getContext(), 69) ?: "" }
}
