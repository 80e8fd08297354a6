/*
 * Builds the product detail screen in Compose from an orbit view model, reading its state through
 * collectAsState and handling its side effects. The top bar shows product-dependent menu icons,
 * and the bottom bar shows trade actions once a product exists. The body is an inflated view
 * binding whose app bar, swipe-refresh layout and two embedded Compose views host the images and
 * detail items. A local refreshing flag is set by the swipe gesture and cleared by the
 * LoadingComplete side effect, and the binding's update step copies it into the refresh spinner. A
 * shimmer placeholder covers the body until a product loads, and a blocking progress overlay
 * covers the whole screen while the state asks for it.
 */
package com.dorrivan.kream.ui.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.tracker.util.productEventParams
import com.dorrivan.kream.ui.product.view.ProductDetailBottomView
import com.dorrivan.kream.ui.product.view.ProductDetailItemsView
import com.dorrivan.kream.ui.product.view.item.ProductDetailShimmerView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayImagesView
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.rippleClickable
import com.google.android.material.appbar.AppBarLayout
import com.dorrivan.kream.databinding.ProductDetailContentBinding
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Shows no trailing icons while the provider returns null or the product is a cache; otherwise
 * three independent checks add zero to three icons, always in the order Have, Notification, Share,
 * and each one reports its own menu item through onMenuClick.
 */
@Composable
fun ProductDetailAppBar(
    productProvider: () -> Product?,
    onBackClick: () -> Unit,
    onMenuClick: (ProductDetailMenuItem) -> Unit,
) {
    KreamAppBar(
        trailingContent = {
            val product = productProvider() ?: return@KreamAppBar
            if (product.isCache()) return@KreamAppBar
            if (product.isAdditionalT()) {
                // Shown only for products where isAdditionalT holds, and it has no extra start
                // padding, so it sits flush with an 8dp inset.
                Image(
                    modifier = Modifier
                        .padding(8.dp)
                        .rippleClickable(false, 18.dp) { onMenuClick(ProductDetailMenuItem.Have) }
                        .size(24.dp),
                    painter = painterResource(id = R.drawable.vec_notice_have),
                    contentDescription = stringResource(id = R.string.transaction_adjustment)
                )
            }
            if (product.salesCategory == SalesCategory.DEFAULT) {
                // Only DEFAULT sales-category products get this icon, and its drawable switches on
                // isNotificationOn. The stacked paddings give a 12dp leading gap (4 + 8) and 8dp
                // on the other sides.
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .padding(8.dp)
                        .rippleClickable(false, 18.dp) { onMenuClick(ProductDetailMenuItem.Notification) }
                        .size(24.dp),
                    painter = painterResource(id = if (product.isNotificationOn) R.drawable.vec_notify_like else R.drawable.vec_notify_dislike),
                    contentDescription = stringResource(id = R.string.notification)
                )
            }
            if (product.isExclusive()) {
                // Shown only for exclusive products, with the same 12dp leading spacing as the
                // notification icon.
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .padding(8.dp)
                        .rippleClickable(false, 18.dp) { onMenuClick(ProductDetailMenuItem.Share) }
                        .size(24.dp),
                    painter = painterResource(id = R.drawable.vec_product_share),
                    contentDescription = stringResource(id = R.string.sharing)
                )
            }
        },
        onBackClick = onBackClick
    )
}

