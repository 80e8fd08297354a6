/*
 * Builds the adapter delegates for three home card collections: horizontal large, horizontal
 * medium and vertical medium. Each container delegate inflates its layout, wires a header click to
 * onTitleClick and creates one nested ListAdapterDelegate holding a single card delegate. On bind
 * it submits the container's cards and then runs that layout's binder. Horizontal containers first
 * size their nested list with measureMaxItemHeight, so every card fits one fixed row height. Card
 * clicks are forwarded with the container name, the container position, the card and the card
 * position, and all containers share the given RecycledViewPool.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapter
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setOnThrottledClickListener
import app.ui.binding.ListWithHeaderBinding
import app.ui.binding.NestedListBinding3
import app.ui.binding.NestedRecyclerBinding
import app.ui.binding.ProductDetailCardBinding as ProductDetailBinding
import app.ui.binding.ProductItemBinding
import app.ui.binding.ProductItemBinding3
import kotlin.math.max

// Tallest card height of a horizontal container, used to size its list.
internal fun measureMaxItemHeight(context: Context, item: HomeCollectionAdapterItem): Int {
    // The Boolean is true only for the large container. Any other item type throws, so only
    // horizontal containers may be measured.
    val type: Pair<Boolean, List<HomeCardItem>> = when (item) {
        is HomeCollectionAdapterItem.HomeCardHorizontalMediumContainerItem -> {
            false to item.items
        }
        is HomeCollectionAdapterItem.HomeCardHorizontalLargeContainerItem -> {
            true to item.items
        }
        else -> throw IllegalArgumentException("Unexpected item type: ${item::class.java.simpleName}")
    }

    val isMediumType = !type.first
    val items = type.second

    // Every card's height starts from this base value, so a container with no cards gets exactly
    // baseHeight.
    val baseHeight = context.resources.getDimensionPixelSize(
        if (isMediumType) R.dimen.homeCardMediumBaseHeight
        else R.dimen.homeCardLargeBaseHeight
    )

    // Width limit for the product name on one line, also passed as the available width for laying
    // out badges.
    val maxWidth = context.resources.getDimensionPixelSize(
        if (isMediumType) R.dimen.homeCardMediumNameWidth
        else R.dimen.homeCardLargeNameWidth
    )

    val extraLineHeight =
        context.resources.getDimensionPixelSize(if (isMediumType) R.dimen.homeCardMediumNameExtraHeight else R.dimen.homeCardLargeNameExtraHeight)
    val badgeSpacing =
        context.resources.getDimensionPixelSize(if (isMediumType) R.dimen.homeCardMediumBadgeSpacing else R.dimen.homeCardLargeBadgeSpacing)

    val actionHeight =
        context.resources.getDimensionPixelSize(if (isMediumType) R.dimen.homeCardMediumActionHeight else R.dimen.homeCardLargeActionHeight)

    // Inflates a detached copy of the same card layout the matching card delegate uses, only to
    // borrow its sizeText paint. Text is then measured with that view's font settings, and a new
    // view is inflated on every call.
    val size = if (isMediumType) {
        ProductItemBinding.inflate(LayoutInflater.from(context), null, false).sizeText
    } else {
        ProductDetailBinding.inflate(LayoutInflater.from(context), null, false).sizeText
    }

    var maxHeight = baseHeight
    for (card in items) {
        // Every card must be a DefaultItem; any other HomeCardItem throws ClassCastException here.
        card as HomeCardItem.DefaultItem
        // Measures the name as one unbroken line. Any overflow adds a single extraLineHeight,
        // however many lines the text would really wrap to.
        val textWidth = size.paint.measureText(card.productName)
        val exceed = textWidth > maxWidth
        // Cards with display type C get no action area; every other type adds actionHeight.
        val typeHeight = if (card.listDisplayType != DisplayType.C) actionHeight else 0
        val nameHeight = if (exceed) extraLineHeight else 0
        val badgesHeight = if (card.hasBadges()) {
            BadgeHeightCalculator.measureHeight(
                card.product?.badge, maxWidth.toFloat(),
                badgeSpacing
            )
        } else {
            0
        }
        maxHeight = max(maxHeight, typeHeight + nameHeight + badgesHeight + baseHeight)
    }

    return maxHeight
}

fun homeCardHorizontalLargeContainerViewHolder(
    onItemClick: Function4<String, Int, HomeCardItem.DefaultItem, Int, Unit>,
    onItemAction: Function4<String, Int, HomeCardItem.DefaultItem, Int, Unit>,
    onTitleClick: (String) -> Unit,
    pool: RecyclerView.RecycledViewPool
): AdapterDelegate<List<HomeCollectionAdapterItem>> =
    adapterDelegateViewBinding<HomeCollectionAdapterItem.HomeCardHorizontalLargeContainerItem, HomeCollectionAdapterItem, NestedListBinding3>({ inflater, parent ->
        NestedListBinding3.inflate(inflater, parent, false)
    }) {
        // The header click needs a non-null name, while the card callbacks below fall back to an
        // empty string.
        binding.includedLayout.valueView.setOnClickListener {
            onTitleClick(item.name!!)
        }
        // The pool is shared, so card views can be reused across container rows using the same
        // card layout.
        binding.list.setRecycledViewPool(pool)
        // Built once per container view holder and reused on every bind. The diff callback treats
        // cards as the same item only when they are equal.
        val adapter = ListAdapterDelegate<HomeCardItem>(
            ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
            *ArrayList<AdapterDelegate<List<HomeCardItem>>>().apply {
                // ArrayList.add(index, element) inserts at the enum ordinal, and the list is empty
                // at this point, so the ordinal must be 0.
                add(
                    HomeCollectionAdapter.Companion.HomeCardHorizontalViewHolder.CARD.ordinal,
                    homeCardHorizontalLargeItemViewHolder(
                        { card, position -> onItemClick(item.name.orEmpty(), bindingAdapterPosition, card, position) },
                        { card, position -> onItemAction(item.name.orEmpty(), bindingAdapterPosition, card, position) }
                    )
                )
            }.toTypedArray()
        )
        binding.list.adapter = adapter
        onBind {
            // The height is changed on the existing layout params before new cards are submitted.
            // The list is then sized for its tallest card rather than for the first visible ones.
            binding.list.layoutParams.height = measureMaxItemHeight(binding.root.context, item)
            adapter.submitList(item.items)
            // Runs after submitList, so the binder sees the adapter already holding this
            // container's cards.
            HomeCardLargeContainerBind(this, adapter)()
        }
    }

private fun homeCardHorizontalLargeItemViewHolder(
    onItemClick: (HomeCardItem.DefaultItem, position: Int) -> Unit,
    onItemAction: (HomeCardItem.DefaultItem, position: Int) -> Unit
): AdapterDelegate<List<HomeCardItem>> = adapterDelegateViewBinding<HomeCardItem.DefaultItem, HomeCardItem, ProductDetailBinding>({ inflater, parent ->
    ProductDetailBinding.inflate(
        inflater,
        parent,
        false
    )
}) {
    binding.root.setOnClickListener {
        // NO_POSITION occurs while the holder is being removed or an adapter update is pending,
        // and the click is then dropped.
        val position = this.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
        onItemClick(item, position)
    }

    // Uses a throttled listener so quick repeated taps on the icon do not trigger the action
    // several times; this is separate from the whole-card click.
    binding.iconImage.setOnThrottledClickListener {
        val position = this.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onItemAction(item, position)
    }

    onBind {
        // Writes the name into the same view type whose paint measureMaxItemHeight used to predict
        // wrapping.
        binding.sizeText.text = item.productName
        HomeCardLargeItemBind(this)()
    }
}

/**
 * Same structure as the large container, but with the medium card layout and the
 * NestedRecyclerBinding views.
 */
