/*
 * Builds the delegate that shows a container's title and description as a header, hiding whichever
 * one is blank.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.adapterDelegateViewBinding
import databinding.HomeHeaderBinding
import home.HomeItem

fun homeHeaderViewHolder() = adapterDelegateViewBinding<HomeItem.ContainerItem, HomeItem, HomeHeaderBinding>({ layoutInflater, parent -> HomeHeaderBinding.inflate(layoutInflater, parent, false)}) {
    bind {
        binding.title.text = item.container.title
        binding.description.text = item.container.description
        // Visibility is checked after assignment, so null or whitespace-only text hides the view.
        binding.title.setVisible(!binding.title.text.isNullOrBlank())
        binding.description.setVisible(!binding.description.text.isNullOrBlank())
    }
}
