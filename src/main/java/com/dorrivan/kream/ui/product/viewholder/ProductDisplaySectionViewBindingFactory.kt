/*
 * Inflates the section layout and binds its four required child views, looking each one up in turn
 * and stopping at the first one missing. Each lookup is nested in the previous one's let, so the
 * binding is built only when all four exist. Otherwise, the exception names the view whose id was
 * recorded last.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import s5.ProductDisplaySectionBinding
import androidx.viewbinding.ViewBindings

object ProductDisplaySectionViewBindingFactory : (LayoutInflater, ViewGroup) -> ProductDisplaySectionBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDisplaySectionBinding {
        // attachToRoot is false: the parent only supplies layout params, and the list attaches the
        // view itself.
        val itemView = inflater.inflate(R.layout.product_detail_display_section_view, parent, false)
        // Tracks the id of the first required view that could not be found
        var id = R.id.action
        ViewBindings.findChildViewById<TextView>(itemView, R.id.action)?.let { action ->
            id = R.id.recyclerView
            ViewBindings.findChildViewById<RecyclerView>(itemView, R.id.recyclerView)?.let { recyclerView ->
                id = R.id.title
                ViewBindings.findChildViewById<TextView>(itemView, R.id.title)?.let { title ->
                    id = R.id.titleContainer
                    // This is the last lookup. After it, the root is cast to LinearLayout, so a
                    // layout with another root type fails there.
                    ViewBindings.findChildViewById<LinearLayout>(itemView, R.id.titleContainer)?.let { titleContainer ->
                        return ProductDisplaySectionBinding(
                            itemView as LinearLayout,
                            action,
                            recyclerView,
                            title,
                            titleContainer
                        )
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${itemView.resources.getResourceName(id)}")
    }
}
