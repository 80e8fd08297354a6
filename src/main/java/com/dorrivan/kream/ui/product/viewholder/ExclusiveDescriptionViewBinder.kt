/*
 * Inflates the exclusive description layout and looks up its five required children in a fixed
 * order, nesting each lookup inside the previous success. The binding is built only when all five
 * are found. Otherwise missingId holds the id of the first lookup that failed, and a
 * NullPointerException names that resource. For example, if buttonContainer is found but
 * description is not, missingId is still R.id.description at the throw. The layout is inflated
 * with attachToRoot false, so the parent supplies only layout parameters.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import databinding.ProductDetailExclusiveDescriptionViewBinding
import androidx.viewbinding.ViewBindings

object ExclusiveDescriptionViewBinder : (LayoutInflater, ViewGroup) -> ProductDetailExclusiveDescriptionViewBinding
{
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProductDetailExclusiveDescriptionViewBinding
    {
        val view = inflater.inflate(R.layout.product_detail_exclusive_description_view, parent, false)
        // Tracks the id of the first child that could not be found
        var missingId = R.id.buttonContainer
        val buttonContainer = ViewBindings.findChildViewById(view, R.id.buttonContainer) as ConstraintLayout?
        if (buttonContainer != null)
        {
            missingId = R.id.description
            val description = ViewBindings.findChildViewById(view, R.id.description) as TextView?
            if (description != null)
            {
                missingId = R.id.imageRecyclerView
                val imageRecyclerView = ViewBindings.findChildViewById(view, R.id.imageRecyclerView) as RecyclerView?
                if (imageRecyclerView != null)
                {
                    missingId = R.id.more
                    val more = ViewBindings.findChildViewById(view, R.id.more) as Button?
                    if (more != null)
                    {
                        missingId = R.id.title
                        val title = ViewBindings.findChildViewById(view, R.id.title) as TextView?
                        if (title != null)
                        {
                            // The root is cast to LinearLayout, so a different root type in the
                            // layout fails here with a ClassCastException.
                            return ProductDetailExclusiveDescriptionViewBinding(
                                view as LinearLayout, buttonContainer, description, imageRecyclerView, more, title
                            )
                        }
                    }
                }
            }
        }
        // Only ids that appear in this layout reach here, since missingId is always set just
        // before each lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
