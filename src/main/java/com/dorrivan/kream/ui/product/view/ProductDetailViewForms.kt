package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.util.formatKoreanAmount
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.ProductDetailPagingItem
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.ProductDisplaySection
import com.dorrivan.kream.ui.product.ProductDisplaySectionChildItem
import com.dorrivan.kream.ui.product.view.item.ProductDetailBottomShimmerView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayImagesItem
import com.dorrivan.kream.ui.product.view.item.ProductDisplaySectionView
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.ProductItemView
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.compose.collectAsState

/*
 * Written from their callers: the detail screen's composables in the forms ProductDetailScreen and
 * ProductDetailItemsView call them. They hand on to the views in this package and view/item
 * (ProductDetailItemsView, ProductDisplaySectionView, ProductDetailItemsRenderer,
 * ProductDetailCommonItemView, ProductDetailBottomView, ProductItemView); the view model reaches
 * the list's entries through LocalProductDetailViewModel, as ProductDisplaySectionView's caller
 * does not pass it.
 */

/** The detail screen's view model, for the list's entries. */
val LocalProductDetailViewModel = compositionLocalOf<ProductDetailViewModel?> { null }

/** The style-post action (the reviews row's "more" button writes a post of this product). */
val LocalProductDetailPostClick = compositionLocalOf<() -> Unit> { {} }

/** ProductDetailScreen's form: the list of the state's sections with the "viewed together" pages under it. */
@Composable
fun ProductDetailItemsView(
    viewModelProvider: () -> ProductDetailViewModel,
    productDetailItems: ImmutableList<ProductDisplaySection>,
    recommendRowsProvider: () -> LazyPagingItems<ProductDetailPagingItem>,
    from: String,
    onClickWishTrade: () -> Unit,
) {
    CompositionLocalProvider(
        LocalProductDetailViewModel provides viewModelProvider(),
        LocalProductDetailPostClick provides onClickWishTrade,
    ) {
        ProductDetailItemsView(
            invoke = viewModelProvider,
            items = productDetailItems,
            pagingItems = recommendRowsProvider,
            container = from,
            onScrollInProgressChanged = {},
        )
    }
}

/**
 * One entry of the list: a server display section (its title, children and tab row) or one of the
 * product's rows (through ProductDetailItemsRenderer).
 */
@Composable
fun ProductDisplaySectionView(
    section: ProductDisplaySection,
    modifier: Modifier = Modifier,
    isEnabled: Boolean,
    sections: ImmutableList<ProductDisplaySection>,
    selectedTabIndex: Int,
    container: String,
    onScrollInProgressChanged: () -> Unit,
    onTabClick: (Int) -> Unit,
) {
    val model = LocalProductDetailViewModel.current ?: return
    Box(modifier = modifier) {
        when (section) {
            is ProductDisplaySection.Group -> ProductDisplaySectionView(
                title = section.title,
                destinationUrl = section.destinationUrl,
                items = section.childItems,
                selectedTabIndex = selectedTabIndex,
                onTitleClick = { _, url -> model.navigateWeb(url, true) },
                onBrandClick = model.onBrandClick(container),
                onShortcutSelected = model.onSectionChanged(container),
                onActionClick = { type, text, parameters, index, title ->
                    if (section.isTabSection && section.childItems.any { it is ProductDisplaySectionChildItem.TabRowItem }) {
                        onTabClick(index)
                    } else if (isEnabled) {
                        model.handleButtonAction(type, text, parameters, container, index)
                    }
                },
            )
            else -> {
                val isLoggedIn = model.collectAsState().value.isLoggedIn
                val index = sections.indexOf(section)
                val tabIndexState = remember(selectedTabIndex) { mutableStateOf(selectedTabIndex) }
                ProductDetailItemsRenderer(
                    item = section.item,
                    isLoggedIn = isLoggedIn,
                    index = index,
                    items = sections.map { it.item }.toImmutableList(),
                    onMoreClick = LocalProductDetailPostClick.current,
                    viewModel = model,
                    productKey = container,
                    tabIndexState = tabIndexState,
                )
            }
        }
    }
}

/** A "viewed together" page's row: its header, a product card, or the page being loaded. */
@Composable
fun ProductDetailPagingItemView(
    item: ProductDetailPagingItem,
    modifier: Modifier = Modifier,
    model: ProductDetailViewModel,
    container: String,
) {
    Box(modifier = modifier) {
        when (item) {
            ProductDetailPagingItem.Loading -> ProductDetailBottomShimmerView()
            is ProductDetailPagingItem.Row -> when (val row = item.row) {
                is ProductDetailRow.ProductRecommendItem -> ProductItemView(
                    product = { row.product },
                    displayType = row.displayType,
                    padding = androidx.compose.foundation.layout.PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    onClick = ProductRecommendItemClickAction(model, row, 0, container),
                    onWishClick = ProductRecommendWishClickAction(model, container, row, 0),
                    onLongClick = {},
                )
                is ProductDetailRow.ProductRecommendHeader -> ProductRecommendItemContent(row, model).invoke()
                else -> Unit
            }
        }
    }
}

/** A row under the list (the service guide, the mediation notice). */
@Composable
fun ProductDetailFooterItemView(item: ProductDetailCommonItemType, modifier: Modifier = Modifier) {
    Box(modifier = modifier) {
        ProductDetailCommonItemView(item = item)
    }
}

/** ProductDetailScreen's form of the bottom bar: wish, buy and sell (the declared form's onBid), the server's buttons. */
@Composable
fun ProductDetailBottomView(
    productProvider: () -> Product?,
    enabled: Boolean,
    onBuyClick: () -> Unit,
    onSellClick: () -> Unit,
    onWishClick: () -> Unit,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
) = ProductDetailBottomView(
    productProvider = productProvider,
    showFooter = enabled,
    onBuy = onBuyClick,
    onBid = onSellClick,
    onWish = onWishClick,
    onAction = onButtonAction,
)

/**
 * ProductDetailItemsRenderer's form of the common rows' view: its callbacks under the names the
 * renderer gives them, handed on to ProductDetailCommonItemView's (the brand shortcut's brand
 * click, the banner's click, the notice's link, a section title's link, the shortcut's wish, a
 * section's button, the 95 inventory's help and product).
 */
@Composable
internal fun ProductDetailCommonItemView(
    item: ProductDetailCommonItemType,
    index: Int = 0,
    onBrandClick: (String, Int) -> Unit,
    onContainerClick: (String, String) -> Unit,
    onNoticeClick: (String) -> Unit,
    onLinkOpen: (String, String) -> Unit,
    onSectionChanged: (Int, String, Boolean) -> Unit,
    onButtonClick: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?, Int, String) -> Unit,
    onRefresh: () -> Unit,
    onInventory95Click: (String, Inventory95Product, Int) -> Unit,
) = ProductDetailCommonItemView(
    item = item,
    index = index,
    onValueChange = onBrandClick,
    onSelect = onContainerClick,
    onCallback = onNoticeClick,
    onItemSelect = onLinkOpen,
    onNoticeClick = onSectionChanged,
    onButtonAction = { type, id, parameters, tab, title -> onButtonClick(type, id, parameters, tab, title) },
    onHelpClick = onRefresh,
    onProductClick = onInventory95Click,
)


/** The wish count's form of the amount in Korean units (formatKoreanAmount(count, showAlways)). */
fun formatKoreanAmount(amount: Long, showAlways: Boolean): String = amount.formatKoreanAmount(showAlways)
