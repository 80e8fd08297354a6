/*
 * Builds the adapter delegates for a home shortcut section: an outer container row with a header
 * and a horizontal RecyclerView, and an inner delegate for each shortcut in that list. Each
 * container holder creates its inner adapter and item decoration once, then each bind updates the
 * header, the list padding and the inner list. Item clicks pass through handleItemClick to the
 * container's lambda, which adds the container's subtitle, position and index. The container
 * item's isLargeScreen flag sets the padding here and the offsets in ShortcutItemOffsetDecoration,
 * while each shortcut's own flag picks its layout.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AvatarBadgeBinding
import app.ui.binding.ListSectionBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getScreenWidth
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisibleOrGone

fun createItemDelegate(
    itemWidth: Int,
    onItemClick: (IndexedHomeItem.IndexedDefaultItem) -> Unit
) =
    createShortcutItemDelegate(itemWidth, onItemClick)

fun createShortcutContainerDelegate(
    onItemClick: (String?, Int, IndexedHomeItem.IndexedDefaultItem, Int) -> Unit,
    onHeaderClick: (String) -> Unit
): AdapterDelegate<List<HomeCollectionAdapterItem>> = adapterDelegateViewBinding<HomeCollectionAdapterItem.HomeHorizontalShortcutContainerItem, HomeCollectionAdapterItem, ListSectionBinding>(
    { layoutInflater, parent -> ListSectionBinding.inflate(layoutInflater, parent, false) }
) {
    // The value view is shown only when item.name is non-blank, as set in onBind, and
    // handleContainerClick relies on that when it asserts that name is not null.
    binding.emptySection.valueView.setOnClickListener {
        handleContainerClick(onHeaderClick, this)
    }
    val gap = dpIntToPx(20)
    val unselectedOffset = dpIntToPx(16)
    val selectedColumnOffset = dpIntToPx(14)
    val selectedHorizontalOffset = dpIntToPx(12)
    val selectedRowGap = dpIntToPx(8)
    val unselectedVerticalGap = dpIntToPx(2)

    // The decoration reads holder.item at layout time, so it uses whichever container item is
    // currently bound: 8dp left and 16dp bottom on large screens, otherwise 14dp left and 8dp
    // bottom.
    binding.recyclerView.addItemDecoration(
        ShortcutItemOffsetDecoration(
            this, selectedRowGap, selectedColumnOffset, unselectedOffset
        )
    )

    // Fits four and a half items across after 48dp of margins; for example, a 1080px screen where
    // 48dp is 144px gives (1080 - 144) / 4.5 = 208px per item.
    val itemWidth =
        ((binding.root.context.getScreenWidth() - dpIntToPx(48)) / 4.5).toInt()
    // This adapter is made once per container holder and reused across binds, so onBind and
    // onBindPayloads only change its list and never replace it.
    val adapter = ListAdapterDelegate<IndexedHomeItem>(
        ItemComparatorDiffCallback { a, b ->
            a == b
        },
        createItemDelegate(
            itemWidth
        ) {
            // Reports the container's own subtitle and position, plus a 1-based index taken from
            // originIndex.
            onItemClick(
                item.subtitle,
                bindingAdapterPosition,
                it,
                it.originIndex + 1
            )
        }
    )
    binding.recyclerView.adapter = adapter
    binding.recyclerView.isNestedScrollingEnabled = false
    onBind {
        binding.emptySection.apply {
            statusView.text = item.subtitle
            labelView.text = item.title
            statusView.setVisibleOrGone(!statusView.text.isNullOrBlank())
            labelView.setVisibleOrGone(!labelView.text.isNullOrBlank())
            valueView.setVisibleOrGone(!item.name.isNullOrBlank())
            // The header hides when both subtitle and title are blank, even if the value view
            // would be shown.
            root.setVisibleOrGone(
                statusView.isVisible || labelView.isVisible
            )
        }
        // Large screens use 8dp left and 12dp bottom, otherwise 2dp left and 20dp bottom. The right
        // padding is always 16dp.
        val paddingLeft =
            if (item.isLargeScreen) selectedRowGap else unselectedVerticalGap
        val paddingBottom =
            if (item.isLargeScreen) selectedHorizontalOffset else gap
        binding.recyclerView.setPadding(
            paddingLeft,
            0,
            unselectedOffset,
            paddingBottom
        )
        // Same list again: rebind the shown items instead of resubmitting
        if (adapter.currentList.isNotEmpty() && adapter.currentList == item.pairedItems) {
            // The "reBind" payload routes each inner holder to its onBindPayloads, which runs the
            // same full bind, so equal items are redrawn without a diff; an empty current list
            // always goes through submitList instead.
            adapter.notifyItemRangeChanged(
                0,
                adapter.currentList.size,
                "reBind"
            )
        } else {
            adapter.submitList(item.pairedItems)
        }
    }
    onBindPayloads {
        // Unlike onBind there is no empty check here, so an empty current list that equals an
        // empty new list is notified over zero items.
        if (adapter.currentList != item.pairedItems) {
            adapter.submitList(item.pairedItems)
        } else {
            adapter.notifyItemRangeChanged(
                0,
                adapter.currentList.size,
                "reBind"
            )
        }
    }
}

fun createShortcutItemDelegate(
    itemWidth: Int,
    onItemClick: (IndexedHomeItem.IndexedDefaultItem) -> Unit
): AdapterDelegate<List<IndexedHomeItem>> = adapterDelegateViewBinding<IndexedHomeItem.IndexedDefaultItem, IndexedHomeItem, AvatarBadgeBinding>(
    { layoutInflater, parent -> AvatarBadgeBinding.inflate(layoutInflater, parent, false) }
) {
    binding.root.setOnClickListener {
        handleItemClick(this, onItemClick)
    }
    onBind {
        bindItemWithWidth(this, itemWidth)
    }
    onBindPayloads {
        bindItemWithWidth(this, itemWidth)
    }
}

/**
 * Throws if name is null. This relies on the click view being gone whenever name is blank.
 */
