/*
 * Shows suggestion rows for a paged list of SearchItem values, choosing the layout by the item's
 * concrete type: users get a circular avatar row and hashtags get a product info row. Each
 * delegate sets its click listener when the row is created and fills its views in onBind, and
 * onItemClick receives the clicked item. Two rows count as the same item only when their values
 * are equal, so any changed field forces a rebind.
 */
package com.dorrivan.kream.ui.social.suggest

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatSignedCount
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.normalizeHandle
import com.dorrivan.kream.util.setVerifiedText
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.CircleAvatarBinding
import app.ui.binding.ProductInfoBinding
import search.item.SearchItem
import search.item.SearchItem.SocialSearchSuggestHashTagItem
import search.item.SearchItem.SocialSearchSuggestUserItem

class SuggestAdapter(
    val onItemClick: (SearchItem) -> Unit,
) : PagingDataAdapterDelegate<SearchItem>(
    ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
    adapterDelegateViewBinding<SocialSearchSuggestUserItem, SearchItem, CircleAvatarBinding>(
        { layoutInflater, parent -> CircleAvatarBinding.inflate(layoutInflater, parent, false) },
    ) {
        // Set once per row outside onBind, the lambda reads item only when clicked, so it reports
        // the item the row currently holds.
        binding.root.setOnClickListener { onItemClick(item) }
        onBind {
            binding.avatar.load(
                item.socialObject.profileImageUrl,
                R.drawable.default_avatar,
                scale = ProductImageScale.Small,
            )
            binding.subText.setVerifiedText(
                item.socialObject.username?.normalizeHandle(),
                item.socialObject.verifiedType,
            )
            // A null or empty display name hides the name line, leaving only the handle.
            item.socialObject.displayName?.takeIf(CharSequence::isNotEmpty)?.let {
                binding.nameText.text = it
                binding.nameText.setVisibleOrGone(true)
            } ?: binding.nameText.setVisibleOrGone(false)
        }
    },
    adapterDelegateViewBinding<SocialSearchSuggestHashTagItem, SearchItem, ProductInfoBinding>(
        { layoutInflater, parent -> ProductInfoBinding.inflate(layoutInflater, parent, false) },
    ) {
        binding.root.setOnClickListener { onItemClick(item) }
        onBind {
            binding.detailText.text = item.socialObject.tag
            // The zero fallback never shows on screen, because the next line hides this text
            // whenever counterDisplay is null.
            binding.nameText.text = "${getString(R.string.hashtag_count_label)} ${item.socialObject.counterDisplay?.formatSignedCount() ?: 0}"
            binding.nameText.setVisibleOrGone(item.socialObject.counterDisplay != null)
        }
    },
)
