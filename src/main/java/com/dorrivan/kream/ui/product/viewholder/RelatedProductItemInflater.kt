/*
 * Inflates the related-product card layout and builds its binding by looking up every required
 * child view by id, in a fixed order. A lookup only moves on once the previous view was found, and
 * each step first records the id it is about to look up in `id`. When any view is missing, the
 * method falls out of the nested checks with `id` naming that first missing view and throws. The
 * object implements the `(LayoutInflater, ViewGroup)` function type, so it can be handed directly
 * to `adapterDelegateViewBinding` as the item inflater.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.BrandNameTextView
import com.dorrivan.kream.ui.widget.ProductBadgeView
import com.dorrivan.kream.ui.widget.RoundedSquareImageView
import databinding.RelatedProductItemBinding
import androidx.viewbinding.ViewBindings

internal object RelatedProductItemInflater : (LayoutInflater, ViewGroup) -> RelatedProductItemBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RelatedProductItemBinding {
        // With `attachToRoot` false, the parent only supplies layout params, and the view is
        // returned unattached so the adapter can add it itself.
        val view = inflater.inflate(R.layout.product_detail_related_product_item, parent, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.adultBadge
        // For example, if `adultBadge` is found but `badgeView` is not, `id` still holds
        // `R.id.badgeView` when control reaches the throw, so the message names that view.
        val adultBadge = ViewBindings.findChildViewById(view, R.id.adultBadge) as ImageView?
        if (adultBadge != null) {
            id = R.id.badgeView
            val badgeView = ViewBindings.findChildViewById(view, R.id.badgeView) as ProductBadgeView?
            if (badgeView != null) {
                id = R.id.bottomSpace
                val bottomSpace = ViewBindings.findChildViewById(view, R.id.bottomSpace) as Space?
                if (bottomSpace != null) {
                    id = R.id.brandName
                    val brandName = ViewBindings.findChildViewById(view, R.id.brandName) as BrandNameTextView?
                    if (brandName != null) {
                        id = R.id.discountRate
                        val discountRate = ViewBindings.findChildViewById(view, R.id.discountRate) as TextView?
                        if (discountRate != null) {
                            id = R.id.image
                            val image = ViewBindings.findChildViewById(view, R.id.image) as RoundedSquareImageView?
                            if (image != null) {
                                id = R.id.originalPrice
                                val originalPrice = ViewBindings.findChildViewById(view, R.id.originalPrice) as TextView?
                                if (originalPrice != null) {
                                    id = R.id.price
                                    val price = ViewBindings.findChildViewById(view, R.id.price) as TextView?
                                    if (price != null) {
                                        id = R.id.priceDescription
                                        val priceDescription = ViewBindings.findChildViewById(view, R.id.priceDescription) as TextView?
                                        if (priceDescription != null) {
                                            id = R.id.title
                                            val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                                            if (title != null) {
                                                // Casting the root to `LinearLayout` assumes the
                                                // layout's root is one; any other root fails here
                                                // with a `ClassCastException`, not the missing-view
                                                // error. The arguments must follow the binding
                                                // constructor's order.
                                                return RelatedProductItemBinding(
                                                    view as LinearLayout, adultBadge, badgeView, bottomSpace,
                                                    brandName, discountRate, image, originalPrice, price,
                                                    priceDescription, title
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null. `getResourceName` turns the id
        // into its `package:type/entry` name for the message.
        val resourceName = view.resources.getResourceName(id)
        // Failing here makes a broken layout fail at inflation time instead of producing a binding
        // that holds null views.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
