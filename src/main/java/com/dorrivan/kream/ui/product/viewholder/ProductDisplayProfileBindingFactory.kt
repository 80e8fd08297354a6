/*
 * Inflates the profile layout and builds a ProductDisplayProfileBinding from the root
 * ConstraintLayout and four required child views. The views are looked up in a fixed order, and
 * each lookup succeeds only if the one before it did. The id variable is updated before each
 * lookup, so a failure reports the first missing view.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.BrandNameTextView
import com.dorrivan.kream.ui.widget.GenericButtonView
import databinding.ProductDisplayProfileBinding

object ProductDisplayProfileBindingFactory :
  (LayoutInflater, ViewGroup) -> ProductDisplayProfileBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDisplayProfileBinding {
    // The parent only supplies layout parameters, and the view is not attached to it here.
    val view = inflater.inflate(
      R.layout.product_detail_display_profile_view,
      parent,
      false
    )
    // Id of the view being looked up, reported if it is missing
    var id = R.id.action
    val action = ViewBindings.findChildViewById(view, R.id.action) as GenericButtonView?
    if (action != null) {
      id = R.id.brandName
      val brandName = ViewBindings.findChildViewById(view, R.id.brandName) as BrandNameTextView?
      if (brandName != null) {
        id = R.id.logoImage
        val logoImage = ViewBindings.findChildViewById(view, R.id.logoImage) as ImageView?
        if (logoImage != null) {
          id = R.id.subtitle
          val subtitle = ViewBindings.findChildViewById(view, R.id.subtitle) as TextView?
          if (subtitle != null) {
            // Casting the root throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return ProductDisplayProfileBinding(
              view as ConstraintLayout,
              action,
              brandName,
              logoImage,
              subtitle
            )
          }
        }
      }
    }
    // For example, if action and brandName exist but logoImage does not, id still holds
    // R.id.logoImage, so the message names logoImage.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }
}
