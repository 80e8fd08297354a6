/*
 * Adapts `RelatedProductsBinding.inflate` to the `(LayoutInflater, ViewGroup)` function type, so
 * the section delegate can create its binding from the given parent.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.RelatedProductsBinding

internal object RelatedProductsInflater : (LayoutInflater, ViewGroup) -> RelatedProductsBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RelatedProductsBinding {
        return RelatedProductsBinding.inflate(inflater, parent)
    }
}
