/*
 * Inflates the immediate-delivery filter layout into the parent without attaching it, casts the
 * root to TextView and wraps it in its binding; any other root type makes the cast throw.
 */
package com.dorrivan.kream.ui.shop.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dorrivan.kream.R
import s5.ShopFilterImmediateDeliveryItemBinding

internal val ImmediateDeliveryHolderFactory: (layoutInflater: Any, parent: Any) -> Any = { inflater, parent ->
    val view = (inflater as LayoutInflater).inflate(
        R.layout.shop_filter_immediate_delivery_item,
        parent as ViewGroup, false
    ) ?: throw NullPointerException("rootView")
    ShopFilterImmediateDeliveryItemBinding(view as TextView)
}
