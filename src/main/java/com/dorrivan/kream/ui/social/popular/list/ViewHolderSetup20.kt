/*
 * Setup callback for a spacer view holder; its body leaves the holder unchanged.
 */
package com.dorrivan.kream.ui.social.popular.list

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.databinding.PopularListSpacerBinding

class ViewHolderSetup20 : (BindingViewHolder<PopularListSpacerBinding>) -> Unit {
    override fun invoke(p1: BindingViewHolder<PopularListSpacerBinding>) {

    }
}
