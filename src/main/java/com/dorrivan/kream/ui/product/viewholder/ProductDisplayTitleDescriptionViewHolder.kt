/*
 * Builds a list adapter delegate that shows a title and a description in two text views. The first
 * lambda inflates the layout and resolves both children by id, and bind copies the item's content
 * into them.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.adapterDelegateViewBinding
import d8.ProductDisplayTitleDescriptionItem
import s5.ProductDetailDisplayTitleDescriptionBinding
import androidx.viewbinding.ViewBindings

fun productDisplayTitleDescriptionViewHolder() = adapterDelegateViewBinding<ProductDisplayTitleDescriptionItem, ProductDetailDisplayTitleDescriptionBinding>(
        { layoutInflater, root ->
            val view = layoutInflater.inflate(R.layout.product_detail_display_title_description_view, root, false)
            // Tracks the child view that could not be found, for the error message
            var missingId = R.id.description
            // The description is looked up before the title. missingId is updated before each
            // lookup, so the error names the first view found missing.
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
            if (description != null) {
                missingId = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (title != null) {
                    return@adapterDelegateViewBinding ProductDetailDisplayTitleDescriptionBinding(view as LinearLayout, description, title)
                }
            }
            // Reached only when either lookup returned null.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
){
    bind {
        binding.title.text = item.content.title
        binding.description.text = item.content.description
    }
}
