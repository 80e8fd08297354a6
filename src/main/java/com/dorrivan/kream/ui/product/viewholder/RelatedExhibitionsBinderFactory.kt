/*
 * Inflates the related-exhibitions layout detached from its parent and returns a binding that
 * holds the LinearLayout root, the ExhibitionsView and the title, or throws if either child is
 * absent.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.ExhibitionsView
import s5.ProductDetailRelatedExhibitionsBinding
import ye.ViewUtils

class RelatedExhibitionsBinderFactory : (LayoutInflater, ViewGroup) -> ProductDetailRelatedExhibitionsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDetailRelatedExhibitionsBinding {
        val view = inflater.inflate(R.layout.product_detail_related_exhibitions, parent, false)
        // Updated before each lookup, so the thrown NullPointerException names, by resource name,
        // the first child missing from the inflated layout.
        var missingId = R.id.exhibitionsView
        val exhibitionsView = ViewUtils.findChildViewById(view, R.id.exhibitionsView) as ExhibitionsView?
        if (exhibitionsView != null) {
            missingId = R.id.title
            val title = ViewUtils.findChildViewById(view, R.id.title) as TextView?
            if (title != null) {
                return ProductDetailRelatedExhibitionsBinding(view as LinearLayout, exhibitionsView, title)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        /**
         * One shared instance of a class with no state, passed where a factory function is
         * expected.
         */
        val instance: RelatedExhibitionsBinderFactory = RelatedExhibitionsBinderFactory()
    }
}
