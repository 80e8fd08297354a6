/*
 * Inflates the product display table layout and builds its binding by looking up the bullet list,
 * sticky table and title children in turn. Each lookup sets id before it runs, so when one returns
 * null the thrown error names that child's resource.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.StickyTableLayout
import databinding.ProductDetailDisplayTableBinding
import androidx.viewbinding.ViewBindings

internal object DisplayTableInflater : (LayoutInflater, ViewGroup) -> ProductDetailDisplayTableBinding {
    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup): ProductDetailDisplayTableBinding {
        // Passing the parent with false applies its layout params without attaching the view to
        // it.
        val view = layoutInflater.inflate(R.layout.product_detail_display_table_view, viewGroup, false)
        // Id of the child currently looked up, reported if it is missing
        var id = R.id.bulletRecyclerView
        val bulletRecyclerView = ViewBindings.findChildViewById(view, R.id.bulletRecyclerView) as RecyclerView?
        if (bulletRecyclerView != null) {
            id = R.id.stickyTableLayout
            val stickyTableLayout = ViewBindings.findChildViewById(view, R.id.stickyTableLayout) as StickyTableLayout?
            if (stickyTableLayout != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                if (title != null) {
                    // The root is cast to LinearLayout, so a layout with another root type throws
                    // ClassCastException here.
                    return ProductDetailDisplayTableBinding(view as LinearLayout, bulletRecyclerView, stickyTableLayout, title)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
