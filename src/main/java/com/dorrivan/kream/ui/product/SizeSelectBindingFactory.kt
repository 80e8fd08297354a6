/*
 * Builds the dialog's view binding: inflates size_select_dialog, adds it to the parent if asked,
 * then looks up each required child view in a fixed order. Before each lookup its ID goes into
 * missingId, so a view that is not found ends the run block, and a NullPointerException names its
 * resource. On success it returns the LinearLayout root with fifteen child views.
 */
package com.dorrivan.kream.ui.product

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import app.ui.binding.SizeSelectDialogBinding
import com.dorrivan.kream.ui.widget.RoundedImageView

internal object SizeSelectBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> SizeSelectDialogBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SizeSelectDialogBinding {
        // Inflation never attaches here, even when attachToParent is true. The view is added by
        // hand below, so root stays the layout's own root and not the parent that an attaching
        // inflate returns.
        val root = inflater.inflate(R.layout.size_select_dialog, parent, false)
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or !! throws a
            // NullPointerException before any lookup runs.
            parent!!.addView(root)
        }
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.bottomViewContainer
        // return@run exits only this block, so a failed lookup falls through to the throw below;
        // the return inside exits invoke with the finished binding.
        run {
            val bottomViewContainer___ = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.bottomViewContainer) ?: return@run
            missingId = R.id.buttonContainer
            val buttonContainer___ = ViewBindings.findChildViewById<LinearLayout>(root, R.id.buttonContainer) ?: return@run
            missingId = R.id.buttonsScrollView
            val buttonsScrollView___ = ViewBindings.findChildViewById<HorizontalScrollView>(root, R.id.buttonsScrollView) ?: return@run
            missingId = R.id.close
            val close___ = ViewBindings.findChildViewById<Button>(root, R.id.close) ?: return@run
            missingId = R.id.dialogSubTitle
            val dialogSubTitle___ = ViewBindings.findChildViewById<TextView>(root, R.id.dialogSubTitle) ?: return@run
            missingId = R.id.dialogTitle
            val dialogTitle___ = ViewBindings.findChildViewById<TextView>(root, R.id.dialogTitle) ?: return@run
            missingId = R.id.image
            val image___ = ViewBindings.findChildViewById<RoundedImageView>(root, R.id.image) ?: return@run
            missingId = R.id.immediateDeliveryBadge
            val immediateDeliveryBadge___ = ViewBindings.findChildViewById<TextView>(root, R.id.immediateDeliveryBadge) ?: return@run
            missingId = R.id.loadingProgressBar
            val loadingProgressBar___ = ViewBindings.findChildViewById<FrameLayout>(root, R.id.loadingProgressBar) ?: return@run
            missingId = R.id.name
            val name___ = ViewBindings.findChildViewById<TextView>(root, R.id.name) ?: return@run
            missingId = R.id.nameKorean
            val nameKorean___ = ViewBindings.findChildViewById<TextView>(root, R.id.nameKorean) ?: return@run
            missingId = R.id.price
            val price___ = ViewBindings.findChildViewById<TextView>(root, R.id.price) ?: return@run
            missingId = R.id.productInfoContainer
            val productInfoContainer___ = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.productInfoContainer) ?: return@run
            missingId = R.id.recyclerView
            val recyclerView___ = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView) ?: return@run
            missingId = R.id.sizeContainer
            // sizeContainer must exist but is not kept or passed on; without this check, a layout
            // lacking it would still produce a binding.
            ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.sizeContainer) ?: return@run
            missingId = R.id.styleCode
            val styleCode___ = ViewBindings.findChildViewById<TextView>(root, R.id.styleCode) ?: return@run
            // The cast needs the layout root to be a LinearLayout. The child views are passed in
            // the same order as the lookups, with sizeContainer left out.
            return SizeSelectDialogBinding(
                root as LinearLayout,
                bottomViewContainer___,
                buttonContainer___,
                buttonsScrollView___,
                close___,
                dialogSubTitle___,
                dialogTitle___,
                image___,
                immediateDeliveryBadge___,
                loadingProgressBar___,
                name___,
                nameKorean___,
                price___,
                productInfoContainer___,
                recyclerView___,
                styleCode___
            )
        }
        // getResourceName gives the full package:type/entry name for the ID, so the message says
        // which view the layout lacks.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
