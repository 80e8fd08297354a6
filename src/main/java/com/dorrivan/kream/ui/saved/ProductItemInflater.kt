package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProductItemBinding2

object ProductItemInflater : Function2<LayoutInflater, ViewGroup, ProductItemBinding2> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductItemBinding2 {
        // Passes false so the parent only supplies layout params; the list attaches the row
        // itself.
        return ProductItemBinding2.inflateWithParent(inflater, parent, false)
    }
}
