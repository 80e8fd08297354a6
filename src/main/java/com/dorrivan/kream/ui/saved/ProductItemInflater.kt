/*
 * Creates a ProductItem2Binding through its inflateWithParent helper, handing over the given
 * inflater and parent with a false flag, as a two-argument function object.
 */
package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProductItem2Binding

object ProductItemInflater : Function2<LayoutInflater, ViewGroup, ProductItem2Binding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductItem2Binding {
        return ProductItem2Binding.inflateWithParent(inflater, parent, false)
    }
}
