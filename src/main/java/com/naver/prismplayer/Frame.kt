/*
 * Describes an id-tagged rectangle with position, size and z-order; empty() returns one shared
 * default.
 */
package com.naver.prismplayer

data class Frame(
    val id: String = "",
    val x: Int = 0,
    val y: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
    val zOrder: Int = 0
) {
    companion object {
        private val EMPTY = Frame()

        @JvmStatic
        fun empty(): Frame = EMPTY
    }
}
