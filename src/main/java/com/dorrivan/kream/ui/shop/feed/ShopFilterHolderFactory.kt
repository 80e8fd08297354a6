/*
 * Inflates the filter chip layout into the parent unattached and wraps its root, which must be a
 * TextView, in the binding ShopFilterBinder fills.
 */
package com.dorrivan.kream.ui.shop.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dorrivan.kream.R
import s5.ShopFilterItemBinding

internal val ShopFilterHolderFactory: (layoutInflater: Any, parent: Any) -> Any = { inflater, parent ->
    val view = (inflater as LayoutInflater).inflate(R.layout.shop_filter_item, parent as ViewGroup, false)
        ?: throw NullPointerException("rootView")
    ShopFilterItemBinding(view as TextView)
}
