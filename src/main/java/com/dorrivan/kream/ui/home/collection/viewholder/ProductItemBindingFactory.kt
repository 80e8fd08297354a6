/*
 * Inflates the product card layout against parent without attaching it, leaving attachment to
 * RecyclerView.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProductItemBinding3

private val ProductItemBindingFactory =
  { inflater: LayoutInflater, parent: ViewGroup ->
    ProductItemBinding3.inflateWithParent(inflater, parent, false)
  }
