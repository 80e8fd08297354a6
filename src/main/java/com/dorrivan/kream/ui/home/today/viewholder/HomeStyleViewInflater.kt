/*
 * Inflates a single style card layout and builds its binding from four child views. They are
 * looked up as gradient, feed image, profile image, then user name. The first missing view ends
 * the lookup with an exception that names it. HomeStyleCollectionBinder uses this as the inflater
 * for its inner adapter.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.CircleImageView
import com.dorrivan.kream.ui.widget.RoundedImageView
import databinding.HomeStyleItemViewBinding

object HomeStyleViewInflater : Function2<LayoutInflater, ViewGroup, HomeStyleItemViewBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): HomeStyleItemViewBinding {
        // The view is not attached here, and the parent only shapes its layout parameters.
        val view = layoutInflater.inflate(R.layout.home_style_collection_item_view, parent, false)
        // Tracks the view being looked up so a missing one can be reported.
        var id = R.id.bgGradient
        val bgGradient = ViewBindings.findChildViewById<View>(view, R.id.bgGradient)
        if (bgGradient != null) {
            id = R.id.feedImage
            val feedImage = ViewBindings.findChildViewById<RoundedImageView>(view, R.id.feedImage)
            if (feedImage != null) {
                id = R.id.profileImage
                val profileImage = ViewBindings.findChildViewById<CircleImageView>(view, R.id.profileImage)
                if (profileImage != null) {
                    id = R.id.userName
                    val userName = ViewBindings.findChildViewById<TextView>(view, R.id.userName)
                    if (userName != null) {
                        // The root is cast to ConstraintLayout, which throws ClassCastException if
                        // the layout root is another type.
                        return HomeStyleItemViewBinding(
                            view as ConstraintLayout,
                            bgGradient,
                            feedImage,
                            profileImage,
                            userName
                        )
                    }
                }
            }
        }
        // Example: if only userName is absent, id was last set to R.id.userName, so the message
        // names that view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
