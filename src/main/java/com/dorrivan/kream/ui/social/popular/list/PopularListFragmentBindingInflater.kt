/*
 * Builds the fragment's view binding by hand: inflates popular_list_fragment, attaches it when
 * asked, then looks up the recycler view, swipe refresh and toolbar by ID. The lookups are nested,
 * so the first missing view ends the chain with a NullPointerException naming its ID.
 */
package com.dorrivan.kream.ui.social.popular.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.PopularListFragmentBinding
import com.google.android.material.appbar.MaterialToolbar

object PopularListFragmentBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PopularListFragmentBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): PopularListFragmentBinding {
        // Always inflated unattached; attaching is left to the caller's flag below.
        val root = p1.inflate(R.layout.popular_list_fragment, p2, false)
        if(p3) {
            // With p3 true the parent must be non-null, or the !! throws.
            p2!!.addView(root)
        }
        return root.let {
            val id = R.id.recyclerView
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(it, id)
            if (recyclerView != null) {
                val id = R.id.swipeRefresh
                val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(it, id)
                if (swipeRefresh != null) {
                    val id = R.id.toolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(it, id)
                    if (toolbar != null) {
                        // The root is passed twice, first cast to CoordinatorLayout, which throws
                        // ClassCastException if the layout root is another type.
                        PopularListFragmentBinding(it as CoordinatorLayout, it, recyclerView, swipeRefresh, toolbar) }
                    else {
                        // Each id shadows the one before, so every message names the lookup that
                        // failed.
                        throw NullPointerException("Missing required view with ID: ${it.getResources().getResourceName(id)}")
                    }
                }
                else {
                    throw NullPointerException("Missing required view with ID: ${it.getResources().getResourceName(id)}")
                }
            }
            else {
                throw NullPointerException("Missing required view with ID: ${it.getResources().getResourceName(id)}")
            }
        }
    }
}
