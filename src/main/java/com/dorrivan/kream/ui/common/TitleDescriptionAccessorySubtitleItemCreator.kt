/*
 * Inflates the accessory-subtitle layout and builds an AccessorySubtitleItemBinding from its
 * ConstraintLayout root and four TextViews, looked up as accessoryTitle, description, subtitle,
 * title. Each lookup runs only if the one before succeeded. A failure throws a
 * NullPointerException naming the child that was missing.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.dorrivan.kream.R

import databinding.AccessorySubtitleItemBinding

class TitleDescriptionAccessorySubtitleItemCreator :
    Function2<LayoutInflater, ViewGroup, AccessorySubtitleItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AccessorySubtitleItemBinding {
        // The view is inflated detached from parent; parent only supplies layout parameters.
        val view = inflater.inflate(
            R.layout.display_title_description_accessory_subtitle_item,
            parent,
            false
        )
        // id of the child looked up last, reported when it is missing
        var id = R.id.accessoryTitle
        val accessoryTitle = ViewBindings.findChildViewById<TextView>(view, R.id.accessoryTitle)
        if (accessoryTitle != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            if (description != null) {
                id = R.id.subtitle
                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                if (subtitle != null) {
                    id = R.id.title
                    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                    if (title != null) {
                        // The root cast fails with a ClassCastException if the layout's root is
                        // not a ConstraintLayout.
                        return AccessorySubtitleItemBinding(view as ConstraintLayout, accessoryTitle, description, subtitle, title)
                    }
                }
            }
        }
        // Example: with subtitle absent, id is R.id.subtitle here and title is never checked.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val instance = TitleDescriptionAccessorySubtitleItemCreator()
    }
}
