/*
 * Inflates the service guide layout, checks that each required child view is present, and wraps
 * the root and some of those children in a ProductDetailServiceGuideBinding. The lookups run in a
 * fixed order inside a run block. The first absent child ends the block, and the factory then
 * throws a NullPointerException that names that child's resource.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import databinding.ProductDetailServiceGuideBinding
import kotlin.jvm.functions.Function2
import androidx.viewbinding.ViewBindings

object ServiceGuideBindingFactory : Function2<LayoutInflater, ViewGroup, ProductDetailServiceGuideBinding> {
    override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDetailServiceGuideBinding {
        // Passing false for attachToRoot lets the parent supply layout parameters without adding
        // the view to it.
        val view = inflater.inflate(R.layout.product_detail_service_guide_view, parent, false)
        // Every required child must exist; the id of the first missing one is reported.
        var missingId = R.id.divider
        // Each missingId assignment comes before its lookup, so when a lookup gives null and
        // return@run leaves the block, missingId holds that child's id. For example, a missing
        // guide_package_desc leaves it at R.id.guide_package_desc. The return at the end of the
        // block leaves invoke itself, so the throw below runs only when a lookup fails.
        run {
            val divider = ViewBindings.findChildViewById<View>(view, R.id.divider) ?: return@run
            missingId = R.id.guide_multicheck
            val guideMulticheck = ViewBindings.findChildViewById(view, R.id.guide_multicheck) as TextView? ?: return@run
            missingId = R.id.guide_multicheck_desc
            val guideMulticheckDesc =
                    ViewBindings.findChildViewById(view, R.id.guide_multicheck_desc) as TextView? ?: return@run
            missingId = R.id.guide_original
            // guide_original, the two description texts after it, guide_package and
            // ic_guide_original are only checked for presence and are not passed to the binding.
            ViewBindings.findChildViewById(view, R.id.guide_original) as TextView? ?: return@run
            missingId = R.id.guide_original_desc
            ViewBindings.findChildViewById(view, R.id.guide_original_desc) as TextView? ?: return@run
            missingId = R.id.guide_package
            ViewBindings.findChildViewById(view, R.id.guide_package) as TextView? ?: return@run
            missingId = R.id.guide_package_desc
            ViewBindings.findChildViewById(view, R.id.guide_package_desc) as TextView? ?: return@run
            missingId = R.id.ic_guide_multicheck
            val icGuideMulticheck =
                    ViewBindings.findChildViewById(view, R.id.ic_guide_multicheck) as ImageView? ?: return@run
            missingId = R.id.ic_guide_original
            ViewBindings.findChildViewById(view, R.id.ic_guide_original) as ImageView? ?: return@run
            missingId = R.id.ic_guide_package
            val icGuidePackage = ViewBindings.findChildViewById(view, R.id.ic_guide_package) as ImageView? ?: return@run
            // The root is cast to ConstraintLayout, so a layout with a different root type fails
            // here with a ClassCastException.
            return ProductDetailServiceGuideBinding(
                    view as ConstraintLayout,
                    divider,
                    guideMulticheck,
                    guideMulticheckDesc,
                    icGuideMulticheck,
                    icGuidePackage
            )
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
