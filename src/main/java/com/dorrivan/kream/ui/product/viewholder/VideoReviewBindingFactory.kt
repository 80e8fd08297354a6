/*
 * Turns an inflated video-review layout into a VideoReviewBinding by looking up its required
 * children in a fixed nested order. If every lookup succeeds, it returns a binding rooted at the
 * layout's LinearLayout. If one fails, it stops at that child and throws, naming its resource ID.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.CircleImageView
import com.dorrivan.kream.ui.widget.RoundedImageView
import databinding.VideoReviewBinding
import androidx.viewbinding.ViewBindings

// Inflates product_detail_video_review and binds its views, failing on the first missing one.
val VideoReviewBindingFactory: (LayoutInflater, ViewGroup) -> VideoReviewBinding = factory@{ inflater, parent ->
    val view = inflater.inflate(R.layout.product_detail_video_review, parent, false)
    // missingId is set before each lookup, so when a lookup returns null and control falls out of
    // the nesting, it still holds the ID that failed; for example, an absent singleChannelName
    // leaves missingId at R.id.singleChannelName.
    var missingId = R.id.recyclerView
    val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
    if (recyclerView != null) {
        missingId = R.id.singleChannelName
        val channelName = ViewBindings.findChildViewById(view, R.id.singleChannelName) as TextView?
        if (channelName != null) {
            missingId = R.id.singleChannelProfile
            val channelProfile = ViewBindings.findChildViewById(view, R.id.singleChannelProfile) as CircleImageView?
            if (channelProfile != null) {
                missingId = R.id.singleVideoItemContainer
                val container = ViewBindings.findChildViewById(view, R.id.singleVideoItemContainer) as ConstraintLayout?
                if (container != null) {
                    missingId = R.id.singleVideoThumbnail
                    val thumbnail = ViewBindings.findChildViewById(view, R.id.singleVideoThumbnail) as RoundedImageView?
                    if (thumbnail != null) {
                        missingId = R.id.singleVideoTitle
                        val title = ViewBindings.findChildViewById(view, R.id.singleVideoTitle) as TextView?
                        if (title != null) {
                            missingId = R.id.singleYoutubeIcon
                            val youtubeIcon = ViewBindings.findChildViewById(view, R.id.singleYoutubeIcon) as ImageView?
                            if (youtubeIcon != null) {
                                missingId = R.id.title
                                // The header title view only has to exist and is not passed on;
                                // the binding's title argument is the singleVideoTitle view found
                                // above.
                                if ((ViewBindings.findChildViewById(view, R.id.title) as TextView?) != null) {
                                    // Casting the root to LinearLayout throws ClassCastException
                                    // if the layout's root is any other view type.
                                    return@factory VideoReviewBinding(
                                        view as LinearLayout, recyclerView, channelName, channelProfile,
                                        container, thumbnail, title, youtubeIcon
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Reached only after a failed lookup; getResourceName yields the package:type/entry form of
    // missingId for the error text.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
