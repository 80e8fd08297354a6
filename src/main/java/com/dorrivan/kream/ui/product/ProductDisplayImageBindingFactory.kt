package com.dorrivan.kream.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ProductDetailImageBinding

/**
 * Inflates the product detail image layout with the parent's layout params but without attaching
 * it, leaving attachment to the list.
 */
private val ProductDisplayImageBindingFactory: (LayoutInflater, ViewGroup) -> ProductDetailImageBinding =  { inflater, parent ->
    ProductDetailImageBinding.bind(
        inflater.inflate(R.layout.product_detail_image, parent, false)
    )
}
