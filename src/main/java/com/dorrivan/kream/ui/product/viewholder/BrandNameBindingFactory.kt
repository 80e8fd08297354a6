/*
 * Inflates the brand-name layout without attaching it to parent and wraps the root and three
 * required children in a ProductDetailBrandNameBinding. Children are looked up in the order
 * brandName, name, nameKorean. The first one not found stops the search, and its resource name
 * goes into the thrown NullPointerException.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.BrandNameTextView
import databinding.ProductDetailBrandNameBinding
import androidx.viewbinding.ViewBindings

internal object BrandNameBindingFactory : (LayoutInflater, ViewGroup) -> ProductDetailBrandNameBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDetailBrandNameBinding {
        val view = inflater.inflate(R.layout.product_detail_brand_name_view, parent, false)
        // Id of the first required child that could not be found
        var missingId = R.id.brandName
        val brandName = ViewBindings.findChildViewById(view, R.id.brandName) as BrandNameTextView?
        if (brandName != null) {
            missingId = R.id.name
            val name = ViewBindings.findChildViewById(view, R.id.name) as TextView?
            if (name != null) {
                missingId = R.id.nameKorean
                val nameKorean = ViewBindings.findChildViewById(view, R.id.nameKorean) as TextView?
                if (nameKorean != null) {
                    // The cast requires the layout root to be a LinearLayout; any other root type
                    // throws ClassCastException here.
                    return ProductDetailBrandNameBinding(view as LinearLayout, brandName, name, nameKorean)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
