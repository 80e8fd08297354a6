package com.dorrivan.kream.ui.shop.category

import androidx.recyclerview.widget.RecyclerView

/**
 * The sub category list's scroll listener (ProductCategorySubFragment adds it to its list). The
 * tree shows nothing it does on a scroll (no member of the fragment or its view model takes a
 * scroll event), so it only holds the fragment it was made for.
 */
class ScrollListener(private val fragment: ProductCategorySubFragment) : RecyclerView.OnScrollListener()
