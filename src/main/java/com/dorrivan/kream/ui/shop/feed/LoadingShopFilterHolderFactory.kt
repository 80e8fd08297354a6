/*
 * Builds the binding for a loading placeholder row: the layout is inflated into the parent
 * unattached, and its root must be a ShimmerFrameLayout or the cast throws ClassCastException.
 */
package com.dorrivan.kream.ui.shop.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.facebook.shimmer.ShimmerFrameLayout
import com.dorrivan.kream.R
import s5.LoadingShopFilterItemBinding

internal val LoadingShopFilterHolderFactory: (layoutInflater: Any, parent: Any) -> Any = { inflater, parent ->
    val view = (inflater as LayoutInflater).inflate(
        R.layout.loading_shop_filter_item,
        parent as ViewGroup,
        false
    ) ?: throw NullPointerException("rootView")
    LoadingShopFilterItemBinding(view as ShimmerFrameLayout, 2)
}
