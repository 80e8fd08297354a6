package com.naver.prismplayer.utils

import android.net.Uri
import url.UrlResolver

/**
 * Any failure returns the receiver unchanged.
 */
fun Uri.resolveUri(baseUri: String?): Uri {
    return runCatching {
        Uri.parse(this.toString().resolveUrl(baseUri))
    }.getOrDefault(this)
}

/**
 * A null or empty base, or a resolver failure, leaves the string unchanged.
 */
fun String.resolveUrl(baseUri: String?): String {
    return if (baseUri.isNullOrEmpty()) {
        this
    } else {
        runCatching {
            UrlResolver.resolve(UrlResolver.parse(baseUri), this)
        }.getOrDefault(this)
    }
}