@Composable
fun ProductDetailScreen(
    viewModelProvider: () -> ProductDetailViewModel,
    from: String,
    onTradeClick: () -> Unit,
    onMenuClick: (ProductDetailMenuItem) -> Unit,
    onBackClick: () -> Unit,
    onEvent: (ProductEvent2) -> Unit,
) {
    // The provider is called on each recomposition, and the lambdas below capture this instance.
    val vm = viewModelProvider()
    // Remembered so the refresh flag survives recomposition. It starts false, so no spinner shows
    // on first display.
    val refreshingState = remember { mutableStateOf(false) }
    // Collected once here so that the side-effect handler and the items view work on the same
    // paging items, and a refresh triggered by a side effect reaches the list that is on screen.
    val pagingData = vm.getPagingFlow().collectAsLazyPagingItems()
    // Two events are handled on screen and never reach the caller: LoadingComplete stops the
    // pull-to-refresh spinner, and RefreshRecommendItems reloads the recommendation pages. Every
    // other event is forwarded to onEvent.
    vm.collectSideEffect {
        when (it) {
            ProductEvent2.LoadingComplete -> refreshingState.value = false
            ProductEvent2.RefreshRecommendItems -> pagingData.refresh()
            else -> onEvent(it)
        }
    }
    // Top bar, bottom bar and body each read the state separately, so a change in the product
    // recomposes each slot.
    Scaffold(
        topBar = {
            val product = vm.collectAsState().value.product
            ProductDetailAppBar(
                productProvider = { product },
                onBackClick = onBackClick,
                onMenuClick = onMenuClick
            )
        },
        bottomBar = {
            val product = vm.collectAsState().value.product
            if (product != null) {
                // While the product is null the bottom bar is left out entirely. Once it exists,
                // the disabled flag only greys it out and does not remove it.
                val isBottomViewDisabled = vm.collectAsState().value.isBottomViewDisabled
                // The wish handler builds its event parameters from the entry source and the
                // argument product id, then toggles the wish on the product captured when this
                // slot was composed.
                ProductDetailBottomView(
                    productProvider = { product },
                    enabled = !isBottomViewDisabled,
                    onBuyClick = { vm.showBuyProductDialog(from) },
                    onSellClick = vm::showSellProductDialog,
                    onWishClick = {
                        val eventParams = vm.productEventParams(from = from, productId = vm.arguments.productId)
                        vm.toggleWish(product, eventParams)
                    },
                    onButtonAction = { type, text, parameters ->
                        vm.handleButtonAction(type, text, parameters, from)
                    }
                )
            }
        }
    ) { paddings ->
        Box(
            modifier = Modifier
                .padding(paddings)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The factory runs once, when the view is created, so the listeners and embedded
            // content are attached only one time. The update block runs on recomposition and
            // pushes refreshingState into the spinner.
            AndroidViewBinding(
                factory = { layoutInflater, viewGroup, _ ->
                    ProductDetailContentBinding.inflate(layoutInflater).apply {
                        // Pull-to-refresh only while the app bar is fully expanded
                        appBarLayout.addOnOffsetChangedListener(
                            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                                swipeRefreshLayout.isEnabled = verticalOffset == 0
                            }
                        )
                        // Setting the flag before vm.refresh keeps the spinner state in line with
                        // the gesture until LoadingComplete clears it.
                        swipeRefreshLayout.setOnRefreshListener {
                            refreshingState.value = true
                            vm.refresh()
                        }
                        // Reads state inside its own composition, so image changes recompose only
                        // this embedded view.
                        displayImagesView.setContent {
                            val displayProduct = vm.collectAsState().value.product
                            // Falls back to DEFAULT while no product has loaded yet, so the image
                            // view always gets a category.
                            val category = displayProduct?.salesCategory ?: SalesCategory.DEFAULT
                            ProductDisplayImagesView(
                                modifier = Modifier.widthIn(max = dimensionResource(id = R.dimen.content_max_width)),
                                displayImages = vm.collectAsState().value.images,
                                category = category
                            )
                        }
                        // Receives the shared paging items through a provider lambda and the view
                        // model itself, so recommendation rows and item actions use the screen's
                        // instances.
                        itemsView.setContent {
                            ProductDetailItemsView(
                                viewModelProvider = { vm },
                                productDetailItems = vm.collectAsState().value.items,
                                recommendRowsProvider = { pagingData },
                                from = from,
                                onClickWishTrade = onTradeClick
                            )
                        }
                    }
                },
                update = {
                    swipeRefreshLayout.isRefreshing = refreshingState.value
                },
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = dimensionResource(id = R.dimen.content_max_width))
            )
            // Declared after the binding in the same Box, so the shimmer draws over the body until
            // a product arrives.
            if (vm.collectAsState().value.product == null) {
                ProductDetailShimmerView()
            }
        }
    }
    // Placed after the Scaffold so the overlay covers the bars as well as the body. The empty
    // click handler takes taps that would otherwise reach the content underneath.
    if (vm.collectAsState().value.isProgressVisible) {
        // Full-screen overlay that swallows touches while progress is shown
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableNonIndication { }
                .focusable(false)
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = KreamColors.paletteColor1
            )
        }
    }
}
