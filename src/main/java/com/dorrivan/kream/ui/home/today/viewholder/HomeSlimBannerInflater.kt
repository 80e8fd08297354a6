/*
 * Inflates the slim banner layout without attaching it and wraps the title and description
 * TextViews in a HomeSlimBannerItemBinding. Each view is required, and a missing ID throws a
 * NullPointerException naming the resource.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.HomeSlimBannerItemBinding

class HomeSlimBannerInflater private constructor() : (LayoutInflater, ViewGroup) -> HomeSlimBannerItemBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): HomeSlimBannerItemBinding {
        val view = inflater.inflate(R.layout.home_slim_banner_item_view, parent, false)
        val descriptionId = R.id.description
        val description = view.findViewById<TextView>(descriptionId)
            ?: throw NullPointerException("Missing required view with ID: " +
            view.resources.getResourceName(descriptionId)
        )
        val titleId = R.id.title
        val title = view.findViewById<TextView>(titleId)
            ?: throw NullPointerException("Missing required view with ID: " +
            view.resources.getResourceName(titleId)
        )
        // The root must be a ConstraintLayout. Arguments follow the binding's order, with
        // description before title.
        return HomeSlimBannerItemBinding(view as ConstraintLayout, description, title)
    }

    companion object {
        /**
         * The inflater is stateless, so a single shared instance is reused.
         */
        val instance = HomeSlimBannerInflater()
    }
}
