/*
 * Builds a home collection row: a header (subtitle, title, name action) above a nested
 * RecyclerView of shortcut cards. The container delegate creates its inner adapter once, then on
 * each bind either submits the row's items or forces a payload refresh when the list is unchanged.
 * Each card binds into a circular or rounded frame chosen by isLargeScreen. Card clicks gain the
 * container's subtitle and position before reaching onItemClick.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.CircleCardBinding
import app.ui.binding.RecyclerList3Binding

fun homeShortcutContainerViewHolder(
    onItemClick: (String?, adapterPosition: Int, model: LargeScreenHomeItem.LargeScreenDefaultItem, position: Int) -> Unit,
    onContainerClick: (name: String) -> Unit
) = adapterDelegateViewBinding<HomeCollectionAdapterItem.HomeShortcutContainerItem, HomeCollectionAdapterItem, RecyclerList3Binding>(
    { layoutInflater, parent -> RecyclerList3Binding.inflate(layoutInflater, parent, false) }
) {
    // Init
    binding.emptyState.valueView.setOnClickListener {
        // The action view is gone whenever name is null or blank (see onBind), so it can only be
        // clicked when name has a value.
        onContainerClick(item.name!!)
    }
    // Added once in init; adding it in onBind would stack another 16-unit gap on every rebind.
    binding.recyclerView.addItemDecoration(BottomSpacingDecoration())

    // One inner adapter per container holder, reused across binds; the comparator lambda matches
    // items by equality.
    val compositeAdapter = ListAdapterDelegate<LargeScreenHomeItem>(
        ItemComparatorDiffCallback({ item1, item2 -> item1 == item2 }),
        homeShortcutItemViewHolder { model, position ->
            onItemClick.invoke(item.subtitle, bindingAdapterPosition, model, position)
        }
    )

    binding.recyclerView.apply {
        adapter = compositeAdapter
        isNestedScrollingEnabled = false
    }

    // Bind
    onBind {
        // Bind Titles and Description
        with(binding.emptyState) {
            statusView.text = item.subtitle
            labelView.text = item.title
            val subtitleView = statusView.apply {
                setVisibleOrGone(!text.isNullOrBlank())
            }
            val titleView = labelView.apply {
                setVisibleOrGone(!text.isNullOrBlank())
            }
            valueView.apply {
                setVisibleOrGone(!item.name.isNullOrBlank())
            }
            // The header hides only when both subtitle and title are blank; a visible action view
            // alone does not keep it shown.
            root.setVisibleOrGone(subtitleView.isVisible || titleView.isVisible)
        }
        // Bind RecyclerView Data
        when {
            // An unchanged list would make submitList a no-op, so a "reBind" range change
            // refreshes the cards instead, e.g. 5 equal items give notifyItemRangeChanged(0, 5,
            // "reBind").
            compositeAdapter.currentList.isEmpty() || compositeAdapter.currentList != item.items -> compositeAdapter.submitList(item.items)
            else -> compositeAdapter.notifyItemRangeChanged(0, compositeAdapter.currentList.size, "reBind")
        }
    }
    onBindPayloads {
        when {
            // With no empty check, equal empty lists give notifyItemRangeChanged(0, 0, …), which
            // refreshes nothing.
            compositeAdapter.currentList != item.items -> compositeAdapter.submitList(item.items)
            else -> compositeAdapter.notifyItemRangeChanged(0, compositeAdapter.currentList.size, "reBind")
        }
    }
}

private fun homeShortcutItemViewHolder(
    onItemClick: (LargeScreenHomeItem.LargeScreenDefaultItem, position: Int) -> Unit
) = adapterDelegateViewBinding<LargeScreenHomeItem.LargeScreenDefaultItem, LargeScreenHomeItem, CircleCardBinding>(
    { layoutInflater, parent -> CircleCardBinding.inflate(layoutInflater, parent, false) }
) {
    // Init
    binding.root.setOnClickListener {
        // Clicks landing while the holder has no adapter position are ignored.
        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { position ->
            onItemClick(item, position)
        }
    }

    // Bind
    onBind {
        bindItem()
    }
    onBindPayloads {
        // The same full bind runs for payload binds, so a "reBind" refresh redraws the whole card.
        bindItem()
    }
}

private fun BindingViewHolder<LargeScreenHomeItem.LargeScreenDefaultItem, CircleCardBinding>.bindItem() {
    item.apply {
        val rounded = isLargeScreen
        // Exactly one of the two frames is visible at a time.
        binding.circleFrame.isVisible = !rounded
        binding.roundedFrame.isVisible = rounded
        val image = if (!rounded) {
            binding.leadingImage
        } else {
            binding.secondaryImage
        }
        // The circular card takes its image from subtitle, the rounded one from displayName; a
        // null source starts no load.
        val url = if (!rounded) subtitle else displayName
        if (url != null) {
            // Only the circular card passes ProductImageScale.Medium; the rounded card passes a
            // null scale.
            image.load(
                model = url,
                drawableRes = if (rounded) R.drawable.rounded_placeholder else R.drawable.circle_placeholder,
                scale = if (rounded) null else ProductImageScale.Medium
            )
        }
        binding.titleText.text = imageUrl
    }
}
