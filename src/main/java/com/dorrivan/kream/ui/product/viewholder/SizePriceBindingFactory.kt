/*
 * Inflates the size and price layout without attaching it and looks up its eight TextView children
 * in a fixed order. It returns them with the ConstraintLayout root in a
 * ProductDetailSizePriceBinding. The first child that is absent ends the lookups, and the factory
 * then throws a NullPointerException naming that child's resource.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import databinding.ProductDetailSizePriceBinding
import kotlin.jvm.functions.Function2
import androidx.viewbinding.ViewBindings

object SizePriceBindingFactory : Function2<LayoutInflater, ViewGroup, ProductDetailSizePriceBinding> {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDetailSizePriceBinding {
        val view = inflater.inflate(R.layout.product_detail_size_price_view, parent, false)
        // Every required child must exist; the id of the first missing one is reported.
        var missingId = R.id.changeValue
        // missingId is updated just before each lookup, so when a null result triggers return@run
        // it names the failing child; a missing priceText leaves it at R.id.priceText. The return
        // inside the block exits invoke, so the lines after the block run only when a child is
        // missing.
        run {
            val changeValue = ViewBindings.findChildViewById(view, R.id.changeValue) as TextView? ?: return@run
            missingId = R.id.changeValueIcon
            val changeValueIcon = ViewBindings.findChildViewById(view, R.id.changeValueIcon) as TextView? ?: return@run
            missingId = R.id.discountRate
            val discountRate = ViewBindings.findChildViewById(view, R.id.discountRate) as TextView? ?: return@run
            missingId = R.id.latestSalePrice
            val latestSalePrice = ViewBindings.findChildViewById(view, R.id.latestSalePrice) as TextView? ?: return@run
            missingId = R.id.originalPrice
            val originalPrice = ViewBindings.findChildViewById(view, R.id.originalPrice) as TextView? ?: return@run
            missingId = R.id.pricePremiumPercentage
            val pricePremiumPercentage =
                    ViewBindings.findChildViewById(view, R.id.pricePremiumPercentage) as TextView? ?: return@run
            missingId = R.id.priceText
            val priceText = ViewBindings.findChildViewById(view, R.id.priceText) as TextView? ?: return@run
            missingId = R.id.size
            val size = ViewBindings.findChildViewById(view, R.id.size) as TextView? ?: return@run
            // The cast requires the layout's root to be a ConstraintLayout, otherwise it throws
            // ClassCastException.
            return ProductDetailSizePriceBinding(
                    view as ConstraintLayout,
                    changeValue,
                    changeValueIcon,
                    discountRate,
                    latestSalePrice,
                    originalPrice,
                    pricePremiumPercentage,
                    priceText,
                    size
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
