/*
 * Builds the Today feed's row delegates that TodayAdapter registers. Each factory inflates a
 * binding, sets its click listeners once when the holder is created, and fills its views in onBind
 * for each bound item. The nested rows (cards, styles, shortcuts, placeholders) each own an inner
 * list adapter made per outer holder and refilled by submitList on every bind. Inner taps report
 * the outer row's bindingAdapterPosition, the tapped item and its inner position. The slim banner
 * and banner loading rows are put together from BindingDelegate parts, and the footer reuses the
 * home collection's footer binding. The diff callbacks compare items with ==.
 */
package com.dorrivan.kream.ui.home.today.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ItemListAdapter
import app.ui.binding.CircleCardBinding
import app.ui.binding.HomeStyleCardBinding
import app.ui.binding.ListItemBinding
import app.ui.binding.NestedListLayoutBinding
import app.ui.binding.ProductItemBinding3
import app.ui.binding.RecyclerBinding
import app.ui.binding.RecyclerList3Binding
import app.ui.binding.ShimmerItemBinding
import app.ui.binding.ShimmerListBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.home.collection.viewholder.bindFooterListeners
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.util.AdapterDelegateViewBindingInflater
import com.dorrivan.kream.util.BindingDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatPriceOr
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import databinding.BannerLoadingBinding
import home.HomeItem
import style.StyleCollectionItem
import com.dorrivan.kream.databinding.HomeSlimBannerItemBinding
import com.dorrivan.kream.ui.home.collection.viewholder.bind as bindFooter

/*
 * The Today feed's rows that TodayAdapter names and this folder has no builder for (written from
 * TodayAdapter's calls, on the home collection rows' layouts): each calls back with the row's
 * position, the tapped item and its position in the row.
 */

private fun <T : Any> equalItems() = ItemComparatorDiffCallback<T> { oldItem, newItem -> oldItem == newItem }

/** A container's product cards, side by side; a card opens its product, its wish icon the size dialog. */
fun homeCardContainerViewHolder(
    onItemClick: (Int, HomeCardItem.DefaultItem, Int) -> Unit,
    onWishClick: (Int, HomeCardItem.DefaultItem, Int) -> Unit
) = adapterDelegateViewBinding<HomeItem.CardItem, HomeItem, RecyclerBinding>(
    { inflater, parent -> RecyclerBinding.inflate(inflater, parent, false) }
) {
    // The card list is an ItemListAdapter, which TodayFragment and TodayAdapter find by a cast to
    // redraw one card.
    val cards = ItemListAdapter(
        equalItems(),
        homeCardItemViewHolder(
            { card, position -> onItemClick(bindingAdapterPosition, card, position) },
            { card, position -> onWishClick(bindingAdapterPosition, card, position) }
        )
    )
    // Cards lie in one horizontal line. With nested scrolling off, this inner list does not pass
    // its scroll to the vertical feed around it.
    binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
    binding.recyclerView.adapter = cards
    binding.recyclerView.isNestedScrollingEnabled = false
    // The inner adapter belongs to the holder, so when a holder is recycled for another row, this
    // submit diffs the new row's cards against the previous row's and shows the new ones.
    onBind { cards.submitList(item.items) }
}

/**
 * One product card inside a container row. The callbacks get the card and its inner position, and
 * homeCardContainerViewHolder's lambdas add the outer row's position.
 */
