/*
 * Builds the list delegate that shows a text-only feed post in a profile-style row. The avatar
 * shows the author's image and reports taps. The subtitle shows the post text with mentions,
 * prefixed by the nickname. The name view shows when the post was created. The tap listener is
 * attached once per holder, while onBind refreshes the views for each item.
 */
package com.dorrivan.kream.ui.social.feed.detail

import app.ui.binding.ProfileItemBinding2
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.tracker.util.trackClickStylePostTag
import com.dorrivan.kream.ui.social.feed.FeedItemModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatRelativeTime
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setTextWithMentions

fun feedTextViewHolder(
    onUserClick: (SocialUser) -> Unit,
): AdapterDelegate<List<SocialItem>> =
    adapterDelegateViewBinding<SocialItem.FeedTextItem, SocialItem, ProfileItemBinding2>(
        { inflater, parent -> ProfileItemBinding2.inflate(inflater, parent, false) },
    ) {
        // The item is read when the tap happens, so the currently bound post is used; posts
        // without a socialUser ignore taps.
        binding.avatar.setOnClickListener { onUserClick(item.post.socialUser ?: return@setOnClickListener) }

        onBind {
            binding.avatar.load(
                item.post.socialUser?.profileImageUrl,
                R.drawable.profile_placeholder,
                scale = ProductImageScale.Small,
            )
            binding.subtitle.setTextWithMentions(item.post.text, item.post.lookup, item.post.socialUser, prependNickname = true, onClick = {
                // Only hashtag lookups are tracked, and only when the holder is bound to a feed adapter
                if ("#" !in it.getLookupText()) return@setTextWithMentions
                val adapter = bindingAdapter as? FeedItemModel ?: return@setTextWithMentions
                adapter.trackClickStylePostTag(adapter.title, it.getLookupText())
            })
            // The age is measured against dateTimeLoaded; when dateCreated is null, the text is
            // set to null.
            binding.name.text = item.post.dateCreated?.formatRelativeTime(item.dateTimeLoaded)
        }
    }
