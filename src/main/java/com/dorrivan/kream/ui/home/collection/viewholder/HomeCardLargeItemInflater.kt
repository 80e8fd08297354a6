package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProductDetailBinding3

class HomeCardLargeItemInflater: (LayoutInflater, ViewGroup) -> ProductDetailBinding3 {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ProductDetailBinding3 {
        // Passing false lets the parent supply layout params without attaching; the caller
        // attaches the view.
        return ProductDetailBinding3.inflate(inflater,group,false)
    }
}
