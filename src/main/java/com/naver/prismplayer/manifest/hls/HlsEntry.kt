package com.naver.prismplayer.manifest.hls

/**
 * One entry of a media playlist; toTag gives its line(s) without the trailing newline.
 */
abstract class HlsEntry {
    abstract fun toTag(): String
}
