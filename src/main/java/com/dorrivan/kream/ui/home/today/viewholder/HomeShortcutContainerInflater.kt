/*
 * Inflates the shortcut container layout and wraps its child views in a
 * HomeShortcutContainerItemBinding. Each required child is looked up by ID. A missing one throws a
 * NullPointerException that names the resource, so a mismatch between the layout and the binding
 * fails at inflation rather than later during binding.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import w3.HomeShortcutContainerItemBinding

class HomeShortcutContainerInflater private constructor() : (LayoutInflater, ViewGroup) -> HomeShortcutContainerItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): HomeShortcutContainerItemBinding {
        // Passing false for attach keeps the view detached; the parent only supplies layout
        // params.
        val view = inflater.inflate(R.layout.home_shortcut_container_item_view, parent, false)
        val descriptionId = R.id.description
            val description = view.findViewById<TextView>(descriptionId) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(descriptionId))
            val recyclerViewId = R.id.recyclerView
            val recyclerView = view.findViewById<RecyclerView>(recyclerViewId) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(recyclerViewId))
            val titleId = R.id.title
            val title = view.findViewById<TextView>(titleId) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(titleId))
            val titleContainerId = R.id.titleContainer
            val titleContainer = view.findViewById<ConstraintLayout>(titleContainerId) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(titleContainerId))
        // The root must be a ConstraintLayout or this cast throws ClassCastException. Arguments go
        // in the binding's constructor order: description, recyclerView, title, titleContainer.
        return HomeShortcutContainerItemBinding(view as ConstraintLayout, description, recyclerView, title, titleContainer)
    }

    companion object {
        /**
         * The inflater holds no state, so one shared instance serves every parent.
         */
        val instance = HomeShortcutContainerInflater()
    }
}
