/*
 * Inflates the exclusive notice layout and wraps its root, bullet list and title in an
 * ExclusiveNoticeBinding, failing at once if either child is absent.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.dorrivan.kream.R
import w3.ExclusiveNoticeBinding

/**
 * Inflation passes false for attachToRoot, so the RecyclerView attaches the view itself. A missing
 * bullet list or title throws NullPointerException naming the resource ID, and a root that is not
 * a LinearLayout fails the cast.
 */
internal val ExclusiveNoticeBindingFactory: (
    inflater: LayoutInflater,
    parent: ViewGroup,
) -> ExclusiveNoticeBinding = { inflater, parent ->
    val view = inflater.inflate(R.layout.product_detail_exclusive_notice_view, parent, false)
    val bulletRecyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.bulletRecyclerView)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.bulletRecyclerView)
        )
    val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
        ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
        )
    ExclusiveNoticeBinding(view as LinearLayout, bulletRecyclerView, title)
}
