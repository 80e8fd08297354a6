/*
 * Inflates the size-price row layout without attaching it to the parent and wraps its
 * ConstraintLayout root and three required text views in an InventorySizePriceBinding. The lookups
 * are nested, so the binding is built only when the discount percentage, price and reference price
 * views are all found.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import s5.InventorySizePriceBinding
import androidx.viewbinding.ViewBindings

public object Inventory95SizePriceInflater : (LayoutInflater, ViewGroup?) -> InventorySizePriceBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): InventorySizePriceBinding {
      inflater.run { 
          val v = inflate(R.layout.inventory_95_detail_price_view, parent, false)
          // id is reassigned before each lookup, so after a failed one it still names the view
          // that was missing.
          var id = R.id.discountPercentage
          (ViewBindings.findChildViewById(v, id) as TextView?)?.let { discountPercentageView ->
          id = R.id.price
          (ViewBindings.findChildViewById(v, id) as TextView?)?.let { priceView ->
          id = R.id.referencePrice
          (ViewBindings.findChildViewById(v, id) as TextView?)?.let { referencePriceView ->
              return InventorySizePriceBinding(v as ConstraintLayout, discountPercentageView, priceView, referencePriceView)
          }
          }
          }

          // Reached only when a lookup returned null; the resource name of the last ID tried goes
          // into the exception message.
          val missingId = v.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: $missingId")
      }
  }
}
