/*
 * Inflates the banner loading layout and wraps it in a BannerLoadingBinding once both required
 * children are found. Before each lookup, missingId is set to that lookup's ID, so when a lookup
 * returns null the thrown NullPointerException names that resource.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.dorrivan.kream.R
import databinding.BannerLoadingBinding
import androidx.viewbinding.ViewBindings

internal val BannerLoadingInflater = inflate@{ inflater: LayoutInflater, parent: ViewGroup ->
    val view = inflater.inflate(R.layout.loading_home_banner_item_view, parent, false)
    // Tracks the child that is looked up, so a missing one can be named in the error
    var missingId = R.id.loadingContainer
    val loadingContainer = ViewBindings.findChildViewById(view, R.id.loadingContainer) as ConstraintLayout?
    if (loadingContainer != null) {
        // loadingContainer exists at this point, so any error from here on names loadingView.
        missingId = R.id.loadingView
        val loadingView: View? = ViewBindings.findChildViewById(view, R.id.loadingView)
        if (loadingView != null) {
            // The root is cast to ShimmerFrameLayout only after both children are found.
            return@inflate BannerLoadingBinding(view as ShimmerFrameLayout, loadingContainer, loadingView)
        }
    }
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
