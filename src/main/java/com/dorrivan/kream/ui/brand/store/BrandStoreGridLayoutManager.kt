/*
 * Grid layout manager that blocks vertical scrolling while scrollEnabled is false, its starting
 * value, and otherwise defers to GridLayoutManager.
 */
package com.dorrivan.kream.ui.brand.store

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class BrandStoreGridLayoutManager(context: Context?, spanCount: Int) :
    GridLayoutManager(context, spanCount) {
    var scrollEnabled = false

    // Vertical scrolling is only allowed while enabled.
    override fun canScrollVertically(): Boolean = scrollEnabled && super.canScrollVertically()
}
