/*
 * Turns one product-detail row into its Compose view by matching the row's type and passing along
 * its data and the matching view-model handlers. The caller supplies the whole item list and an
 * index, so some rows can decide whether to draw a leading divider by looking at the row before
 * them. Rows of no listed type fall through to the common item view, which reads the shared tab
 * index and gets the same state object for its button handler. Several rows fill in "-" or an
 * empty value when their data is missing.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.core.text.buildSpannedString
import app.ui.stable.toStableProductSizeTable
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.video.RelatedProductVideoItem
import com.dorrivan.kream.ui.product.view.item.LatestSalesBidAskView
import com.dorrivan.kream.ui.product.view.item.ProductDetailBottomShimmerView
import com.dorrivan.kream.ui.product.view.item.ProductDetailDisplayProfileView
import com.dorrivan.kream.ui.product.view.item.ProductDetailDivider
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTableView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTitleBulletsView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTitleDescriptionView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTitleHeaderImagesView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTitleImagesView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTitleLinksView
import com.dorrivan.kream.ui.product.view.item.ProductInformation
import com.dorrivan.kream.ui.product.view.item.ProductInformationView
import com.dorrivan.kream.ui.product.view.item.ProductLinkedImageButtonsView
import com.dorrivan.kream.ui.product.view.item.ProductNameView
import com.dorrivan.kream.ui.product.view.item.RelatedExhibitionsView
import com.dorrivan.kream.ui.product.view.item.RelatedFeedsView
import com.dorrivan.kream.ui.product.view.item.RelatedProductsView
import com.dorrivan.kream.ui.product.view.item.SizeSelectView
import com.dorrivan.kream.ui.product.view.item.VideoReviewView
import com.dorrivan.kream.util.formatDate
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.getReleasePriceText
import com.dorrivan.kream.util.getResString
import java.util.Locale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Renders items[index], which is the given item; productKey is passed to most handlers. Each
 * viewModel call runs during composition, and its result is handed to the view as a callback, so
 * these calls run again on every recomposition. The isLoggedIn parameter only filters the
 * linked-image buttons; the bid/ask row reads login state from the view model's flow instead.
 */
