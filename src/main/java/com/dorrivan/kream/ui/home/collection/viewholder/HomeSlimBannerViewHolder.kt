/*
 * Builds the adapter delegate for slim banner rows: it inflates a TitledTextBinding, accepts only
 * HomeSlimBannerItem entries, fills two texts on each bind and, on a tap, reports the row position
 * and the item's subtitle through onBannerClick. The click listener is attached once per holder,
 * while the texts are refreshed in onBind for every item bound.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem.HomeSlimBannerItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.AdapterDelegateViewBindingInflater
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.TitledTextBinding

fun homeSlimBannerViewHolder(
    onBannerClick: (Int, String) -> Unit
): AdapterDelegate<List<HomeCollectionAdapterItem>> = BindingDelegate<HomeSlimBannerItem, HomeCollectionAdapterItem, TitledTextBinding>(
    { inflater, parent -> TitledTextBinding.inflate(inflater, parent, false) },
    { item, _, _ -> item is HomeSlimBannerItem },
    { holder: BindingViewHolder<HomeSlimBannerItem, TitledTextBinding> ->
        holder.binding.root.setOnClickListener {
            // The listener reads holder.item at tap time, so it acts on the item bound at that
            // moment.
            onItemClick(holder, onBannerClick, it)
        }
        holder.onBind {
            holder.binding.apply {
                // destination fills secondText and title fills firstText; each view is gone when
                // its value is null or blank, so a null title hides firstText.
                val maybeSuffix = holder.item.destination
                secondText.setVisibleOrGone(!maybeSuffix.isNullOrBlank())
                secondText.text = maybeSuffix

                val maybePrefix = holder.item.title
                firstText.setVisibleOrGone(!maybePrefix.isNullOrBlank())
                firstText.text = maybePrefix
            }
        }
    },
    AdapterDelegateViewBindingInflater
)

private fun onItemClick(
    holder: BindingViewHolder<HomeSlimBannerItem, TitledTextBinding>,
    onBannerClick: (Int, String) -> Unit,
    it: View
) {
    // The callback receives subtitle, not title or destination; a null subtitle makes the tap do
    // nothing, while subtitle "sale" at position 3 calls onBannerClick(3, "sale").
    val maybeSubtitle = holder.item.subtitle
    if (maybeSubtitle != null) {
        // Ignore clicks while the holder is detached from the adapter
        holder.bindingAdapterPosition.takeUnless { it == RecyclerView.NO_POSITION }
            ?.let {
                // Here it is the adapter position, which shadows the clicked View parameter.
                onBannerClick(it, maybeSubtitle)
            }
    }
}
