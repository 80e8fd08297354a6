/*
 * Inflates the size-and-price row unattached and builds its binding from the badge image, the
 * price and the size text views, found in that order. The first one missing leaves its ID in
 * missingId, ends the run block, and produces a NullPointerException naming that resource.
 */
package com.dorrivan.kream.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SizeSelectItemViewBinding

internal object SizeViewHolderFactory : (LayoutInflater, ViewGroup) -> SizeSelectItemViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SizeSelectItemViewBinding {
        val root = inflater.inflate(R.layout.size_select_item_view, parent, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.immediateDeliveryBadge
        // return@run exits only this block, so a missing view falls through to the throw with
        // missingId set to its ID.
        run {
            val immediateDeliveryBadge = ViewBindings.findChildViewById<ImageView>(root, R.id.immediateDeliveryBadge) ?: return@run
            missingId = R.id.price
            val price = ViewBindings.findChildViewById<TextView>(root, R.id.price) ?: return@run
            missingId = R.id.size
            val size = ViewBindings.findChildViewById<TextView>(root, R.id.size) ?: return@run
            // The cast needs the row layout's root to be a LinearLayout; the binding takes the
            // root first, then the badge, price and size.
            return SizeSelectItemViewBinding(root as LinearLayout, immediateDeliveryBadge, price, size)
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
