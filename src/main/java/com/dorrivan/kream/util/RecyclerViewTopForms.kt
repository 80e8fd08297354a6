package com.dorrivan.kream.util

import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView

/* Helpers the Today feed's fragment and rows call by these names (written from their calls). */

/** Whether the list shows its first row from its top (the feed's TopScrollable check). */
fun RecyclerView.isRecyclerViewAtTop(): Boolean = isScrolledToTop()

/** A colour of the app, in a row's set-up. */
fun BindingViewHolder<*, *>.colorCompat(@ColorRes resId: Int): Int = getColor(resId)
