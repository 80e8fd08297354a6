/*
 * Inflates the brand-name row layout without attaching it to the parent and wraps its LinearLayout
 * root and three required text views in an InventoryBrandNameBinding. The lookups are nested, so
 * the binding is built only once every view has been found.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivan.kream.R
import s5.InventoryBrandNameBinding
import androidx.viewbinding.ViewBindings

public object Inventory95BrandNameInflater : (LayoutInflater, ViewGroup?) -> InventoryBrandNameBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): InventoryBrandNameBinding {
      inflater.run { 
          val v = inflate(R.layout.inventory_95_detail_brand_name_view, parent, false)
          // id is reassigned before each lookup, so when one fails it still holds the ID of the
          // view that was missing.
          var id = R.id.name
          (ViewBindings.findChildViewById(v, id) as TextView?)?.let { nameView ->
          id = R.id.nameKorean
          (ViewBindings.findChildViewById(v, id) as TextView?)?.let { nameKoreanView ->
          id = R.id.size
          (ViewBindings.findChildViewById(v, id) as TextView?)?.let { sizeView ->
              return InventoryBrandNameBinding(v as LinearLayout, nameView, nameKoreanView, sizeView)
          }
          }
          }

          // Reached only when one of the three lookups returned null; getResourceName turns the
          // integer ID into a readable name for the message.
          val missingId = v.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: $missingId")
      }
  }
}