private fun handleContainerClick(
    onHeaderClick: (String) -> Unit,
    holder: BindingViewHolder<HomeCollectionAdapterItem.HomeHorizontalShortcutContainerItem, ListSectionBinding>
) {
    onHeaderClick(holder.item.name!!)
}

private fun handleItemClick(
    holder: BindingViewHolder<IndexedHomeItem.IndexedDefaultItem, AvatarBadgeBinding>,
    onItemClick: (IndexedHomeItem.IndexedDefaultItem) -> Unit
) {
    // Clicks that arrive while the holder has no adapter position, such as during removal, are
    // dropped.
    if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
        onItemClick(holder.item)
    }
}

private fun bindItemWithWidth(
    holder: BindingViewHolder<IndexedHomeItem.IndexedDefaultItem, AvatarBadgeBinding>,
    itemWidth: Int
) {
    bindShortcutItem(holder, itemWidth)
}

private fun bindShortcutItem(
    holder: BindingViewHolder<IndexedHomeItem.IndexedDefaultItem, AvatarBadgeBinding>,
    itemWidth: Int
) {
    // isLargeScreen picks the badge layout over the avatar layout.
    val isBadge = holder.item.isLargeScreen
    holder.binding.frame.isGone =
        isBadge
    holder.binding.imgFrame.isVisible =
        isBadge
    holder.binding.text.text =
        holder.item.imageUrl
    // The badge layout sets the image frame and the text to the computed item width with one line
    // of text, while the avatar layout uses a fixed 66dp text width with up to two lines. Both
    // branches set width and maxLines because recycled holders can switch between the two layouts.
    if (isBadge) {
        holder.binding.imgFrame.layoutParams =
            (holder.binding.imgFrame.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = itemWidth
            }
        holder.binding.imageView.load(holder.item.displayName, R.drawable.banner_placeholder, scale = null)
        holder.binding.text.width = itemWidth
        holder.binding.text.maxLines = 1
    } else {
        holder.binding.avatar.load(holder.item.subtitle, R.drawable.product_placeholder, scale = ProductImageScale.Medium)
        holder.binding.text.width =
            dpIntToPx(66)
        holder.binding.text.maxLines =
            2
    }
}
