/*
 * Inflates the reset filter layout into the parent without attaching it and wraps its root, which
 * must be an ImageView, in the reset binding.
 */
package com.dorrivan.kream.ui.shop.feed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.dorrivan.kream.R
import s5.ShopFilterResetItemBinding

internal val ResetHolderFactory: (layoutInflater: Any, parent: Any) -> Any = { inflater, parent ->
    val view = (inflater as LayoutInflater).inflate(R.layout.shop_filter_reset_item, parent as ViewGroup, false)
        ?: throw NullPointerException("rootView")
    ShopFilterResetItemBinding(view as ImageView)
}