private fun homeCardItemViewHolder(
    onItemClick: (HomeCardItem.DefaultItem, Int) -> Unit,
    onWishClick: (HomeCardItem.DefaultItem, Int) -> Unit
) = adapterDelegateViewBinding<HomeCardItem.DefaultItem, Any, ProductItemBinding3>(
    { inflater, parent -> ProductItemBinding3.inflate(inflater, parent, false) }
) {
    // The position is read at tap time, not at bind time, so a card moved by a diff reports where
    // it is now. A holder with NO_POSITION drops the tap.
    binding.root.setOnClickListener {
        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onItemClick(item, it) }
    }
    binding.icon.setOnClickListener {
        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { onWishClick(item, it) }
    }
    onBind {
        binding.thumbnail.setBackgroundColor(parseColorOrDefault(item.backgroundColor))
        binding.thumbnail.load(item.imageUrl, R.drawable.product_image_placeholder, scale = ProductImageScale.Medium)
        binding.brandName.text = item.product?.brand?.name
        // Falls back to the card's own title when no product is attached or the release has no
        // name.
        binding.originalPrice.text = item.product?.release?.name ?: item.homeCard.title
        // Without a product the safe call yields null, so formatPriceOr receives null and is given
        // "-" as its fallback.
        binding.price.text = item.product?.lowestAsk.formatPriceOr("-")
        // Selected while the user wishes a size of the product.
        binding.icon.isSelected = item.product?.me?.isWished == true
        // A card with no product has its wish icon gone, so onWishClick is only reachable for
        // cards that carry a product.
        binding.icon.setVisibleOrGone(item.product != null)
    }
}

/** One banner card: its title and description; a tap hands on its link (this folder's slim banner pieces). */
fun homeSlimBannerViewHolder(onItemClick: (Int, String) -> Unit) =
    BindingDelegate<HomeItem.SlimBannerItem, HomeItem, HomeSlimBannerItemBinding>(
        HomeSlimBannerInflater.instance,
        HomeSlimBannerIsForViewType(),
        HomeSlimBannerBinder(onItemClick),
        AdapterDelegateViewBindingInflater
    )

/** A style collection: its title over its styles (picture, user); a style opens its link. */
fun homeStyleCollectionViewHolder(onItemClick: (Int, StyleCollectionItem.StyleItem, Int) -> Unit) =
    adapterDelegateViewBinding<HomeItem.StyleCollectionItem, HomeItem, NestedListLayoutBinding>(
        { inflater, parent -> NestedListLayoutBinding.inflate(inflater, parent, false) }
    ) row@{
        // Made once per outer holder. The row@ label lets the inner style click read the outer
        // holder's position rather than its own.
        val styles = ListAdapterDelegate(
            equalItems<StyleCollectionItem.StyleItem>(),
            adapterDelegateViewBinding<StyleCollectionItem.StyleItem, StyleCollectionItem.StyleItem, HomeStyleCardBinding>(
                { inflater, parent -> HomeStyleCardBinding.inflate(inflater, parent, false) }
            ) {
                binding.root.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) onItemClick(this@row.bindingAdapterPosition, item, position)
                }
                onBind {
                    binding.nameText.text = item.card.title
                    binding.avatarImage.load(item.card.logoUrl, R.drawable.image_placeholder_small, scale = ProductImageScale.Small)
                    binding.roundedImage.load(item.card.imageUrl, R.drawable.image_placeholder_medium, scale = ProductImageScale.Medium)
                }
            }
        )
        binding.list.adapter = styles
        onBind {
            binding.header.labelView.text = item.collection.title
            // The header's label shows only for a non-blank title, and its status and value views
            // are always hidden in this row.
            binding.header.labelView.setVisibleOrGone(!item.collection.title.isNullOrBlank())
            binding.header.statusView.setVisibleOrGone(false)
            binding.header.valueView.setVisibleOrGone(false)
            // Each style is wrapped with the collection's title. A collection with null items
            // submits an empty list, which clears whatever the recycled holder showed before.
            styles.submitList(item.collection.items?.map { StyleCollectionItem.StyleItem(it, item.collection.title) }.orEmpty())
        }
    }

