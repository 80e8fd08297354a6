/*
 * Handles a tap on a lookup inside the post text by sending a tracking event. Lookups whose text
 * does not start with "#" are ignored.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import com.dorrivan.kream.models.social.Lookup
import com.dorrivan.kream.models.social.lookupText
import com.dorrivan.kream.tracker.util.trackClickStyleLookup
import com.dorrivan.kream.ui.social.feed.FeedItemModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.SocialViewHolder
import app.ui.binding.Profile2Binding

internal class FeedLookupSelectHandler(
    private val holder: SocialViewHolder<SocialItem.FeedItem, Profile2Binding>
) : (Lookup) -> Unit {

    override fun invoke(lookup: Lookup) {
        if (lookup.lookupText.startsWith("#")) {
            // The event is sent only when the holder's binding adapter is a `FeedItemModel`; any
            // other adapter skips it without error.
            val feedItemModel = holder.bindingAdapter as? FeedItemModel
            feedItemModel?.let {
                trackClickStyleLookup(feedItemModel, feedItemModel.title, lookup.lookupText)
            }
        }
    }
}
