/*
 * Builds the binding for the hashtag row by hand. It inflates the row layout without attaching it
 * and then looks up the required nested RecyclerView. It returns the root and list together as the
 * binding. A missing list fails at once, with a message that names the view ID.
 */
package com.dorrivan.kream.ui.social.feed.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.NestedScrollableHost
import databinding.SocialFeedHashtagsBinding
import androidx.viewbinding.ViewBindings

object SocialHashTagsBindingFactory :
    (LayoutInflater, ViewGroup) -> SocialFeedHashtagsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): SocialFeedHashtagsBinding {
        // Passing the parent with false only supplies layout params; the RecyclerView attaches the
        // row itself.
        val view = inflater.inflate(
            R.layout.social_feed_hashtags_item_view,
            parent,
            false
        )
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView == null) {
            val name = view.resources.getResourceName(R.id.recyclerView)
            throw NullPointerException("Missing required view with ID: $name")
        }
        // The layout's root must be a NestedScrollableHost, or this cast throws.
        return SocialFeedHashtagsBinding(
            view as NestedScrollableHost,
            recyclerView
        )
    }
}
