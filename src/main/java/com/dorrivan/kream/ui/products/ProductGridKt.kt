/*
 * Renders a paged product list as a fixed-column lazy grid inside pull-to-refresh, with shimmer
 * placeholders during the first load, an optional full-width header, product cells, and a footer
 * for append progress or retry. The view model's state supplies an overlay progress flag and a
 * per-id hash refresher. Its side effects either patch products already held in the paging
 * snapshot and bump that id's hash so the cell recomposes, or they are forwarded to onAction. Cell
 * clicks ask the view model to navigate, toggle the wish or open the social action, and they log
 * tracking events built from screenName, eventParam and trackParams.
 */
package com.dorrivan.kream.ui.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.tracker.util.trackClickWish
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.widget.ProductItemView
import com.dorrivan.kream.ui.widget.ProductShimmerView
import com.dorrivan.kream.ui.widget.compose.NetworkRetry
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator as ProgressBar
import com.dorrivan.kream.ui.widget.compose.common.LocalViewModelStoreOwner
import com.dorrivan.kream.ui.widget.compose.pullrefresh.PullRefresh
import com.dorrivan.kream.util.LargeScreenUtils
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * 제품 그리드 컴폼저블
 *
 * 타겟 파라미터들을 파라미터로 함께 전달 받아서 이벤트 로그는 여기서 처리
 * screenName : 들어온 스크린 네임(ProductGridViewModel에서 처리)
 * eventParam : 이벤트 파라미터 (ProductGridViewModel에서 처리)
 * trackParams : 트래커 파라미터
 * parent_product_id
 * collection_id
 * collection_title
 * */
