/*
 * Inflates a single shortcut tile and returns its image, image container and title in a
 * HomeShortcutItemBinding. The container binder passes this as viewBindingTransform. Any missing
 * view ID throws a NullPointerException naming the resource.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import w3.HomeShortcutItemBinding

class HomeShortcutItemInflater private constructor() : (LayoutInflater, ViewGroup) -> HomeShortcutItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): HomeShortcutItemBinding {
        val view = inflater.inflate(R.layout.home_shortcut_item_view, parent, false)
        val imageId = R.id.image
            val image = view.findViewById<ImageView>(imageId) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(imageId))
            val imageContainerId = R.id.imageContainer
            val imageContainer = view.findViewById<ConstraintLayout>(imageContainerId) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(imageContainerId))
            val titleId = R.id.title
            val title = view.findViewById<TextView>(titleId) ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(titleId))
        // The cast requires the tile root to be a ConstraintLayout. The instance below is shared
        // because the inflater keeps no state.
        return HomeShortcutItemBinding(view as ConstraintLayout, image, imageContainer, title)
    }

    companion object {
        val instance = HomeShortcutItemInflater()
    }
}
