/*
 * Inflates the link row layout without attaching it to the parent and gathers its arrow,
 * description and title children into one binding, throwing when any of them is absent. The single
 * companion instance lets callers pass it where a factory function is expected.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivan.kream.R
import s5.ProductDisplayLinkItemBinding
import ye.ViewUtils

class ProductDisplayLinkItemBinder : (LayoutInflater, ViewGroup) -> ProductDisplayLinkItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDisplayLinkItemBinding {
        val view = inflater.inflate(R.layout.product_display_link_item_view, parent, false)
        // Holds the id being looked up and moves ahead before each lookup, so the error below
        // names the first child that was not found instead of producing a partial binding.
        var missingId = R.id.arrow
        val arrow = ViewUtils.findChildViewById(view, R.id.arrow) as ImageView?
        if (arrow != null) {
            missingId = R.id.description
            val description = ViewUtils.findChildViewById(view, R.id.description) as TextView?
            if (description != null) {
                missingId = R.id.title
                val title = ViewUtils.findChildViewById(view, R.id.title) as TextView?
                if (title != null) {
                    return ProductDisplayLinkItemBinding(view as LinearLayout, arrow, description, title)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val instance = ProductDisplayLinkItemBinder()
    }
}
