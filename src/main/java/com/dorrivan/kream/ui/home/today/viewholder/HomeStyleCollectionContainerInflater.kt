/*
 * Inflates the collection row layout and builds its view binding. It looks up the recycler view,
 * the title and the title container in that order. The first view that cannot be found stops the
 * lookup and raises an exception that names its resource.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import databinding.HomeStyleCollectionContainerItemViewBinding

object HomeStyleCollectionContainerInflater : Function2<LayoutInflater, ViewGroup, HomeStyleCollectionContainerItemViewBinding> {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): HomeStyleCollectionContainerItemViewBinding {
        // attachToRoot is false, so the parent only supplies layout parameters and attaching is
        // left to the caller.
        val view = layoutInflater.inflate(R.layout.home_style_collection_container_item_view, parent, false)
        // Tracks the view being looked up so a missing one can be reported.
        var id = R.id.recyclerView
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recyclerView)
        if (recyclerView != null) {
            id = R.id.title
            val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            if (title != null) {
                id = R.id.titleContainer
                val titleContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.titleContainer)
                if (titleContainer != null) {
                    // The root is cast to ConstraintLayout, so a layout with a different root type
                    // fails with ClassCastException.
                    return HomeStyleCollectionContainerItemViewBinding(
                        view as ConstraintLayout,
                        recyclerView,
                        title,
                        titleContainer
                    )
                }
            }
        }
        // Example: if the recycler view and title are found but the title container is not, id
        // holds R.id.titleContainer and its resource name appears in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
