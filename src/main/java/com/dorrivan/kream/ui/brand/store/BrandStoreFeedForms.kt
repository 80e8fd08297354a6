package com.dorrivan.kream.ui.brand.store

import analytics.EventTracker
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import app.format.toLightweight
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductFeedItem
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.tracker.util.clickBanner as trackBanner
import com.dorrivan.kream.tracker.util.clickProductSorter as trackSorter
import com.dorrivan.kream.ui.shop.feed.FeedItem
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.wish.WishUpdater
import com.dorrivan.kream.usecase.product.ProductTabParam
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.ui.shop.feed.view.ShopFilterLazyRow as ShopFilterRow
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar as showItemSnackBar
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

// The names a brand store tab's feed (BrandStoreFeedFragment, BrandStoreFeedViewModel and its
// paging factory) calls the shop feed's adapter, filter row, models, trackers and the wish updater
// by; each hands on to the member or function that stands under another name.

val DisplayTab.loggingKeyValue: String? get() = loggingKey
val SortingChoice.sortAlt: String get() = sort
val SortingChoice.displayAlt: String get() = analyticsValue ?: display
val Sorting.choices2: List<SortingChoice>? get() = choices
val ProductTabParam.sortValue: String? get() = sort
val ProductTabParam.filterMapValue: Map<String, String> get() = filterMap
val PaginatedBrandStoreTab.filterMap: Map<String, String> get() = filters
val PaginatedBrandStoreTab.itemList: List<ProductFeedItem> get() = items
val PaginatedBrandStoreTab.listDisplayTypeValue: DisplayType get() = listDisplayType
val FeedItem.FilterItem.keyAlt: String? get() = key
val ShopAdapterItem.DefaultItem.productId: Int get() = id
/** The option a product's cell opens its detail at (the cell's option key). */
val ShopAdapterItem.DefaultItem.productUrl: String? get() = imageUrl
val ShopAdapterItem.BannerItem.imageItem: ImageDisplayItem? get() = image
val ImageDisplayItem.urlText: String? get() = destinationUrl
val ImageDisplayItem.titleText: String? get() = title

/** The wished options as the product's own user data holds them; set moves its wish count too. */
var Product.wishOptions: List<ProductOption>
    get() = me?.wishProductOptions.orEmpty()
    set(value) = setWishOptions(value)

val AuthPreference.loginStateFlow get() = isLoggedInFlow()

fun SocialActivity.Companion.newIntent(context: Context, args: SocialArgs): Intent = createIntent(context, args)

fun BrandStoreGridLayoutManager.setScrollEnabled(enabled: Boolean) {
    scrollEnabled = enabled
}

// ---- the feed's state as the fragment reads it ----

val BrandStoreFeedState.pagingData get() = productPagingData
/** The grid scrolls once the tab's first page has come. */
val BrandStoreFeedState.isInitialized: Boolean get() = initialized || !isLoading
val BrandStoreFeedState.isProgressShown: Boolean get() = isProgressVisible || quickFilterLoading

// ---- the paging factory's calls from the view model ----

/** A new filter or sort: the tab is read again with it. */
fun BrandStoreFeedPagingSourceFactory.updateFilter(param: ProductTabParam) {
    tabParams = param
    invalidate()
}

/** A change of the user's wishes: the tab is read again (its cells show the wishes). */
@Suppress("UNUSED_PARAMETER")
fun BrandStoreFeedPagingSourceFactory.updateWishes(wishes: Any?) = invalidate()

/** One product's wish options changed: the fragment rebinds its cells in place, the loaded pages stay. */
@Suppress("UNUSED_PARAMETER")
fun BrandStoreFeedPagingSourceFactory.updateWish(productId: Int, options: List<ProductOption>) = Unit

/** The wish updater in the names the store's feed calls its steps by (same order). */
fun WishUpdater.onClickWish(
    product: Product,
    map: Map<String, Any>,
    onRemove: () -> Unit,
    onAdded: (SnackBarItem) -> Unit,
    onUnAuth: () -> Unit,
    preAdd: () -> Unit,
    onProductOptions: (productId: Int, productOptions: List<ProductOption>) -> Unit,
    postAdd: () -> Unit
) = onClickWish(product, map, onRemove, onAdded, onUnAuth, preAdd, onProductOptions, postAdd)

