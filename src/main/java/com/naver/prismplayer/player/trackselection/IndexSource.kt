package com.naver.prismplayer.player.trackselection

/**
 * A source of a track index (IndexHolder holds one). Written from IndexHolder, its one implementer.
 */
interface IndexSource {
    fun getIndex(): Int
}
