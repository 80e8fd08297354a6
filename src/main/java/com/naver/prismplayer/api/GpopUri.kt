/*
 * Supplies the GPOP endpoint Uri for the real or dev setting. Each string is fetched from
 * NativeSupport on first use and then cached for the process.
 */
package com.naver.prismplayer.api

import android.net.Uri
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.utils.toTrimmedUri

object GpopUri {

    private val DEV: String by lazy {
        // A null key becomes an empty string before trimming.
        NativeSupport.getKey(getContext(), 70) ?: ""
    }

    private val REAL: String by lazy {
        NativeSupport.getKey(getContext(), 71) ?: ""
    }

    fun uriOf(isReal: Boolean): Uri {
        return if (isReal) REAL.toTrimmedUri() else DEV.toTrimmedUri()
    }
}