fun homeCardHorizontalMediumContainerViewHolder(
    onItemClick: Function4<String, Int, HomeCardItem.DefaultItem, Int, Unit>,
    onItemAction: Function4<String, Int, HomeCardItem.DefaultItem, Int, Unit>,
    onTitleClick: (String) -> Unit,
    pool: RecyclerView.RecycledViewPool
): AdapterDelegate<List<HomeCollectionAdapterItem>> =
    adapterDelegateViewBinding<HomeCollectionAdapterItem.HomeCardHorizontalMediumContainerItem, HomeCollectionAdapterItem, NestedRecyclerBinding>({ inflater, parent ->
        NestedRecyclerBinding.inflate(
            inflater,
            parent,
            false
        )
    }) {
        binding.header.valueView.setOnClickListener {
            onTitleClick(item.name!!)
        }
        binding.recyclerView.setRecycledViewPool(pool)
        val adapter = ListAdapterDelegate<HomeCardItem>(
            ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
            *ArrayList<AdapterDelegate<List<HomeCardItem>>>().apply {
                add(
                    HomeCollectionAdapter.Companion.HomeCardHorizontalViewHolder.CARD.ordinal,
                    homeCardHorizontalMediumItemViewHolder(
                        { card, position -> onItemClick(item.name.orEmpty(), bindingAdapterPosition, card, position) },
                        { card, position -> onItemAction(item.name.orEmpty(), bindingAdapterPosition, card, position) }
                    )
                )
            }.toTypedArray()
        )
        binding.recyclerView.adapter = adapter
        onBind {
            // Both horizontal containers pass their own item, so the medium branch of
            // measureMaxItemHeight applies here.
            binding.recyclerView.layoutParams.height = measureMaxItemHeight(binding.root.context, item)
            adapter.submitList(item.items)
            HorizontalMediumContainerBindAction(this, adapter)()
        }
    }

