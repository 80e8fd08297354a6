package com.naver.prismplayer.api.playinfo.dash

/**
 * A parsed DASH MPD: its periods, whether it is dynamic (live), the extension's videoId and
 * expireTime, and the XML text it was parsed from (body).
 */
class MPD(
        val periods: List<Period>,
        val dynamic: Boolean = false,
        val videoId: String? = null,
        val expireTime: String? = null,
        val body: String? = null
)
