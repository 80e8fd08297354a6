package com.dorrivan.kream.ui.social.feed.detail

import app.ui.binding.ProfileItemBinding2
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickStyleHashtag
import com.dorrivan.kream.ui.social.feed.FeedItemModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatRelativeTime
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVerifiedText

/**
 * Handles only PostHeaderItem entries.
 */
fun feedTextViewHolder(
    onUserClick: (SocialUser) -> Unit,
): AdapterDelegate<List<SocialItem>> =
    adapterDelegateViewBinding<SocialItem.FeedTextItem, SocialItem, ProfileItemBinding2>(
        { inflater, parent -> ProfileItemBinding2.inflate(inflater, parent, false) },
    ) {
        // Set once per holder rather than in onBind, but item is read at click time, so it always
        // uses the currently bound post. A post without a user ignores the click.
        binding.avatar.setOnClickListener { onUserClick(item.post.socialUser ?: return@setOnClickListener) }

        onBind {
            binding.avatar.load(
                item.post.socialUser?.profileImageUrl,
                R.drawable.profile_placeholder,
                scale = ProductImageScale.Small,
            )
            binding.subtitle.setVerifiedText(item.post.displayName, item.post.verifiedType, item.post.socialUser, isFeed = true, onClick = {
                // Only hashtag lookups are tracked, and only when the holder is bound to a feed adapter
                if ("#" !in it.lookupText) return@setVerifiedText
                val adapter = bindingAdapter as? FeedItemModel ?: return@setVerifiedText
                adapter.trackClickStyleHashtag(adapter.title, it.lookupText)
            })
            // Relative time is measured against item.currentTime, not the device clock. A null
            // createdAt leaves the text empty.
            binding.name.text = item.post.dateCreated?.formatRelativeTime(item.dateTimeLoaded)
        }
    }
