/*
 * Inflates the accessory layout and builds an AccessoryItemBinding from its LinearLayout root and
 * three TextViews, checked in the order accessoryTitle, description, title. The first child that
 * is not found ends the checks, and its id is turned into a resource name for the thrown
 * NullPointerException.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.dorrivan.kream.R

import databinding.AccessoryItemBinding

class TitleDescriptionAccessoryItemCreator :
    Function2<LayoutInflater, ViewGroup, AccessoryItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): AccessoryItemBinding {
        val view = inflater.inflate(
            R.layout.display_title_description_accessory_item,
            parent,
            false
        )
        // id of the child looked up last, reported when it is missing
        var id = R.id.accessoryTitle
        // findChildViewById searches the inflated view's descendants and returns null when no view
        // has the id.
        val accessoryTitle = ViewBindings.findChildViewById<TextView>(view, R.id.accessoryTitle)
        if (accessoryTitle != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            if (description != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (title != null) {
                    return AccessoryItemBinding(view as LinearLayout, accessoryTitle, description, title)
                }
            }
        }
        // Example: a layout missing only description leaves id at R.id.description, so title is
        // never looked up and the message names description.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val instance = TitleDescriptionAccessoryItemCreator()
    }
}
