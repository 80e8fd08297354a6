/*
 * Horizontal scroll view that reports each new horizontal scroll offset to an optional callback,
 * which StickyTableLayout uses to pin cells.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

class StickyHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalScrollView(context, attrs, defStyleAttr) {
    var scrollXChanged: ((Int) -> Unit)? = null

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the new left offset is forwarded; vertical values and old offsets are dropped.
        scrollXChanged?.invoke(l)
    }
}
