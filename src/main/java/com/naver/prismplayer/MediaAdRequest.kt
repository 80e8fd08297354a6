/*
 * Describes an ad request: tag URI, inline response, ad info, unit params and start position.
 */
package com.naver.prismplayer

import com.naver.prismplayer.videoadvertise.AdInfo
import kotlin.jvm.JvmOverloads

data class MediaAdRequest @JvmOverloads constructor(
    val adSystem: String? = null,
    val adTagUri: String? = null,
    val adResponse: String? = null,
    val initialAdPositionMs: Long = 0,
    val adInfo: AdInfo? = null,
    val adUnitParams: Any? = null
) {
    /**
     * Computed once at construction; adSystem and initialAdPositionMs never affect it.
     */
    val empty = (adTagUri == null && adResponse == null && adInfo == null && adUnitParams == null)
}
