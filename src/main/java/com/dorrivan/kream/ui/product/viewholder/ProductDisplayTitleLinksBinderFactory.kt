/*
 * Inflates the titled link-section layout detached from its parent and wraps its root, title and
 * nested list into one binding for the section view holder.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import s5.ProductDetailDisplayTitleLinksBinding
import ye.ViewUtils

class ProductDisplayTitleLinksBinderFactory :
    (LayoutInflater, ViewGroup) -> ProductDetailDisplayTitleLinksBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDetailDisplayTitleLinksBinding {
        val view = inflater.inflate(R.layout.product_detail_display_title_links_view, parent, false)
        // Tracks which id is being checked, so a missing recyclerView or title is reported by
        // resource name through a NullPointerException rather than left null.
        var missingId = R.id.recyclerView
        val recyclerView = ViewUtils.findChildViewById(view, R.id.recyclerView) as RecyclerView?
        if (recyclerView != null) {
            missingId = R.id.title
            val title = ViewUtils.findChildViewById(view, R.id.title) as TextView?
            if (title != null) {
                // The root must be a LinearLayout, otherwise this cast throws.
                return ProductDetailDisplayTitleLinksBinding(view as LinearLayout, title, recyclerView)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        val instance = ProductDisplayTitleLinksBinderFactory()
    }
}
