/*
 * Inflates the product image section layout and looks up its six required child views, building a
 * binding only when every lookup succeeds. The lookups run one after another in nested checks, and
 * id is updated before each one. If any lookup returns null, control falls out of the nesting and
 * the thrown error names the view that was missing.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.ZoomableLayout
import databinding.ProductDisplayImageUrlsBinding
import androidx.viewbinding.ViewBindings

object ProductDisplayImageUrlsBindingFactory : Function2<LayoutInflater, ViewGroup?, ProductDisplayImageUrlsBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): ProductDisplayImageUrlsBinding {
        // The layout is inflated with attachToRoot false, so the returned root is not added to
        // parent, and whoever takes the binding must attach it.
        val view: View = inflater.inflate(R.layout.product_detail_display_image_urls_view, parent, false)
        // Tracks the id being looked up so a missing view can be reported by name.
        var id = R.id.buttonContainer
        // The checks run in a fixed order, and the first null found stops the chain, so only that
        // view's id is reported even if later views are also missing.
        val buttonContainer = ViewBindings.findChildViewById(view, R.id.buttonContainer) as ConstraintLayout?
        if (buttonContainer != null) {
            id = R.id.description
            val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
            if (description != null) {
                id = R.id.imageRecyclerView
                val imageRecyclerView = ViewBindings.findChildViewById(view, R.id.imageRecyclerView) as RecyclerView?
                if (imageRecyclerView != null) {
                    id = R.id.more
                    val more = ViewBindings.findChildViewById(view, R.id.more) as Button?
                    if (more != null) {
                        id = R.id.title
                        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        if (title != null) {
                            id = R.id.zoomableLayout
                            val zoomableLayout =
                                ViewBindings.findChildViewById(view, R.id.zoomableLayout) as ZoomableLayout?
                            if (zoomableLayout != null) {
                                // The root is cast to LinearLayout, so a layout whose root is
                                // another type throws ClassCastException here rather than the
                                // NullPointerException below.
                                return ProductDisplayImageUrlsBinding(
                                    view as LinearLayout,
                                    buttonContainer,
                                    description,
                                    imageRecyclerView,
                                    more,
                                    title,
                                    zoomableLayout
                                )
                            }
                        }
                    }
                }
            }
        }
        // Example: if description is missing, id still holds R.id.description, and getResourceName
        // returns its full package, type and entry name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
