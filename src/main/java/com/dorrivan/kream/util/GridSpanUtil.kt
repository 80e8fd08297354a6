package com.dorrivan.kream.util

import android.content.res.Configuration

/** The grid's column count under the name a brand's tagged styles use (written from that caller). */
object GridSpanUtil {
    /** [baseCount] columns, more on wider screens, at most [maxCount] (LargeScreenUtils' rule). */
    fun getSpanCount(configuration: Configuration, baseCount: Int, maxCount: Int): Int =
        LargeScreenUtils.calculateColumnCount(configuration, baseCount, maxCount)
}
