/*
 * Pairs a Uri with an HMAC supplier that is called on every read of hmac.
 */
package com.naver.prismplayer.utils

import android.net.Uri

data class HmacUri(val uriValue: Uri, val getHmac: () -> String?) {

    /**
     * Wraps a fixed HMAC value in a supplier.
     */
    constructor(uri: Uri, hmac: String?) : this(uri, { hmac })

    val hmac: String?
        get() = getHmac()
}
