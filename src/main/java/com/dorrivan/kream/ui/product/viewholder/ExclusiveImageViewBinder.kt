/*
 * Inflates the image item layout and requires two children, detailImage and then loadOrRefresh,
 * returning a binding only when both are found. missingId is advanced before each lookup, so the
 * exception names the first absent view. For example, if detailImage exists but loadOrRefresh does
 * not, the message names loadOrRefresh. The root is cast to FrameLayout.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.SquareImageView
import databinding.ExclusiveImageItemViewBinding
import androidx.viewbinding.ViewBindings

object ExclusiveImageViewBinder : (LayoutInflater, ViewGroup) -> ExclusiveImageItemViewBinding
{
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ExclusiveImageItemViewBinding
    {
        val view = inflater.inflate(R.layout.product_exclusive_image_item_view, parent, false)
        // Tracks the id of the first child that could not be found
        var missingId = R.id.detailImage
        val detailImage = ViewBindings.findChildViewById(view, R.id.detailImage) as ImageView?
        if (detailImage != null)
        {
            missingId = R.id.loadOrRefresh
            // A view with this id that is not a SquareImageView fails here with a
            // ClassCastException rather than returning null.
            val loadOrRefresh = ViewBindings.findChildViewById(view, R.id.loadOrRefresh) as SquareImageView?
            if (loadOrRefresh != null)
            {
                return ExclusiveImageItemViewBinding(view as FrameLayout, detailImage, loadOrRefresh)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
