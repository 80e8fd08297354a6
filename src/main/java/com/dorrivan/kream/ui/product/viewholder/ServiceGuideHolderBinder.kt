/*
 * Binds a service guide holder by doing nothing: invoke returns Unit without touching the holder,
 * so the view shows only what its layout declares.
 */
package com.dorrivan.kream.ui.product.viewholder

import databinding.ProductDetailServiceGuideBinding
import delegates.DelegateViewHolder
import items.ServiceGuideItem
import kotlin.jvm.functions.Function1

object ServiceGuideHolderBinder :
        Function1<DelegateViewHolder<ServiceGuideItem, ProductDetailServiceGuideBinding>, Unit> {
    override operator fun invoke(holder: DelegateViewHolder<ServiceGuideItem, ProductDetailServiceGuideBinding>) = Unit
}
