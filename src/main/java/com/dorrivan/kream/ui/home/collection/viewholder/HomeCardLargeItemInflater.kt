/*
 * Inflates the product detail card binding for one large card without attaching it to the given
 * parent group.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProductDetailCardBinding

class HomeCardLargeItemInflater: (LayoutInflater, ViewGroup) -> ProductDetailCardBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ProductDetailCardBinding {
        return ProductDetailCardBinding.inflate(inflater,group,false)
    }
}
