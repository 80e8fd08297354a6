package com.naver.exoplayer.upstream

/**
 * Rewrites one piece of data a data source reads (e.g. a line of a manifest) before the player
 * sees it.
 */
interface Transformer<T> {
    fun transform(data: T): T
}
