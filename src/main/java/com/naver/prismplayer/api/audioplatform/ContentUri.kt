/*
 * Pairs a stream URL with an optional xtd; @JvmOverloads lets Java callers omit xtd.
 */
package com.naver.prismplayer.api.audioplatform

import com.google.gson.annotations.Expose

class ContentUri
@JvmOverloads
constructor(
    /** 스트림 URI */
    @Expose
    val url: String,

    /** 멀티트랙 선곡값 */
    @Expose
    val xtd: Long? = null,
)
