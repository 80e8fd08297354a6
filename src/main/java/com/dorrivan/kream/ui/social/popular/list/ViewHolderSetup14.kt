/*
 * Setup callback for a row view holder; its body leaves the holder unchanged.
 */
package com.dorrivan.kream.ui.social.popular.list

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.databinding.PopularListRowBinding

class ViewHolderSetup14 : (BindingViewHolder<PopularListRowBinding>) -> Unit {
    override fun invoke(p1: BindingViewHolder<PopularListRowBinding>) {

    }
}
