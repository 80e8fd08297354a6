/*
 * Holds one mutable Int index, 0 unless given. readIndex and writeIndex take the object's lock,
 * while getIndex does not.
 */
package com.naver.prismplayer.player.trackselection

class IndexHolder(
    private var index: Int = 0
) : IndexSource {

    override fun getIndex(): Int {
        return index
    }

    @Synchronized
    fun readIndex(): Int {
        return index
    }

    @Synchronized
    fun writeIndex(index: Int) {
        this.index = index
    }

}
