/*
 * Binds an empty-message item by setting its description and showing the action button only when
 * the item enables it.
 */
package com.dorrivan.kream.ui.social.product.tagged

import app.ui.binding.ButtonTextBinding
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.setVisibleOrGone

private val bind: BindingViewHolder<SocialItem.EmptyMessageItem, ButtonTextBinding>.() -> Unit = bind@{
    val viewBinding = this.binding
    viewBinding.messageText.setText(this@bind.item.emptyDescription)
    // A null emptyButtonEnabled is treated the same as false.
    viewBinding.actionButton.setVisibleOrGone(this@bind.item.emptyButtonEnabled == true)
}
