/*
 * Expands the post's read-more text on request; ResetGuideAction holds the matching collapse.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import app.ui.binding.Profile2Binding

class ReadMoreAction(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>,
) {
    fun performReadMore() {
        holder.binding.readMoreText.expand()
    }
}
