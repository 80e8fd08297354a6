/*
 * Inflates the accessory row layout and binds its accessoryTitle, description and title text
 * views. Each lookup sits inside the previous lookup's let, so the binding is returned only when
 * all three are found.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import s5.TitleLeftAlignedAccessoryBinding
import androidx.viewbinding.ViewBindings

object TitleLeftAlignedAccessoryBindingFactory :
    (LayoutInflater, ViewGroup) -> TitleLeftAlignedAccessoryBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TitleLeftAlignedAccessoryBinding {
        // The view is not attached to the parent here; the parent only provides layout params.
        val itemView =
            inflater.inflate(
                R.layout.product_display_title_left_aligned_description_accessory_item_view,
                parent,
                false
            )
        // Tracks the id of the first required view that could not be found
        var id = R.id.accessoryTitle
        ViewBindings.findChildViewById<TextView>(itemView, R.id.accessoryTitle)?.let { accessoryTitle ->
            id = R.id.description
            ViewBindings.findChildViewById<TextView>(itemView, R.id.description)?.let { description ->
                id = R.id.title
                ViewBindings.findChildViewById<TextView>(itemView, R.id.title)?.let { title ->
                    return TitleLeftAlignedAccessoryBinding(
                        itemView as ConstraintLayout,
                        accessoryTitle,
                        description,
                        title
                    )
                }
            }
        }
        // Reached only when a lookup returned null. For example, if accessoryTitle and description
        // are found but title is missing, id is left as R.id.title, and its resource name goes
        // into the message.
        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(id)}")
    }
}
