/*
 * Sets the aspect ratio of the banner shimmer placeholder from the current screen width inside the
 * block given to holder.onBind, reusing one ConstraintSet per holder.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import androidx.constraintlayout.widget.ConstraintSet
import com.dorrivan.kream.util.BindingViewHolder
import databinding.BannerLoadingBinding
import home.HomeItem

internal val BannerLoadingDelegate = { holder: BindingViewHolder<HomeItem.Banner, BannerLoadingBinding> ->
    val constraints = ConstraintSet()
    holder.onBind {
        val binding = holder.binding
        // Cloning copies the container's current constraints, so applyTo changes only the ratio;
        // for example, 599dp wide gives "1:0.906" and 600dp gives "1:0.375".
        constraints.clone(binding.loadingContainer)
        // Narrow screens get a taller banner placeholder than wide ones
        constraints.setDimensionRatio(
            binding.loadingView.id,
            if (binding.root.resources.configuration.screenWidthDp < 600)
                "1:0.906" else "1:0.375"
        )
        constraints.applyTo(binding.loadingContainer)
    }
}
