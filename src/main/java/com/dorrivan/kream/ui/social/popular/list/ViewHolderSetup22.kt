/*
 * Setup callback for a footer view holder; its body leaves the holder unchanged.
 */
package com.dorrivan.kream.ui.social.popular.list

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.databinding.PopularListFooterBinding

class ViewHolderSetup22 : (BindingViewHolder<PopularListFooterBinding>) -> Unit {
    override fun invoke(p1: BindingViewHolder<PopularListFooterBinding>) {
    }
}
