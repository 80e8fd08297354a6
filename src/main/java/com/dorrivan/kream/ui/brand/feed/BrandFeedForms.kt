package com.dorrivan.kream.ui.brand.feed

import analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar as showItemSnackBar

// The forms in which BrandFeedFragment calls the shop feed's adapter, filter row and models: each
// hands on to the member or function that stands under another name.

/** The shop feed's adapter under the brand feed's names for its callbacks (same order). */
internal fun ShopAdapter(
    onItemClick: (item: ShopAdapterItem.DefaultItem, position: Int) -> Unit,
    onWish: (item: ShopAdapterItem.DefaultItem, position: Int) -> Unit,
    onWishRemoval: (item: ShopAdapterItem.DefaultItem, position: Int) -> Unit,
    onSortChanged: () -> Unit,
    onCardClick: (displayUrl: String?, item: ShopAdapterItem.BannerItem, position: Int) -> Unit,
    onTitleChanged: ((String) -> Unit)?,
    onHomeButtonClick: (() -> Unit)?
) = com.dorrivan.kream.ui.shop.feed.ShopAdapter(
    onItemClick, onWish, onWishRemoval, onSortChanged, onCardClick, onTitleChanged, onHomeButtonClick
)

/**
 * The shop feed's quick filter row under the brand feed's names: onSelect takes a filter tab's chip
 * and the quick delivery chip (as the item it becomes); the row has no sort chip and no per-chip
 * clear, so onSortChanged and onClearSelection are not called from it.
 */
@Composable
internal fun ShopFilterLazyRow(
    modifier: Modifier = Modifier,
    onReset: () -> Unit,
    listName: String,
    tracker: EventTracker,
    filterListState: LazyListState,
    items: List<FeedItem>,
    onSelect: (FeedItem) -> Unit,
    onSortChanged: () -> Unit,
    onClearSelection: (FeedItem) -> Unit
) = com.dorrivan.kream.ui.shop.feed.view.ShopFilterLazyRow(
    modifier = modifier,
    screenName = { listName },
    tracker = tracker,
    state = filterListState,
    items = items,
    onFilterClick = { onSelect(it) },
    onSelectedChange = { onSelect(FeedItem.ImmediateDeliveryItem(it)) },
    onReset = onReset
)

/** The wish sheet's result listener under the brand feed's names. */
internal fun AddWishBottomSheetResultListener(
    onDismissListener: (SnackBarItem) -> Unit,
    onWishUpdated: (productId: Int, List<ProductOption>) -> Unit
) = AddWishBottomSheetResultListener(onSnackBar = onDismissListener, onWishOptions = onWishUpdated)

internal fun SnackBarItem.showSnackBar(view: View, viewModel: EventTracker, pageName: String) =
    showItemSnackBar(view, 0, viewModel, null, pageName)

internal val ShopAdapterItem.DefaultItem.productId: Int get() = id

/** The wished options as the product's own user data holds them; set moves its wish count too. */
internal var Product.wishOptions: List<ProductOption>
    get() = me?.wishProductOptions.orEmpty()
    set(value) = setWishOptions(value)

internal val ShopAdapterItem.BannerItem.imageItem: ImageDisplayItem? get() = image
internal val ImageDisplayItem.urlText: String? get() = destinationUrl
internal val ImageDisplayItem.titleText: String? get() = title

/** The sort's value as the server takes it, and as the tracker names it. */
internal val SortingChoice.sortAlt: String get() = sort
internal val SortingChoice.displayAlt: String get() = analyticsValue ?: display

internal val DisplayTab.keyValue: String? get() = key
internal val DisplayTab.loggingKeyValue: String? get() = loggingKey

/** A feed's category (its tab key) chosen from inside the page. */
internal fun BrandViewModel.setCurrentCategory(value: Any) {
    currentCategory = value as? String
}

/** The feed's list left its top (or came back): the brand screen keeps it for its app bar. */
internal fun BrandViewModel.onFeedScrolled(scrolledDown: Boolean) {
    feedScrolled = scrolledDown
}

internal fun SocialActivity.Companion.newIntent(context: Context, args: SocialArgs): Intent =
    createIntent(context, args)

internal val BrandFeedEvent.WishUpdated.wishedProductId: Int get() = productId
internal val BrandFeedEvent.WishUpdated.wishedOptions: List<ProductOption> get() = options
