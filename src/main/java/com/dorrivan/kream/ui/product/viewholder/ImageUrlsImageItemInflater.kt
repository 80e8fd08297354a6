/*
 * Inflates the image item layout without attaching it to the parent. It then looks up the two
 * required child views in a fixed order and builds the item binding from them. If either child
 * view is missing, it throws instead of returning a binding.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.SquareImageView
import databinding.ProductDetailImageUrlsImageItemBinding
import kotlin.jvm.functions.Function2

internal object ImageUrlsImageItemInflater : Function2<LayoutInflater, ViewGroup, ProductDetailImageUrlsImageItemBinding> {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ProductDetailImageUrlsImageItemBinding {
        val view: View = layoutInflater.inflate(R.layout.product_detail_image_urls_image_item_view, parent, false)
        // Tracks the id of the view being looked up, for the error message
        var id = R.id.detailImage
        val detailImage = ViewBindings.findChildViewById<ImageView>(view, R.id.detailImage)
        // Each lookup runs only if the previous one succeeded, so id always names the first view
        // that was not found.
        if (detailImage != null) {
            id = R.id.loadOrRefresh
            val loadOrRefresh = ViewBindings.findChildViewById<SquareImageView>(view, R.id.loadOrRefresh)
            if (loadOrRefresh != null) {
                // The root is cast to FrameLayout; a different root type fails with
                // ClassCastException.
                return ProductDetailImageUrlsImageItemBinding(view as FrameLayout, detailImage, loadOrRefresh)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // For example, if detailImage is found but loadOrRefresh is missing, id holds
        // R.id.loadOrRefresh and the message names that resource.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
