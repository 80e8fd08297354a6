/*
 * Supplies the given url as a trimmed Uri, or null when no url was given.
 */
package com.naver.prismplayer.analytics.qoe

import android.net.Uri
import com.naver.prismplayer.utils.toTrimmedUri

internal class OverridePolicyApiUriSupplier(private val url: String?) : () -> Uri? {

    override fun invoke() = url?.toTrimmedUri()
}