private fun homeCardHorizontalMediumItemViewHolder(
    onItemClick: (HomeCardItem.DefaultItem, position: Int) -> Unit,
    onItemAction: (HomeCardItem.DefaultItem, position: Int) -> Unit
): AdapterDelegate<List<HomeCardItem>> = adapterDelegateViewBinding<HomeCardItem.DefaultItem, HomeCardItem, ProductItemBinding>({ inflater, parent ->
    ProductItemBinding.inflate(inflater, parent, false)
}) {
    binding.root.setOnClickListener {
        val position = this.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
        onItemClick(item, position)
    }

    // The action click for medium cards sits on overlayImage instead of an icon view.
    binding.overlayImage.setOnThrottledClickListener {
        val position = this.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onItemAction(item, position)
    }
    onBind {
        // Medium cards show the name in sizeText, matching the view measured for medium
        // containers.
        binding.sizeText.text = item.productName
        HorizontalMediumItemBindAction(this)()
    }
}

/**
 * Unlike the horizontal containers, it sets no list height, so the stacked list takes its height
 * from its layout. Spacing is added between cards instead.
 */
fun homeCardVerticalMediumContainerViewHolder(
    onItemClick: Function4<String, Int, HomeCardItem.DefaultItem, Int, Unit>,
    onItemAction: Function4<String, Int, HomeCardItem.DefaultItem, Int, Unit>,
    onTitleClick: (String) -> Unit,
    pool: RecyclerView.RecycledViewPool
): AdapterDelegate<List<HomeCollectionAdapterItem>> =
    adapterDelegateViewBinding<HomeCollectionAdapterItem.HomeCardVerticalMediumContainerItem, HomeCollectionAdapterItem, ListWithHeaderBinding>({ inflater, parent ->
        ListWithHeaderBinding.inflate(
            inflater,
            parent,
            false
        )
    }) {
        binding.header.valueView.setOnClickListener {
            onTitleClick(item.name!!)
        }
        val adapter = ListAdapterDelegate<HomeCardItem>(
            ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
            *ArrayList<AdapterDelegate<List<HomeCardItem>>>().apply {
                add(
                    HomeCollectionAdapter.Companion.HomeCardVerticalViwHolder.CARD_M.ordinal,
                    homeCardVerticalMediumItemViewHolder(
                        { card, position -> onItemClick(item.name.orEmpty(), bindingAdapterPosition, card, position) },
                        { card, position -> onItemAction(item.name.orEmpty(), bindingAdapterPosition, card, position) }
                    )
                )
            }.toTypedArray()
        )

        // Spacing between the stacked cards.
        class CardSpacingDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // The first card gets no top offset. A view with no adapter position returns
                // NO_POSITION, which is -1, so it also gets none.
                if (parent.getChildAdapterPosition(view) > 0) {
                    // Converts 8 dp to pixels; at density 2.75 this gives 22 px, truncated toward
                    // zero by toInt.
                    outRect.top = (8 * view.resources.displayMetrics.density).toInt()
                }
            }
        }

        binding.recyclerView.apply {
            // With the animator cleared, changes from submitList appear at once without item
            // animations.
            itemAnimator = null
            this.adapter = adapter
            // Added once while the holder is created, so repeated binds never stack extra spacing
            // decorations.
            addItemDecoration(CardSpacingDecoration())
            setRecycledViewPool(pool)
        }
        onBind {
            adapter.submitList(item.items)
            HomeCardContainerBinder(this, adapter)()
        }
    }

private fun homeCardVerticalMediumItemViewHolder(
    onItemClick: (HomeCardItem.DefaultItem, position: Int) -> Unit,
    onItemAction: (HomeCardItem.DefaultItem, position: Int) -> Unit
): AdapterDelegate<List<HomeCardItem>> = adapterDelegateViewBinding<HomeCardItem.DefaultItem, HomeCardItem, ProductItemBinding3>({ inflater, parent ->
    ProductItemBinding3.inflate(
        inflater,
        parent,
        false
    )
}) {
    binding.root.setOnClickListener {
        val position = this.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return@setOnClickListener
        onItemClick(item, position)
    }

    binding.icon.setOnThrottledClickListener {
        val position = this.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) onItemAction(item, position)
    }

    onBind {
        // In this layout the product name is written into the originalPrice view.
        binding.originalPrice.text = item.productName
        HomeCardItemBinder(this)()
    }
}
