/*
 * Inflates the related-feeds layout and looks up its required child views, then returns a binding
 * that holds them. The lookups run in a fixed nested order. Before each check, the code records
 * the id it is about to look up, so a failure reports the first view that is missing.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.ProductRelatedFeedsView

import s5.ProductDetailRelatedFeedsViewBinding

import androidx.viewbinding.ViewBindings

class RelatedFeedsBindingFactory :
    (LayoutInflater, ViewGroup) -> ProductDetailRelatedFeedsViewBinding {
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ProductDetailRelatedFeedsViewBinding {
        // With false, the view is not attached yet, and root only provides layout parameters.
        val view = inflater.inflate(
            R.layout.product_detail_related_feeds_view,
            root,
            false
        )
        // Id of the view checked last, reported when it is missing
        var missingId = R.id.emptyContainer
        val emptyContainer = ViewBindings.findChildViewById(view, R.id.emptyContainer) as ConstraintLayout?
        if (emptyContainer != null) {
            missingId = R.id.emptyIcon
            // emptyIcon must be present, but the binding does not keep it.
            if (ViewBindings.findChildViewById(view, R.id.emptyIcon) as ImageView? != null) {
                missingId = R.id.productRelatedFeedsView
                val productRelatedFeedsView =
                    ViewBindings.findChildViewById(view, R.id.productRelatedFeedsView) as ProductRelatedFeedsView?
                if (productRelatedFeedsView != null) {
                    missingId = R.id.title
                    val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                    if (title != null) {
                        missingId = R.id.writeReview
                        val writeReview = ViewBindings.findChildViewById(view, R.id.writeReview) as Button?
                        if (writeReview != null) {
                            // This line is reached only when all five lookups succeed. The root is
                            // cast to LinearLayout, so a layout with any other root type fails
                            // here with a cast exception.
                            return ProductDetailRelatedFeedsViewBinding(
                                view as LinearLayout,
                                emptyContainer,
                                productRelatedFeedsView,
                                title,
                                writeReview
                            )
                        }
                    }
                }
            }
        }
        // For example, if title is missing, missingId is still R.id.title, and the message names
        // that resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
