/*
 * Builds the list delegate for a SocialItem.EmptyCommentItem row, which holds a single action
 * button. On each bind, the item's emptyButtonEnabled flag shows or hides the button. Tapping it
 * calls onMoreClick when one was given.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ButtonTextBinding

fun feedEmptyCommentMoreViewHolder(
    onMoreClick: (() -> Unit)? = null
) =
    adapterDelegateViewBinding<SocialItem.EmptyCommentItem, SocialItem, ButtonTextBinding>(
        { layoutInflater, root -> ButtonTextBinding.inflate(layoutInflater, root, false) },
        { item, _, _ -> item is SocialItem.EmptyCommentItem }) {

        // With the default null callback, the button still takes clicks but does nothing.
        binding.actionButton.setOnClickListener { onMoreClick?.invoke() }

        onBind {
            binding.actionButton.setVisibleOrGone(item.emptyButtonEnabled)
        }
    }
