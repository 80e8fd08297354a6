/*
 * Lazily loads two key strings from NativeSupport, caches them in one Hmac holder, and exposes
 * them as DEV and REAL.
 */
package com.naver.prismplayer.api

import androidx.annotation.Keep
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.player.PrismPlayer

internal object HmacKey {

    internal var hmac: Hmac? = null

    @JvmStatic
    val DEV: String by lazy {
        // The first read of either property fills hmac, which needs a PrismPlayer instance
        // reachable through requireInstance.
        init()
        hmac?.d ?: ""
    }

    @JvmStatic
    val REAL: String by lazy {
        init()
        hmac?.r ?: ""
    }

    @Keep
    internal class Hmac {
        @Keep
        var r: String? = null

        @Keep
        var d: String? = null
    }

    internal fun init(): Boolean {
        // This null check limits the native lookups to a single pair, even though both lazy
        // properties call init.
        if (hmac == null) {
            hmac = Hmac().apply {
                r = NativeSupport.getKey(PrismPlayer.requireInstance().context, 0)
                d = NativeSupport.getKey(PrismPlayer.requireInstance().context, 1)
            }
        }
        return hmac != null
    }
}
