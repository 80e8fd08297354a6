/*
 * Resolves relative URLs against a base with UriUtil, returning the input unchanged when the base
 * is null or empty, or when resolving throws.
 */
package com.naver.prismplayer.utils

import android.net.Uri
import com.google.android.exoplayer2.util.UriUtil

fun Uri.resolveUri(baseUri: String?): Uri {
    return runCatching {
        Uri.parse(this.toString().resolveUrl(baseUri))
    }.getOrDefault(this)
}

fun String.resolveUrl(baseUri: String?): String {
    return if (baseUri.isNullOrEmpty()) {
        this
    } else {
        runCatching {
            UriUtil.resolve(baseUri, this)
        }.getOrDefault(this)
    }
}