@Composable
fun ProductGrid(
    model: ProductGridViewModel = hiltViewModel(viewModelStoreOwner = LocalViewModelStoreOwner.current),
    screenName: String,
    eventParam: Any? = null,
    pagingItems: LazyPagingItems<ShopAdapterItem.DefaultItem>,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    header: (@Composable () -> Unit)? = null,
    onAction: (ProductNavAction) -> Unit,
    trackParams: () -> Map<String, Any?> = { mapOf() }
) {
    // The orbit state is read again on every recomposition, so the overlay flag and the hash
    // refresher below always reflect the latest view model state.
    val state = model.collectAsState().value
    // This local flag drives only the pull-to-refresh spinner. It is set true in onRefresh and
    // cleared by the effect below, and it is separate from state.showProgress, which draws the
    // overlay bar at the end.
    val showProgress = remember { mutableStateOf(false) }
    val showProgressState = state.showProgress
    val hashRefresher = state.productItemRefresher

    // The effect is keyed on the refresh load state, so it runs again on each transition. For
    // example, Loading to NotLoading, or Loading to Error, hides the pull spinner.
    LaunchedEffect(pagingItems.loadState.refresh) {
        if (pagingItems.loadState.refresh !is LoadState.Loading) {
            showProgress.value = false
        }
    }

    // Only the two product-update actions are handled here. Every other action goes to the caller
    // through onAction.
    model.collectSideEffect {
        when(it) {
            is ProductNavAction.ProductChanged -> {
                // The product object is changed in place instead of reloading the page. Items
                // whose product already equals the new one are skipped. Because the list reference
                // does not change, bumping the id's hash is what makes the matching cell
                // recompose.
                pagingItems.itemSnapshotList.items.filter { item ->
                    item.id == it.product.id && item.product != it.product
                }.forEach { item ->
                    item.product.updateFrom(it.product)
                    model.increaseRecompositionHash(it.product.id)
                }
            }
            is ProductNavAction.WishUpdated -> {
                // There is no equality check here, so every item with the matching id gets the new
                // wish options and a hash bump, even if it appears more than once.
                pagingItems.itemSnapshotList.items.filter { item ->
                    item.id == it.productId
                }.forEach { item ->
                    item.product.setWishOptions(it.options)
                    model.increaseRecompositionHash(it.productId)
                }
            }
            else -> { onAction(it) }
        }
    }

    // This is recalculated from the current configuration on every recomposition, so a rotation or
    // resize changes the grid width. Header and footer items span this full count.
    val columnCount = LargeScreenUtils.calculateColumnCount(LocalConfiguration.current, 2)

    PullRefresh(
        refreshing = showProgress.value,
        onRefresh = {
            showProgress.value = true
            pagingItems.refresh()
        }
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(columnCount),
            modifier = Modifier.fillMaxWidth().nestedScroll(rememberNestedScrollInteropConnection()),
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Shimmer appears only when nothing is loaded yet. A pull-to-refresh over existing
            // items keeps those items visible. At two columns, the eight placeholders fill four
            // rows.
            if (pagingItems.itemCount == 0 && pagingItems.loadState.refresh is LoadState.Loading) {
                // placeholder items while the first page loads
                items(count = 8) {
                    ProductShimmerView()
                }
            } else {
                header?.let {
                    // A span equal to columnCount makes the header take a whole row above the
                    // first product.
                    item(span = { GridItemSpan(columnCount) }) {
                        it()
                    }
                }

                // Every cell has span 1 and shares one content type, so any cell can be reused for
                // any product.
                items(
                    count = pagingItems.itemCount,
                    span = { GridItemSpan(1) },
                    contentType = { ShopAdapterItem.DefaultItem::class.java.simpleName }
                ) { index ->
                    val item = pagingItems[index]
                    // The paging item can be null while its page is not loaded, and such slots
                    // render nothing.
                    item?.let {
                        // Click handlers call trackParams at click time, so they use the caller's
                        // current values. The parent_product_id value must be an Int or null, and
                        // the collection values must be Strings or null, or the cast throws.
                        // Tracking positions are 1-based, so index 0 is logged as 1. Passing the
                        // id's hash as index means a bumped hash changes this argument, which
                        // forces the cell to recompose.
                        ProductItemView(
                            product = { item.product },
                            displayType = item.displayType,
                            tagItem = item.tagItem,
                            padding = PaddingValues(bottom = 24.dp),
                            onClick = {
                                val params = trackParams()
                                model.navigateProductDetail(item.product)
                                model.trackClickProduct(
                                    productId = item.id,
                                    screenName = screenName,
                                    screenQueryId = eventParam,
                                    index = index + 1,
                                    containerTitle = item.brand?.name,
                                    parentProductId = params.get("parent_product_id") as Int?,
                                    collectionId = params.get("collection_id") as String?,
                                    collectionTitle = params.get("collection_title") as String?
                                )
                            },
                            onWishClick = {
                                val params = trackParams()
                                val trackProps = model.trackClickWish(
                                    screenName = screenName,
                                    screenQueryId = eventParam,
                                    productId = item.id,
                                    index = index + 1,
                                    containerTitle = item.brand?.name,
                                    parentProductId = params.get("parent_product_id") as Int?,
                                    collectionId = params.get("collection_id") as String?,
                                    collectionTitle = params.get("collection_title") as String?,
                                )
                                model.onClickWish(item.product, trackProps as Map<String, Any>)
                            },
                            onLongClick = {
                                model.onClickSocial(item.product)
                            },
                            index = hashRefresher.hashForId(item.id)
                        )
                    }
                }

                // The footer reacts only to append Loading and Error. NotLoading adds no item, so
                // a finished list ends at its last product.
                pagingItems.loadState.append.let {
                    when {
                        it is LoadState.Loading -> {
                            item(span = { GridItemSpan(columnCount) }) {
                                ProgressBar()
                            }
                        }
                        it is LoadState.Error -> {
                            item(span = { GridItemSpan(columnCount) }) {
                                // Retry re-issues the failed append load through the paging
                                // source.
                                NetworkRetry(
                                    modifier = Modifier
                                        .height(100.dp),
                                    onRetry = { pagingItems.retry() }
                                )
                            }
                        }
                    }
                }
            }
        }
        // This overlay comes from view model state, not from paging, and it is drawn over the grid
        // independently of the pull spinner.
        if (showProgressState) {
            ProgressBar()
        }
    }
}
