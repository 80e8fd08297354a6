/*
 * Inflates the information section layout without attaching it and returns a binding of its
 * LinearLayout root and informationRecyclerView. If the RecyclerView is absent, it throws a
 * NullPointerException that names that id.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import databinding.ProductDetailInformationBinding
import androidx.viewbinding.ViewBindings

internal object InformationBindingFactory : (LayoutInflater, ViewGroup) -> ProductDetailInformationBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDetailInformationBinding {
        val view = inflater.inflate(R.layout.product_detail_information_view, parent, false)
        val informationRecyclerView = ViewBindings.findChildViewById(view, R.id.informationRecyclerView) as RecyclerView?
        if (informationRecyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.informationRecyclerView)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        return ProductDetailInformationBinding(view as LinearLayout, informationRecyclerView)
    }
}
