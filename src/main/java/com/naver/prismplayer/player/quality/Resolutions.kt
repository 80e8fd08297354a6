package com.naver.prismplayer.player.quality

/**
 * The resolution value of a video whose shorter side has this many pixels (1920x1080 is 1080p).
 */
internal fun Int.resolutionOf(): Int = this
