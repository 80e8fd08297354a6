package com.naver.prismplayer.api.playinfo

/**
 * The ad system a play info's advertise info names (MediaAdRequest.adSystem); an empty info names
 * none. Written from its callers (MPDUtil, LiveCloud, MediaExtension), which pass the info as is.
 */
internal fun adSystemOf(info: String?): String? = info?.takeIf { it.isNotEmpty() }
