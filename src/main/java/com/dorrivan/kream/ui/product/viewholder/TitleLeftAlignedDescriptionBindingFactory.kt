/*
 * Inflates the description row layout and binds its description and title text views. It returns
 * the binding only when both are found; otherwise it throws with the missing view's name.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import s5.TitleLeftAlignedDescriptionBinding
import androidx.viewbinding.ViewBindings

object TitleLeftAlignedDescriptionBindingFactory : (LayoutInflater, ViewGroup) -> TitleLeftAlignedDescriptionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): TitleLeftAlignedDescriptionBinding {
        val itemView = inflater.inflate(R.layout.product_display_title_left_aligned_description_item_view, parent, false)
        // Tracks the id of the first required view that could not be found
        var id = R.id.description
        ViewBindings.findChildViewById<TextView>(itemView, R.id.description)?.let { description ->
            id = R.id.title
            // This is the last lookup. After it, the root is cast to ConstraintLayout, which fails
            // for any other root type.
            ViewBindings.findChildViewById<TextView>(itemView, R.id.title)?.let { title ->
                return TitleLeftAlignedDescriptionBinding(
                    itemView as ConstraintLayout,
                    description,
                    title
                )
            }
        }
        // If description is missing, id is still R.id.description; if only title is missing, id is
        // R.id.title.
        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(id)}")
    }
}
