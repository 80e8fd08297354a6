package com.naver.prismplayer.api.audioplatform

import json.JsonField

class ContentUri
@JvmOverloads
constructor(
    /** 스트림 URI */
    @JsonField
    val url: String,

    /** 멀티트랙 선곡값 */
    @JsonField
    val xtd: Long? = null,
)
