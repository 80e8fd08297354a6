/*
 * Inflates the brand banner layout without attaching it to the parent and wraps its
 * ConstraintLayout root, the RoundedImageView banner and two text views in a
 * ProductDisplayBrandBannerBinding. The lookups are nested, so the binding is built only when all
 * three views are found.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.RoundedImageView
import s5.ProductDisplayBrandBannerBinding
import androidx.viewbinding.ViewBindings

public object ProductDisplayBrandBannerInflater : (LayoutInflater, ViewGroup?) -> ProductDisplayBrandBannerBinding {
  override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): ProductDisplayBrandBannerBinding {
      inflater.run { 
          val v = inflate(R.layout.product_detail_display_brand_banner_view, parent, false)
          // The constructor below takes description, title, root, then banner, not the lookup
          // order. id is reassigned before each lookup so the thrown message names the missing
          // view.
          var id = R.id.banner
          (ViewBindings.findChildViewById(v, id) as RoundedImageView?)?.let { bannerView ->
          id = R.id.description
          (ViewBindings.findChildViewById(v, id) as TextView?)?.let { descriptionView ->
          id = R.id.title
          (ViewBindings.findChildViewById(v, id) as TextView?)?.let { titleView ->
              return ProductDisplayBrandBannerBinding(descriptionView, titleView, v as ConstraintLayout, bannerView)
          }
          }
          }

          // Reached only when the banner, description or title lookup returned null.
          val missingId = v.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: $missingId")
      }
  }
}