/** A shortcut collection: its title and description over its shortcuts (picture, title). */
fun homeShortcutContainerViewHolder(onItemClick: (Int, ShortcutCollectionItem.Shortcut, Int) -> Unit) =
    adapterDelegateViewBinding<HomeItem.ShortcutCollectionItem, HomeItem, RecyclerList3Binding>(
        { inflater, parent -> RecyclerList3Binding.inflate(inflater, parent, false) }
    ) row@{
        val shortcuts = ListAdapterDelegate(
            equalItems<ShortcutCollectionItem.Shortcut>(),
            adapterDelegateViewBinding<ShortcutCollectionItem.Shortcut, ShortcutCollectionItem.Shortcut, CircleCardBinding>(
                { inflater, parent -> CircleCardBinding.inflate(inflater, parent, false) }
            ) {
                binding.root.setOnClickListener {
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) onItemClick(this@row.bindingAdapterPosition, item, position)
                }
                onBind {
                    binding.roundedFrame.setVisibleOrGone(false)
                    binding.leadingImage.load(item.detail.imageUrl, R.drawable.circle_placeholder, scale = ProductImageScale.Medium)
                    binding.titleText.text = item.detail.title
                }
            }
        )
        // The shortcut list gets no layout manager in this code, and nested scrolling is turned
        // off as in the card row.
        binding.recyclerView.adapter = shortcuts
        binding.recyclerView.isNestedScrollingEnabled = false
        onBind {
            // The title and description are set first, because the visibility checks below read
            // the text views. The whole header box is hidden only when both the label and the
            // status end up gone.
            with(binding.emptyState) {
                labelView.text = item.collection.title
                statusView.text = item.collection.description
                labelView.setVisibleOrGone(!labelView.text.isNullOrBlank())
                statusView.setVisibleOrGone(!statusView.text.isNullOrBlank())
                valueView.setVisibleOrGone(false)
                // This must run after the two setVisibleOrGone calls above, since it reads the
                // visibility they just set. For example, a null title with the description "New"
                // leaves the box shown.
                root.setVisibleOrGone(labelView.visibility == View.VISIBLE || statusView.visibility == View.VISIBLE)
            }
            // Each bind replaces the shortcuts with this row's list, diffed with == against the
            // holder's previous content.
            shortcuts.submitList(item.shortcuts)
        }
    }

/** The banner row's placeholder while the first page loads (this folder's banner loading pieces). */
fun loadingHomeBannerItemViewHolder() = BindingDelegate<HomeItem.Banner, HomeItem, BannerLoadingBinding>(
    BannerLoadingInflater,
    BannerItemPredicate,
    BannerLoadingDelegate,
    AdapterDelegateViewBindingInflater
)

/** A card row's placeholder while the first page loads: four placeholder cards. */
fun loadingHomeCardItemViewHolder() = adapterDelegateViewBinding<HomeItem.Footer, HomeItem, ShimmerListBinding>(
    { inflater, parent -> ShimmerListBinding.inflate(inflater, parent, false) }
) {
    // Four distinct ints give four placeholder cells. The inner binder is empty because a shimmer
    // cell has nothing to fill.
    val placeholders = ListAdapterDelegate(
        equalItems<Int>(),
        adapterDelegateViewBinding<Int, Int, ShimmerItemBinding>(
            { inflater, parent -> ShimmerItemBinding.inflate(inflater, parent, false) }
        ) {}
    )
    onBind {
        // The same adapter instance is attached on every bind. Resubmitting the identical list
        // 0..3 yields no diff changes after the first bind.
        binding.recyclerView.adapter = placeholders
        placeholders.submitList(listOf(0, 1, 2, 3))
    }
}

/** The feed's end: the service's links and the company's details (the home collection's footer). */
fun homeFooterViewHolder(onClickSetting: (SettingWebType) -> Unit, onClickFooterUrl: (String) -> Unit, onClickCsIssues: () -> Unit) =
    adapterDelegateViewBinding<HomeItem.EndOfListItem, HomeItem, ListItemBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> ListItemBinding.inflate(inflater, parent, false) }
    ) {
        // Footer listeners are wired once when the holder is created, with an empty lambda as the
        // last callback. onBind then fills the footer for each bound item through the collection
        // footer's bind, which also receives onClickFooterUrl.
        bindFooterListeners(binding, onClickSetting, onClickFooterUrl, onClickCsIssues, {})
        onBind { bindFooter(binding, onClickFooterUrl) }
    }
