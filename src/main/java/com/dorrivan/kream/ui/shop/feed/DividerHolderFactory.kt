/*
 * Builds the binding for a divider row in the shop filter list: it inflates the divider layout
 * into the parent without attaching it and wraps the root ConstraintLayout.
 */
package com.dorrivan.kream.ui.shop.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import s5.ShopFilterDividerItemBinding

internal val DividerHolderFactory = { layoutInflater: Any, parent: Any ->
    val view = (layoutInflater as LayoutInflater).inflate(
        R.layout.shop_filter_divider_item,
        parent as ViewGroup, false
    ) ?: throw NullPointerException("rootView")
    ShopFilterDividerItemBinding(view as ConstraintLayout, 2)
}
