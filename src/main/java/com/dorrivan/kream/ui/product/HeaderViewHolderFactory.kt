/*
 * Inflates the header row layout unattached and builds its binding from the immediate-delivery
 * guide image and then the text view. If either is missing, missingId still holds that view's ID,
 * and its resource name goes into a NullPointerException.
 */
package com.dorrivan.kream.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SizeSelectHeaderItemViewBinding

internal object HeaderViewHolderFactory : (LayoutInflater, ViewGroup) -> SizeSelectHeaderItemViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SizeSelectHeaderItemViewBinding {
        val root = inflater.inflate(R.layout.size_select_header_item_view, parent, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.immediateDeliveryGuide
        // return@run exits only this block; a failed lookup falls through to the throw below,
        // while the return inside exits invoke.
        run {
            val immediateDeliveryGuide = ViewBindings.findChildViewById<ImageView>(root, R.id.immediateDeliveryGuide) ?: return@run
            missingId = R.id.immediateDeliveryText
            val immediateDeliveryText = ViewBindings.findChildViewById<TextView>(root, R.id.immediateDeliveryText) ?: return@run
            // Here the root is passed last, after the two child views, and the cast needs the
            // layout root to be a ConstraintLayout.
            return SizeSelectHeaderItemViewBinding(immediateDeliveryGuide, immediateDeliveryText, root as ConstraintLayout)
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
