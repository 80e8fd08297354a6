/*
 * Inflates the card container placeholder layout and builds a CardLoadingBinding once all four
 * required children are found. Each nested lookup first sets missingId, so a failed lookup leaves
 * behind the ID that the thrown NullPointerException names.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.dorrivan.kream.R
import databinding.CardLoadingBinding
import androidx.viewbinding.ViewBindings

internal val CardLoadingInflater = inflate@{ inflater: LayoutInflater, parent: ViewGroup ->
    val view = inflater.inflate(R.layout.loading_home_card_container_item_view, parent, false)
    // Tracks the child that is looked up, so a missing one can be named in the error
    var missingId = R.id.description
    val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
    if (description != null) {
        missingId = R.id.recyclerView
        // This RecyclerView is the one CardLoadingDelegate fills with its placeholder adapter on
        // bind.
        val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.title
            val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
            if (title != null) {
                missingId = R.id.titleContainer
                val titleContainer = ViewBindings.findChildViewById(view, R.id.titleContainer) as ConstraintLayout?
                if (titleContainer != null) {
                    // The root must be a ShimmerFrameLayout, and this cast runs only after all
                    // four children were found.
                    return@inflate CardLoadingBinding(
                        view as ShimmerFrameLayout,
                        description,
                        recyclerView,
                        title,
                        titleContainer
                    )
                }
            }
        }
    }
    // This is reached only when a lookup returned null. For example, a missing titleContainer
    // leaves missingId at R.id.titleContainer.
    val resourceName = view.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
}
