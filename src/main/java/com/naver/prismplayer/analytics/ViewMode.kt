/*
 * Only FEED has a pc code; END maps to null.
 */
package com.naver.prismplayer.analytics

enum class ViewMode {
    FEED, END;

    val pc: String?
        get() {
            return when (this) {
                FEED -> "F"
                else -> null
            }
        }
}
