/*
 * Inflates the image-URLs section layout without attaching it to the parent. It then looks up
 * three required child views in order: the button container, the image list and the "more" button.
 * From them it builds the section binding, or throws if any of the three is missing.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import databinding.ProductDetailImageUrlsBinding
import kotlin.jvm.functions.Function2

internal object ImageUrlsInflater : Function2<LayoutInflater, ViewGroup, ProductDetailImageUrlsBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ProductDetailImageUrlsBinding {
        val view: View = layoutInflater.inflate(R.layout.product_detail_image_urls_view, parent, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.buttonContainer
        val buttonContainer = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.buttonContainer)
        // The lookups are nested, so a missing view stops the chain and id keeps pointing at that
        // view.
        if (buttonContainer != null) {
            id = R.id.imageRecyclerView
            val imageRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.imageRecyclerView)
            if (imageRecyclerView != null) {
                id = R.id.more
                val more = ViewBindings.findChildViewById<Button>(view, R.id.more)
                if (more != null) {
                    // The root is cast to LinearLayout; a different root type fails with
                    // ClassCastException.
                    return ProductDetailImageUrlsBinding(view as LinearLayout, buttonContainer, imageRecyclerView, more)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // For example, if buttonContainer and imageRecyclerView are found but more is missing, the
        // message names R.id.more.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
