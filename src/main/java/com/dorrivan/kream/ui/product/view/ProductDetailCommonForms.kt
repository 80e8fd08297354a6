package com.dorrivan.kream.ui.product.view

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Inventory95ProductItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.product.ProductEvent
import com.dorrivan.kream.models.product.ProductExtraExclusive
import com.dorrivan.kream.models.product.ProductReleaseNotice
import com.dorrivan.kream.models.product.ProductSaleOption
import com.dorrivan.kream.models.product.ProductSaleStatus
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.ProductDisplaySectionChildItem
import com.dorrivan.kream.ui.product.view.item.Inventory95RelatedProductsView
import com.dorrivan.kream.ui.product.view.item.ProductNoticeView
import com.dorrivan.kream.ui.widget.compose.FontSizeRange
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import kotlinx.collections.immutable.ImmutableList

/*
 * Written from their callers: the common rows' view (ProductDetailCommonItemView) and the bottom
 * bar (ProductDetailBottomView) read the rows and models and draw the views in these forms; they
 * hand on to the declared ones.
 */

// ---- the common rows ----

fun ProductDetailCommonItemType.Banner.getImageUrl(): String = imageUrlOrEmpty
fun ProductDetailCommonItemType.Banner.getDeeplink(): String = destinationUrlOrEmpty
val ProductDetailCommonItemType.Banner.title: String get() = bannerTitle
fun ProductDetailCommonItemType.Divider.getColorValue(): Color = color
fun ProductDetailCommonItemType.Divider.getThicknessValue(): Dp = thickness
val ProductDetailCommonItemType.DeliveryInformation.items: ImmutableList<ProductDeliveryMethodItem> get() = deliveryItems
fun ProductDetailCommonItemType.MediationNotice.getMessage(): String = text
fun ProductDetailCommonItemType.ProductNotice.getNoticeValue(): ProductReleaseNotice = productReleaseNotice
val ProductDetailCommonItemType.ProductDisplaySection.sectionTitle: String? get() = title
val ProductDetailCommonItemType.ProductDisplaySection.url: String? get() = destinationUrl

/** The 95 inventory's related products as the row reads them: the title (with its lookups) and the products. */
fun ProductDetailCommonItemType.Inventory95RelatedProducts.getProductItemValue(): Inventory95ProductItem = productItem
val ProductDetailCommonItemType.Inventory95RelatedProducts.isExpandable: Boolean get() = showHelp
val Inventory95ProductItem.imageUrl: String? get() = title
val Inventory95ProductItem.thumbnailUrl: List<TextLookup>? get() = titleLookups
val Inventory95ProductItem.option: List<Inventory95Product>? get() = products

val ProductReleaseNotice.tagItem: TagItem? get() = tag
val ProductReleaseNotice.link: String? get() = noticeUrl

@Composable
fun ProductNoticeView(tagItem: TagItem?, title: String, description: String, isTextLink: Boolean, onClick: () -> Unit) =
    ProductNoticeView(item = tagItem, title = title, description = description, showIcon = isTextLink, onClick = onClick)

@Composable
fun Inventory95RelatedProductsView(
    title: String?,
    products: ImmutableList<Inventory95Product>,
    isExpandable: Boolean,
    onHelpClick: () -> Unit,
    onItemClick: (String, Inventory95Product, Int) -> Unit,
) = Inventory95RelatedProductsView(
    title = title,
    products = products,
    isClickable = true,
    onMoreClick = if (isExpandable) onHelpClick else null,
    onItemClick = onItemClick,
)

// ---- the bottom bar ----

/** A product the bar is drawn for: every product but a cached preview. */
val Product.isHidden: Boolean get() = isCache
val Product.showWish: Boolean get() = true
val Product.isWished: Boolean get() = me?.isWished == true || !me?.wishProductOptions.isNullOrEmpty()
val Product.hasFooterButtons: Boolean get() = footer?.useLegacy == false && !footer?.buttons.isNullOrEmpty()
/** Buy now: the lowest ask (of the size picked, else of all); sell now: the highest bid. */
val Product.buyPrice: Double? get() = optionPriceLowest() ?: market?.lowestAsk
val Product.bidPrice: Double? get() = optionPriceHighestBid() ?: market?.highestBid
val Product.selectedOptionId: String? get() = optionKey
val ProductExtraExclusive.isButtonEnabled: Boolean? get() = isButtonActive
val ProductEvent.isStarted: Boolean get() = started
val ProductEvent.isEnded: Boolean get() = finished
val ProductEvent.isClosed: Boolean get() = drawed
val ProductSaleOption.isAvailable: Boolean get() = isOnSale()
val ProductSaleStatus.displayText: String? get() = buttonTitle ?: display
val GenericButton.displayStatus: ButtonDisplayStatus get() = status

/** A one-line text in the largest size of the range (the bar's buttons). */
@Composable
fun AutoResizeText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    fontSizeRange: FontSizeRange,
    color: Color,
    textAlign: TextAlign? = null,
    style: TextStyle,
) = Text(
    text = text,
    modifier = modifier,
    color = color,
    textAlign = textAlign,
    maxLines = 1,
    overflow = TextOverflow.Ellipsis,
    style = style.copy(fontSize = fontSizeRange.max.value.sp),
)

/** The wish button's click: once a throttle interval (the ripple's bounds and radius are the declared click's). */
fun Modifier.clickableNonIndication(bounded: Boolean, radius: Dp, throttleMillis: Long, onClick: () -> Unit): Modifier =
    clickableNonIndication(intervalMillis = throttleMillis, onClick = onClick)

/** The grid's scroll to a section, by its index and an offset (LazyGridState.scrollToItem). */
suspend fun androidx.compose.foundation.lazy.grid.LazyGridState.O(index: Int, offset: Int) = scrollToItem(index, offset)

/** The sticky tab header over the detail list's sections. */
@Composable
fun StickyHeaderGrid(
    gridState: androidx.compose.foundation.lazy.grid.LazyGridState,
    items: List<com.dorrivan.kream.ui.product.ProductDisplaySection>,
    content: @Composable () -> Unit,
) = com.dorrivan.kream.ui.widget.compose.StickyHeaderGrid(gridState, kotlinx.collections.immutable.persistentListOf<ProductDetailCommonItemType>().addAll(items.map { it.item }), content)