/** The wish sheet's arguments for a product with several options (the sheet picks them). */
fun wishSheetExtras(product: Product, params: Map<String, Any>): Bundle =
    bundleOf("product_key" to product.toLightweight(), "amplitudeParamKey" to HashMap(params))

// ---- the fragment's calls on the feed's view model ----

/** The tab the feed shows, as the trackers name its screen query. */
val BrandStoreFeedViewModel.urlKey: String get() = tabKey

fun BrandStoreFeedViewModel.setSnackBar(item: SnackBarItem) = showAddWishSnackBar(item)

fun BrandStoreFeedViewModel.clickWish(product: Product, params: Map<String, Any>, onWishUpdated: (Int, List<ProductOption>) -> Unit) =
    onClickWish(product, params, onWishUpdated)

fun BrandStoreFeedViewModel.exposeProductFilterBottomSheet() = navigateProductFilter()

/** A quick filter chip opens the filter sheet at its filter. */
fun BrandStoreFeedViewModel.pressFilterItem(item: FeedItem.FilterItem) = navigateProductFilter(item.key)

/** The list's first load: the grid stays still and the progress shows until it has come. */
fun BrandStoreFeedViewModel.updateLoadState(loadState: LoadState) = intent {
    reduce { state.copy(isLoading = loadState is LoadState.Loading && state.isLoading) }
}

// ---- the trackers in the store's forms ----

fun EventTracker.clickProductSorter(pageName: String, urlKey: Any?, title: String) =
    trackSorter(screenName = pageName, screenQueryId = urlKey, sortType = title)

fun EventTracker.clickBanner(title: String, urlKey: Any?, url: String?, type: String, index: Int, imageTitle: String?) =
    trackBanner(screenName = title, screenQueryId = urlKey, imageUrl = url, bannerType = type, index = index, title = imageTitle)

/** A snack bar tracked as the tab's screen. */
fun SnackBarItem.showSnackBar(view: View, anchor: EventTracker, pageName: String) =
    showItemSnackBar(view, logger = anchor, trackingId = pageName)

// ---- the shop feed's adapter and filter row in the store's forms ----

/**
 * The shop feed's adapter under the store's names for its callbacks: a product's tap, its wish
 * badge, its long press (its styles), the sort header, a card (banner), the empty list's button.
 */
@Suppress("UNUSED_PARAMETER")
fun ShopAdapter(
    productClickListener: (item: ShopAdapterItem.DefaultItem, position: Int) -> Unit,
    wishClickListener: (item: ShopAdapterItem.DefaultItem, position: Int) -> Unit,
    contentsClickListener: (item: ShopAdapterItem.DefaultItem, position: Int) -> Unit,
    changeSortOrder: () -> Unit,
    contentsBannerListener: (displayUrl: String?, item: ShopAdapterItem.BannerItem, position: Int) -> Unit,
    blankBannerListener: () -> Unit,
    onDiscoverClick: () -> Unit
) = com.dorrivan.kream.ui.shop.feed.ShopAdapter(
    onItemClick = productClickListener,
    onItemLongClick = contentsClickListener,
    onButtonClick = wishClickListener,
    onSortClick = changeSortOrder,
    onBannerActionClick = contentsBannerListener,
    onRecommendClick = null,
    onEmptyClick = onDiscoverClick
)

/**
 * The shop feed's quick filter row under the store's names: its chips (filterActions), a chip's
 * press with its place, the reset. The shop's row has no sort or whole-filter chip of its own (the
 * sort is the list's header, the filter sheet opens from a chip), so onClick is not called from it.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ShopFilterLazyRow(
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
    urlKey: String,
    tracker: EventTracker,
    listState: LazyListState,
    filterActions: List<FeedItem>,
    filterItemPress: (FeedItem.FilterItem, Int) -> Unit,
    filterReset: () -> Unit
) = ShopFilterRow(
    modifier = modifier,
    screenName = { urlKey },
    tracker = tracker,
    state = listState,
    items = filterActions,
    onFilterClick = { filterItemPress(it, filterActions.indexOf(it)) },
    onReset = filterReset
)

/** The feed list's scroll: whether it has left its top goes to the store (as the brand feed's does). */
class BrandStoreScrollListener(private val fragment: BrandStoreFeedFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        androidx.lifecycle.ViewModelProvider(fragment.requireParentFragment())[BrandStoreViewModel::class.java].feedScrolled =
            recyclerView.canScrollVertically(-1)
    }
}
