/*
 * Inflates the delivery section layout without attaching it and builds a
 * ProductDetailDeliveryBinding from its LinearLayout root and itemContainer. infoTitle must be
 * present but is only checked and not passed on. Whichever of infoTitle or itemContainer is
 * missing first is named in the thrown NullPointerException.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivan.kream.R
import databinding.ProductDetailDeliveryBinding
import androidx.viewbinding.ViewBindings

internal object DeliveryBindingFactory : (LayoutInflater, ViewGroup) -> ProductDetailDeliveryBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDetailDeliveryBinding {
        val view = inflater.inflate(R.layout.product_detail_delivery_view, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.infoTitle
        if (ViewBindings.findChildViewById(view, R.id.infoTitle) as TextView? != null) {
            missingId = R.id.itemContainer
            val itemContainer = ViewBindings.findChildViewById(view, R.id.itemContainer) as LinearLayout?
            if (itemContainer != null) {
                return ProductDetailDeliveryBinding(view as LinearLayout, itemContainer)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
