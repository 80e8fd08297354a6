/*
 * Holds a clip's start and end times in milliseconds; the end defaults to Long.MIN_VALUE.
 */
package com.naver.prismplayer

data class Clip(val startMs: Long, val endMs: Long = Long.MIN_VALUE)
