/*
 * Binds a slim banner row. invoke registers the click listener once, and onBind refreshes the
 * title and description, hiding each one when its source value is null or blank. clickHandler
 * receives the position and a url.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import com.dorrivan.kream.util.setVisible
import home.HomeItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.databinding.HomeSlimBannerItemBinding

class HomeSlimBannerBinder(
    private val clickHandler: (Int, url: String) -> Unit
) : (BindingViewHolder<HomeItem.SlimBannerItem, HomeSlimBannerItemBinding>) -> Unit {

    override fun invoke(viewHolder: BindingViewHolder<HomeItem.SlimBannerItem, HomeSlimBannerItemBinding>) {
        // The listener is set outside onBind, so rebinding does not replace it.
        viewHolder.binding.root.setOnClickListener(ViewHolderClickListener(viewHolder, clickHandler, 6))
        viewHolder.onBind {
            val binding = viewHolder.binding
            // Visibility is computed from the banner data rather than from the TextView.
            binding.title.setVisible(!viewHolder.item.banner.title.isNullOrBlank())
            binding.title.text = viewHolder.item.banner.title

            binding.description.setVisible(!viewHolder.item.banner.description.isNullOrBlank())
            binding.description.text = viewHolder.item.banner.description
        }
    }

}
