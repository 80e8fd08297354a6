/*
 * Builds two list delegates that show shimmer placeholders while the home collection loads. The
 * banner delegate resizes its placeholder on every bind to suit the screen width. The card
 * delegate fills a nested RecyclerView with four placeholder rows.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.constraintlayout.widget.ConstraintSet
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import app.ui.binding.ShimmerItemBinding
import app.ui.binding.ShimmerListBinding
import app.ui.binding.ShimmerLoadingBinding2

fun loadingHomeBannerItemViewHolder() = adapterDelegateViewBinding<HomeCollectionAdapterItem.LoadingHomeBannerItem, HomeCollectionAdapterItem, ShimmerLoadingBinding2>(
    { inflater, parent -> ShimmerLoadingBinding2.inflate(inflater, parent, false) }
) {
    // Created once per view holder and reused on each bind; clone reloads it from the current
    // layout before the ratio is set, and applyTo writes it back.
    val constraintSet = ConstraintSet()
    onBind {
        constraintSet.apply {
            clone(binding.content)
            // Wider placeholder ratio on large screens
            setDimensionRatio(
                binding.placeholder.id,
                if (LargeScreenUtils.isMediumWidth(binding.root.resources.configuration)) "7:3" else "1:0.906"
            )
            applyTo(binding.content)
        }
    }
}

fun loadingHomeCardItemViewHolder() = adapterDelegateViewBinding<HomeCollectionAdapterItem.LoadingHomeCardItem, HomeCollectionAdapterItem, ShimmerListBinding>(
    { inflater, parent -> ShimmerListBinding.inflate(inflater, parent, false) }
) {
    // Built once per view holder; its inner delegate only inflates ShimmerItemBinding and binds
    // nothing.
    val adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback<CompositionStabilityHolder> { oldItem, newItem -> oldItem == newItem },
        adapterDelegateViewBinding<CompositionStabilityHolder, CompositionStabilityHolder, ShimmerItemBinding>(
            { inflater, parent -> ShimmerItemBinding.inflate(inflater, parent, false) }
        ) {}
    )
    onBind {
        binding.recyclerView.adapter = adapter
        // Submitted on every bind, so the nested list always has four placeholder rows.
        adapter.submitList(
            listOf(
                CompositionStabilityHolder(),
                CompositionStabilityHolder(),
                CompositionStabilityHolder(),
                CompositionStabilityHolder()
            )
        )
    }
}
