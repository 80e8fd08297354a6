package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.constraintlayout.widget.ConstraintSet
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import databinding.ShimmerCardBinding
import databinding.ShimmerListBinding
import databinding.ShimmerLoadingBinding

fun loadingHomeBannerItemViewHolder() = adapterDelegateViewBinding<HomeCollectionAdapterItem.LoadingHomeBannerItem, HomeCollectionAdapterItem, ShimmerLoadingBinding>(
    { inflater, parent -> ShimmerLoadingBinding.inflate(inflater, parent, false) }
) {
    // One ConstraintSet per view holder, reused on every bind instead of being allocated each
    // time.
    val constraintSet = ConstraintSet()
    onBind {
        constraintSet.apply {
            // Cloning first makes the set start from the layout's current constraints, so only the
            // placeholder ratio changes when applyTo writes it back.
            clone(binding.constraintLayout)
            // Wider placeholder ratio on large screens
            setDimensionRatio(
                binding.placeholder.id,
                if (LargeScreenUtils.isLargeScreen(binding.root.resources.configuration)) "7:3" else "1:0.906"
            )
            applyTo(binding.constraintLayout)
        }
    }
}

fun loadingHomeCardItemViewHolder() = adapterDelegateViewBinding<HomeCollectionAdapterItem.LoadingHomeCardItem, HomeCollectionAdapterItem, ShimmerListBinding>(
    { inflater, parent -> ShimmerListBinding.inflate(inflater, parent, false) }
) {
    // Created once per view holder, so every rebind reuses the same adapter and list.
    val adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback<CompositionStabilityHolder> { oldItem, newItem -> oldItem == newItem },
        adapterDelegateViewBinding<CompositionStabilityHolder, CompositionStabilityHolder, ShimmerCardBinding>(
            { inflater, parent -> ShimmerCardBinding.inflate(inflater, parent, false) }
        ) {}
    )
    onBind {
        binding.recyclerView.adapter = adapter
        // Always shows four shimmer cards, whatever the loading item holds.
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
