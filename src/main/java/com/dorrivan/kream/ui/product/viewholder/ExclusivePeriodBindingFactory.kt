/*
 * Inflates the exclusive period layout and binds its LinearLayout root, description and title into
 * an ExclusivePeriodBinding.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import w3.ExclusivePeriodBinding

/**
 * The view is not attached to the parent during inflation. A missing description or title throws
 * NullPointerException naming the absent ID, and a root that is not a LinearLayout fails the cast.
 */
internal val ExclusivePeriodBindingFactory: (
    inflater: LayoutInflater,
    parent: ViewGroup,
) -> ExclusivePeriodBinding = { inflater, parent ->
    val view = inflater.inflate(R.layout.product_detail_exclusive_period_view, parent, false)
    val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.description)
        )
    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
        )
    ExclusivePeriodBinding(view as LinearLayout, description, title)
}
