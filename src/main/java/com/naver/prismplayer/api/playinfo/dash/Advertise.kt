package com.naver.prismplayer.api.playinfo.dash

/** Video meta: the ad system info and the ad tag source. */
class Advertise(val info: String? = null, val source: Source? = null)
