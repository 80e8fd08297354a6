/*
 * Records on the text view that a post's text has been expanded, so other code can find it through
 * the view's tag.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import com.dorrivan.kream.ui.widget.ReadMoreTextView
import app.ui.binding.Profile2Binding

internal class ReadMoreStateHandler(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>
) : (ReadMoreTextView.State) -> Unit {

    override fun invoke(state: ReadMoreTextView.State) {
        if (state == ReadMoreTextView.State.EXPANDED)
            // The tag holds the pair of post id and true; other states leave an earlier tag in
            // place.
            holder.binding.readMoreText.setTag(R.id.expanded_post_tag, holder.item.post?.id to true)
    }
}
