package com.dorrivan.kream.ui.brand.store

import analytics.EventTracker
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import app.ui.binding.CollapsingTabPagerBinding
import com.dorrivan.kream.models.app.SnackBarItem
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.showToastMessage
import app.ui.binding.ConstraintButtonBinding
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.common.TabType
import com.dorrivan.kream.models.product.BrandStore
import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.models.product.ImageItem
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.usecase.user.BrandWishUseCase

// The names the brand store (BrandStoreFragment, BrandStoreViewModel, BrandStoreViewPagerAdapter)
// calls its arguments, models, state, views and use case by; each hands on to the member that
// stands under another name.

fun BrandStoreFragmentArgs.requireBrandName(): String = brandName
fun BrandStoreFragmentArgs.getTabKeyOrNull(): String? = tabKey

fun DisplayTab.getLoggingKeyValue(): String? = loggingKey
val DisplayTab.typeValue: TabType get() = type
val DisplayTab.defaultFlag: Boolean? get() = isDefault

fun BrandStoreState.getBrandStoreValue(): BrandStore? = brandStore
fun BrandStoreState.isFollowingValue(): Boolean = isFollowing
fun BrandStore.getLogoImageAlias(): ImageItem? = logoImage
fun BrandStore.getNameAlias(): String? = name
fun BrandStore.getShareUrlAlias(): String? = shareUrl
fun ImageItem.getImageUrl(): String? = url
@get:JvmName("imageUrlOf")
val ImageItem.imageUrl: String? get() = url

/** The brand's save or its removal (BrandWishUseCase: the name and whether it is saved). */
fun BrandWishUseCase.toggleBrandWish(brand: Pair<String, Boolean>) = execute(brand)

/** The saved users' pictures as the header's counter shows them (a user without one keeps an empty place). */
private val ProductBrandCounter?.savedUserProfiles: List<String>?
    get() = this?.savedUserList?.map { it.profileImageUrl ?: "" }

/** A save or its removal: the following flag and the counter from the response; a failure leaves the state. */
fun BrandStoreState.updateBrandWishBlock(result: Result<BrandWishResponse>, isWish: Boolean, brandName: String): BrandStoreState {
    val response = result.getOrNull() ?: return this
    return copy(isFollowing = isWish, brandCounter = response.counter, savedUserProfiles = response.counter.savedUserProfiles)
}

/** Refreshing has no state of its own: the tabs reload and the swipe stops when they come. */
@Suppress("UNUSED_PARAMETER")
fun BrandStoreState.setRefreshingBlock(isRefreshing: Boolean, state: BrandStoreState, create: () -> BrandStoreState): BrandStoreState = state

/**
 * The store's tabs with its header (the store, its exhibitions, the counter and the user's follow);
 * a failure shows the store with no tabs (an empty list: the empty state's retry).
 */
@Suppress("UNUSED_PARAMETER")
fun BrandStoreState.updateBrandStoreTabListBlock(
    result: Result<PaginatedBrandStoreTab>,
    state: BrandStoreState,
    create: () -> BrandStoreState
): BrandStoreState {
    val tabs = result.getOrNull() ?: return state.copy(brandStoreTabs = emptyList())
    val header = tabs.header
    return state.copy(
        brandStoreTabs = tabs.productFeedTabs.orEmpty(),
        brandStore = header?.brandStore ?: state.brandStore,
        exhibitions = header?.exhibitions.orEmpty(),
        isFollowing = header?.isFollowing == true,
        brandCounter = header?.counter,
        savedUserProfiles = header?.counter.savedUserProfiles,
    )
}

// ---- the fragment's calls on the view model, its pager adapter and its views ----

fun BrandStoreViewModel.setDisplayTab(tab: DisplayTab?) {
    displayTab = tab
}

fun BrandStoreViewModel.showStyle() = navigateStyle()
fun BrandStoreViewModel.showWishUsers() = navigateWishUsers()
/** The top buttons' follow: the brand is saved. */
fun BrandStoreViewModel.toggleFollowing() = postBrandWish(true)
/** The top buttons' unfollow: the brand's save is removed. */
fun BrandStoreViewModel.toggleAlarm() = postBrandWish(false)
fun BrandStoreViewModel.shareLink() = onClickShare()

fun BrandStoreViewPagerAdapter.setTabs(list: List<DisplayTab>) = updateTabs(list)

/** The swipe-to-refresh root of the store's layout. */
val CollapsingTabPagerBinding.swipeRefreshRoot get() = rootView
val ConstraintButtonBinding.retryButton get() = actionButton

/** An image with its placeholder, in the form the store's header loads its pictures. */
fun ImageView.load(url: String?, placeholder: Int, scale: ProductImageScale? = null) =
    load(model = url, drawableRes = placeholder, scale = scale)

/** A toast of a string resource. */
fun Fragment.showToastMessage(@StringRes text: Int) = showToastMessage(getString(text))

/** The store's snack bar, tracked as the store's screen at its tab. */
fun SnackBarItem.showSnackBar(view: View, viewModel: EventTracker, tabPosition: Int?, screenName: String) =
    showSnackBar(view, logger = viewModel, trackExtras = tabPosition, trackingId = screenName)

/** A tab's feed, in the form the pager adapter creates it (the link it opens with as its uri). */
fun BrandStoreFeedFragment.Companion.newInstance(brandName: String, tab: DisplayTab, uri: android.net.Uri?) =
    newInstance(brandName, tab, urlKey = uri)
