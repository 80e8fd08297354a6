package com.naver.prismplayer.api.playinfo.dash

/**
 * A source of the video meta extension (a thumbnail, sprite, subtitle or ad source): its type, pattern
 * type and its text (a url or url pattern).
 */
class Source(val type: String? = null, val patternType: String? = null, val text: String? = null)