@Composable
internal fun ProductDetailItemsRenderer(
    item: ProductDetailCommonItemType,
    isLoggedIn: Boolean,
    index: Int,
    items: ImmutableList<ProductDetailCommonItemType>,
    onMoreClick: () -> Unit,
    viewModel: ProductDetailViewModel,
    productKey: String,
    tabIndexState: MutableState<Int>
) {
    // Order of branches matters only for the final else: any row type not matched above is sent to
    // ProductDetailCommonItemView with tabIndexState.value as its index and tabIndexState itself
    // for the button handler.
    when (item) {
        is ProductDetailRow.ProductLinkedItems -> ProductLinkedImageButtonsView(
            items = item.linkedItemsValue,
            showOnlyActive = !isLoggedIn,
            onClick = viewModel.onButtonAction(productKey)
        )
        is ProductDetailRow.ProductDetailBottomShimmer -> ProductDetailBottomShimmerView()
        is ProductDetailRow.ProductInfo -> {
            val product = item.productValue
            // A null lastSalePrice yields "-"; otherwise the formatThousands text gets "원"
            // appended, and buildSpannedString is turned back into a plain String, so no spans
            // reach the view.
            val lastSalesPriceText = product.lastSalePrice?.formatThousands()?.let {
                buildSpannedString {
                    append(it)
                    append("원")
                }.toString()
            } ?: "-"
            // The retail price text comes whole from getReleasePriceText, unlike the last sale
            // price, which is built here.
            val retailText = product.getReleasePriceText()
            // The list order sets the display order: last sale, retail, style code, release date,
            // color way. Each value that is missing shows as "-", and colorWay is upper-cased with
            // Locale.US so the result does not change with the device locale.
            ProductInformationView(
                informationItems = listOf(
                    ProductInformation.LastSalesPrice(
                        value = lastSalesPriceText,
                        changeValue = product.changeValue,
                        changePercentage = product.changePercentage,
                        onClickSalesInfo = viewModel.onTagClick(productKey)
                    ),
                    ProductInformation.RetailPrice(value = retailText),
                    ProductInformation.StyleCode(value = product.color ?: "-"),
                    ProductInformation.DateReleased(
                        value = product.releaseDateTime?.formatDate() ?: "-"
                    ),
                    ProductInformation.ColorWay(
                        value = product.colorWay?.uppercase(Locale.US) ?: "-"
                    ),
                ).toImmutableList()
            )
        }
        is ProductDetailRow.ProductDisplayImageUrls -> {
            // A divider is drawn unless the previous item is a banner or a tab row item
            val previousItem = if (index - 1 >= 0) items[index - 1] else null
            // The null check means the first row never gets a divider: at index 0, previousItem is
            // null, so the condition is false. At index 3, with items[2] a Banner, the divider is
            // also skipped.
            if (previousItem !is ProductDetailCommonItemType.Banner &&
                previousItem != null &&
                !previousItem.hasTabRowItem()
            ) {
                ProductDetailDivider()
            }
            // Images whose urlText is null are dropped, and a null image list becomes an empty
            // list, so the view always receives a list.
            ProductDisplayTitleImagesView(
                title = item.displayItemValue.title,
                description = item.displayItemValue.description,
                titleImages = item.displayItemValue.images?.mapNotNull { it.urlText }.orEmpty()
                    .toImmutableList(),
                onTap = viewModel.trackTap(productKey)
            )
        }
        is ProductDetailRow.ProductDisplayProfile -> {
            // Unlike the image, description and header-image rows, this row draws its divider with
            // no look at the previous item.
            ProductDetailDivider()
            // isVerifiedAlias defaults to false when null. The whole row item goes to
            // onBrandStoreButtonAction along with the product key.
            ProductDetailDisplayProfileView(
                profileImage = item.brandProfileValue.imageAlias,
                title = item.brandProfileValue.titleAlias?.toStableTextDisplayItem(),
                subtitle = item.brandProfileValue.subtitleAlias?.toStableTextDisplayItem(),
                button = item.brandProfileValue.buttonAlias,
                isVerified = item.brandProfileValue.isVerifiedAlias ?: false,
                onClick = viewModel.onBrandStoreButtonAction(productKey, item)
            )
        }
        is ProductDetailRow.ProductDisplayTable -> {
            ProductDetailDivider()
            // A null table passes null, while a null title or null bullets becomes an empty string
            // or list.
            ProductDisplayTableView(
                title = item.displayItemValue.title.orEmpty(),
                table = item.displayItemValue.table?.toStableProductSizeTable(),
                bullets = item.displayItemValue.bullets.orEmpty().toImmutableList()
            )
        }
        is ProductDetailRow.ProductDisplayTitleBullets -> {
            ProductDetailDivider()
            ProductDisplayTitleBulletsView(
                title = item.displayItemValue.title.orEmpty(),
                bullets = item.displayItemValue.bullets.orEmpty().toImmutableList()
            )
        }
        is ProductDetailRow.ProductDisplayTitleDescription -> {
            // Same divider rule as the display-image row: no divider at index 0, or after a
            // Banner, or after an item whose hasTabRowItem() is true.
            val previousItem = if (index - 1 >= 0) items[index - 1] else null
            if (previousItem !is ProductDetailCommonItemType.Banner &&
                previousItem != null &&
                !previousItem.hasTabRowItem()
            ) {
                ProductDetailDivider()
            }
            ProductDisplayTitleDescriptionView(
                title = item.displayItemValue.title.orEmpty(),
                description = item.displayItemValue.description.orEmpty()
            )
        }
        is ProductDetailRow.ProductDisplayTitleHeaderImages -> {
            // Same previous-item divider rule as the display-image and title-description rows.
            val previousItem = if (index - 1 >= 0) items[index - 1] else null
            if (previousItem !is ProductDetailCommonItemType.Banner &&
                previousItem != null &&
                !previousItem.hasTabRowItem()
            ) {
                ProductDetailDivider()
            }
            // Every header field is read through a null-safe chain, so a missing headerValue turns
            // all header-derived arguments into null while title, description and images still
            // render. Images without a URL are dropped.
            ProductDisplayTitleHeaderImagesView(
                title = item.titleValue,
                description = item.descriptionValue,
                descriptionItem = item.headerValue?.descriptionItem?.toStableTextDisplayItem(),
                notice = item.headerValue?.noticeItem,
                image = item.headerValue?.coverImageItem,
                infoTitle = item.headerValue?.infoTitleItem?.toStableTextDisplayItem(),
                infoSubtitle = item.headerValue?.infoSubtitleItem?.toStableTextDisplayItem(),
                infoDescription = item.headerValue?.infoDescriptionItem?.toStableTextDisplayItem(),
                images = item.imagesValue?.mapNotNull { it.urlText }.orEmpty().toImmutableList(),
                onTap = viewModel.trackTap(productKey)
            )
        }
        is ProductDetailRow.ProductDisplayTitleLinks -> {
            // Link rows always draw a divider, and their links open through the view model's
            // openUrl handler, which takes no product key.
            ProductDetailDivider()
            ProductDisplayTitleLinksView(
                title = item.displayItemValue.title.orEmpty(),
                links = item.displayItemValue.links.orEmpty().toImmutableList(),
                onOpenUrl = viewModel.openUrl()
            )
        }
        is ProductDetailRow.ProductName -> ProductNameView(
            name = item.name,
            thumbnailUrl = item.thumbnailUrl
        )
        is ProductDetailRow.RelatedExhibitions -> {
            // A null title becomes an empty string; exhibitions are passed through as they are.
            ProductDetailDivider()
            RelatedExhibitionsView(
                title = item.titleValue.orEmpty(),
                exhibitions = item.exhibitionsValue,
                onItemClick = viewModel.onItemClick(productKey)
            )
        }
        is ProductDetailRow.RelatedFeeds -> {
            // The whole RelatedFeeds row goes to the view. onMoreClick is the caller's lambda
            // rather than a view-model handler.
            ProductDetailDivider()
            RelatedFeedsView(
                feeds = item,
                onReviewClick = viewModel.onReviewClick(productKey),
                onMoreClick = onMoreClick,
                onReviewLinkClick = viewModel.onReviewLinkClick(productKey)
            )
        }
        is ProductDetailRow.RelatedProducts -> {
            // The item is passed both to onProductClick and to onFooterLinkClick, so those
            // handlers receive the row as well as the product key.
            ProductDetailDivider()
            RelatedProductsView(
                title = item.titleValue,
                relatedProducts = item.relatedProductsValue.toImmutableList(),
                footer = item.footerValue,
                destinationUrl = item.destinationUrlValue,
                onReviewImageClick = viewModel.onReviewImageClick(productKey),
                onClick = viewModel.onProductClick(productKey, item),
                onFooterLinkClick = viewModel.onFooterLinkClick(
                    productKey,
                    item
                )
            )
        }
        is ProductDetailRow.SalesBidAsk -> LatestSalesBidAskView(
            productCharts = item.productValue.salesSummary?.charts?.toImmutableList(),
            bids = item.productValue.bids.toImmutableList(),
            asks = item.productValue.asks.toImmutableList(),
            sales = item.productValue.sales.toImmutableList(),
            onClick = viewModel.onLatestSalesClick(
                item,
                productKey
            ),
            hasWritableSale = item.productValue.lastSalePrice != null,
            isLoggedIn = viewModel.isLoggedInFlow.collectAsState(item.isLoggedInValue).readBooleanState(),
            onReload = viewModel.onSizeSelectClick()
        )
        is ProductDetailRow.Size -> {
            // When the product is not size-selectable, this branch draws nothing, with no divider
            // and no empty view.
            if (item.productValue.isSizeSelectable) {
                // Falls back to a title that depends on the sales category
                val displayTitle = when (item.productValue.salesCategory) {
                    // DEFAULT and BRAND fall back to string resources, so they always have a
                    // title. EXCLUSIVE and EVENT fall back to salesCategoryTitle, which may be
                    // null. In that case the orEmpty below gives an empty title.
                    SalesCategory.DEFAULT -> item.displayTitle
                        ?: getResString(R.string.size_select_default)
                    SalesCategory.EXCLUSIVE -> item.displayTitle
                        ?: item.productValue.salesCategoryTitle
                    SalesCategory.BRAND -> item.displayTitle
                        ?: getResString(R.string.size_select_brand)
                    SalesCategory.EVENT -> item.displayTitle
                        ?: item.productValue.salesCategoryTitle
                }
                // The resolved title is never null here; the onSizeSelect handler is created with
                // productKey passed as a named argument.
                SizeSelectView(
                    displayTitle = displayTitle.orEmpty(),
                    onClick = viewModel.onSizeSelect(productKey = productKey)
                )
            }
        }
        is ProductDetailRow.VideoReview -> {
            ProductDetailDivider()
            // Each video value is wrapped through the RelatedProductVideoItem constructor
            // reference before the list is made immutable.
            VideoReviewView(
                videos = item.videosValue.map(::RelatedProductVideoItem).toImmutableList(),
                onClick = viewModel.onVideoClick()
            )
        }
        else -> ProductDetailCommonItemView(
            item = item,
            index = tabIndexState.value,
            onBrandClick = viewModel.onBrandClick(productKey),
            onContainerClick = viewModel.onContainerClick(productKey),
            onNoticeClick = viewModel.onNoticeClick(),
            onLinkOpen = viewModel.onLinkOpen(productKey),
            onSectionChanged = viewModel.onSectionChanged(productKey),
            onButtonClick = viewModel.onButtonAction(productKey, tabIndexState),
            onRefresh = viewModel.onRefresh(),
            onInventory95Click = viewModel.onInventory95ProductClick(productKey)
        )
    }
}

/**
 * Used for the bid/ask row's isLoggedIn. It reads State.value during composition, so the row
 * recomposes when isLoggedInFlow emits. Until the flow emits, the value is item.isLoggedInValue,
 * the initial value given to collectAsState.
 */
private fun State<Boolean>.readBooleanState(): Boolean {
    return value
}
