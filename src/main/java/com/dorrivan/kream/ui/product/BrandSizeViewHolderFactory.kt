/*
 * Inflates the brand-size row layout without attaching it and builds its binding by finding the
 * size and then the status text view. The first view not found ends the search, and its ID is
 * reported in a NullPointerException.
 */
package com.dorrivan.kream.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SizeSelectBrandItemViewBinding

internal object BrandSizeViewHolderFactory : (LayoutInflater, ViewGroup) -> SizeSelectBrandItemViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SizeSelectBrandItemViewBinding {
        val root = inflater.inflate(R.layout.size_select_brand_item_view, parent, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.size
        // return@run leaves only this block, so a failed lookup falls through to the throw with
        // missingId naming that view; the return inside exits invoke with the binding.
        run {
            val size = ViewBindings.findChildViewById<TextView>(root, R.id.size) ?: return@run
            missingId = R.id.status
            val status = ViewBindings.findChildViewById<TextView>(root, R.id.status) ?: return@run
            return SizeSelectBrandItemViewBinding(root as LinearLayout, size, status)
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
