package com.naver.prismplayer.multiview

import android.graphics.RectF

/**
 * binarySearch needs the entries sorted by timeMs in ascending order.
 */
class AutoCam(val name: String) : ArrayList<TimedRectF>() {
    fun rectAt(positionMs: Long): RectF? {
        // With rects at 0, 1000 and 2000, position 1500 gets the rect at 2000. Any position after
        // the last entry gets null.
        val index = binarySearch { it.timeMs.compareTo(positionMs) }
        return if (index < 0) {
            // no exact match: take the rect at the insertion point
            getOrNull(index.inv())
        } else {
            get(index)
        }
    }

    /**
     * Throws NoSuchElementException when the list is empty.
     */
    val durationMs: Long
        get() = last().timeMs - first().timeMs

}
