/*
 * Converts between plain source URIs and shls download URIs, which carry the source in the uri
 * query parameter and an optional MD5 in md5.
 */
package com.naver.prismplayer.security

import android.net.Uri
import com.naver.prismplayer.utils.toTrimmedUri

const val SCHEME = "shls"
const val HOST = "download"
const val PARAM_URI = "uri"
const val PARAM_MD5 = "md5"

/**
 * @return Pair<Source URI, MD5>
 */
@Suppress("unused")
internal fun Uri.parseDownloadUri(): Pair<String?, String?> {
    // Any other scheme or host gives a pair of nulls, and a missing parameter gives null.
    return if (scheme == SCHEME && host == HOST) {
        getQueryParameter(PARAM_URI) to getQueryParameter(PARAM_MD5)
    } else null to null
}

@Suppress("unused")
internal fun String.buildDownloadUri(md5: String? = null): Uri {
    if (isEmpty()) return Uri.EMPTY
    val uri = this.toTrimmedUri()
    // An existing download URI is returned as is rather than nested.
    if (uri.scheme == SCHEME && uri.host == HOST) return uri
    return Uri.Builder().apply {
        scheme(SCHEME)
        authority(HOST)
        // The receiver string is appended as given, not trimmed, and Uri.Builder encodes it.
        appendQueryParameter(PARAM_URI, this@buildDownloadUri)
        // A null or empty md5 is left out.
        if (!md5.isNullOrEmpty()) appendQueryParameter(PARAM_MD5, md5)
    }.build()
}
