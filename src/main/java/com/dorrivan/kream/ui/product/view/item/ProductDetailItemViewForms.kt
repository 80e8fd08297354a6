package com.dorrivan.kream.ui.product.view.item

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.stable.StableTagItem
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.LinkDisplayItem
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.ui.widget.compose.applyLookups as applyLookupsOf
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.ChartData
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.ProductChart
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.product.ProductReview
import com.dorrivan.kream.models.product.ProductReviewItem
import com.dorrivan.kream.ui.product.ProductDisplaySectionChildItem
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.widget.compose.BrandNameViewLarge
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.StableEntry
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/*
 * Written from their callers: the product detail's item views (this package) draw the shared
 * views and read the models in these forms; each hands on to the declared one.
 */

// ---- images ----

/** The item views' image in their forms (a URL under url or imageUrl, the size hint, the placeholder). */
@Composable
fun KreamAsyncImage(
    modifier: Modifier = Modifier,
    model: Any? = null,
    url: String? = null,
    imageUrl: String? = null,
    imageScale: ProductImageScale? = null,
    sizeHint: ProductImageScale? = null,
    placeholderRes: Int? = null,
    placeholderId: Int? = null,
    placeholder: Int? = null,
    drawableRes: Int? = null,
    contentScale: ContentScale = ContentScale.Fit,
    keepAspectRatio: Boolean = false,
    onLoadSuccess: () -> Unit = {},
    onLoadFailed: () -> Unit = {},
    reload: androidx.compose.runtime.MutableIntState? = null,
    contentDescription: String? = null,
) = KreamAsyncImage(
    model = url ?: imageUrl ?: model,
    modifier = modifier,
    scale = imageScale ?: sizeHint,
    placeholder = placeholderRes ?: placeholderId ?: placeholder ?: drawableRes,
    errorRes = placeholderRes ?: placeholderId ?: placeholder ?: drawableRes,
    onSuccess = { onLoadSuccess() },
    onError = { onLoadFailed() },
    contentScale = contentScale,
    retry = reload ?: androidx.compose.runtime.remember { androidx.compose.runtime.mutableIntStateOf(0) },
)

/** An image's loading state (the zoomable images' placeholder and retry). */
enum class ImageState { Loading, Success, Error }

@Composable
fun ProductDisplayZoomableImagesView(modifier: Modifier = Modifier, imageUrls: ImmutableList<String>?, onImageClick: (String) -> Unit) =
    ProductDisplayZoomableImagesView(modifier = modifier, images = imageUrls ?: kotlinx.collections.immutable.persistentListOf(), onMoreClick = onImageClick)

@Composable
fun ProductDisplayZoomableImagesView(images: ImmutableList<String>, onTextChange: (String) -> Unit) =
    ProductDisplayZoomableImagesView(images = images, onMoreClick = onTextChange)

// ---- texts, tags and buttons ----

val StableTextDisplayItem.value: String? get() = textValue
val LinkDisplayItem.value: String? get() = title

@Composable
fun TagItemView(modifier: Modifier = Modifier, tagItem: StableTagItem, textStyle: TextStyle, contentPadding: PaddingValues? = null, padding: PaddingValues? = null, maxLines: Int) =
    TagItemView(modifier = modifier, tag = tagItem, textStyle = textStyle, padding = contentPadding ?: padding ?: PaddingValues(0.dp), maxLines = maxLines)

@Composable
fun BrandNameViewLarge(modifier: Modifier = Modifier, displayItem: StableTextDisplayItem, isNotInSearchScreen: Boolean) =
    BrandNameViewLarge(modifier = modifier, item = displayItem, showIcon = isNotInSearchScreen)

@Composable
fun GenericButtonView(
    modifier: Modifier = Modifier,
    displayItem: GenericButton,
    height: Dp = 30.dp,
    cornerRadius: Dp = 0.dp,
    onClickListener: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
) = GenericButtonView(modifier = modifier, button = displayItem, height = height, cornerRadius = cornerRadius, onAction = onClickListener)

val GenericButton.actionTypeValue: ButtonActionType get() = actionType ?: ButtonActionType.Url
val GenericButton.actionValueText: String get() = actionValue.orEmpty()
val GenericButton.actionParameterList: List<ButtonActionParameter>? get() = actionParameters

/** The previews' forms of the display items. */
fun createTextDisplayItem(text: String?, textColor: String?, lineBreakMode: LineBreakMode? = null): TextDisplayItem =
    com.dorrivan.kream.ui.common.createTextDisplayItem(text = text, color = textColor, lineBreakMode = lineBreakMode)


fun createImageDisplayItem(urlText: String?): ImageDisplayItem = com.dorrivan.kream.ui.common.createImageDisplayItem(url = urlText)

fun createButton(text: String?, bgColor: String?, textColor: String?, displayStatus: ButtonDisplayStatus): GenericButton =
    com.dorrivan.kream.ui.common.createButton(title = text, backgroundColor = bgColor, titleColor = textColor, status = displayStatus)

fun TagItem(tag: String?, fontColor: String?, backgroundColor: String?, borderColor: String? = null, iconUrl: String? = null): TagItem =
    TagItem(tag = tag, tagColor = fontColor, backgroundColor = backgroundColor, borderColor = borderColor, iconUrl = iconUrl)

// ---- the tab row and the section's left-aligned rows ----

@Composable
fun ProductDisplayTitleLeftAlignedDescriptionView(title: StableTextDisplayItem?, description: StableTextDisplayItem?) =
    TitleLeftAlignedDescription(title, description)

// ---- reviews ----

val ProductReview.totalCount: Int? get() = total
val ProductReview.itemList: ImmutableList<ProductReviewItem>? get() = items

fun ProductReview(totalCount: Int?, itemList: List<ProductReviewItem>?): ProductReview =
    ProductReview(total = totalCount, items = itemList?.toImmutableList())

// ---- the latest trades ----

/**
 * The latest trades' tables: sales, asks, bids (their order is the sales info screen's tabs). The
 * column sort keys are the ones the sales info rows bold (option, price, date_created); a quantity
 * column has none and is not sorted.
 */
enum class PriceCategory(
    @StringRes val titleResId: Int,
    @StringRes val moreButtonTextResId: Int,
    @StringRes val firstColumnHeaderResId: Int,
    @StringRes val secondColumnHeaderResId: Int,
    @StringRes val thirdColumnHeaderResId: Int,
    @StringRes val noDataTextResId: Int,
    val firstColumnSortKey: String = "option",
    val secondColumnSortKey: String = "price",
    val thirdColumnSortKey: String? = null,
) {
    Sales(R.string.price_category_sales, R.string.price_category_sales_more, R.string.price_table_size,
        R.string.price_table_trade_price, R.string.price_table_date, R.string.price_table_no_sales, thirdColumnSortKey = "date_created"),
    Ask(R.string.price_category_asks, R.string.price_category_asks_more, R.string.price_table_size,
        R.string.price_table_ask_price, R.string.price_table_quantity, R.string.price_table_no_asks),
    Bid(R.string.price_category_bids, R.string.price_category_bids_more, R.string.price_table_size,
        R.string.price_table_bid_price, R.string.price_table_quantity, R.string.price_table_no_bids),
}

/** The chart's spans (their order is the product's charts'). */
enum class PriceRange(@StringRes val titleResId: Int) {
    All(R.string.price_range_all),
    OneMonth(R.string.price_range_1m),
    ThreeMonths(R.string.price_range_3m),
    SixMonths(R.string.price_range_6m),
    OneYear(R.string.price_range_1y),
}

val ProductChart.chartData: List<ChartData> get() = data.orEmpty()
val ChartData.timestamp: java.util.Date get() = time
val ChartData.amount: Float get() = value

fun StableEntry(x: Float, y: Float, marker: java.util.Date): StableEntry = StableEntry(x = x, y = y, time = marker)


// ---- delivery ----

val ProductDeliveryMethodItem.targetsItem: List<TransactionType>? get() = targets
val ProductDeliveryMethodItem.titleText: String? get() = title
val ProductDeliveryMethodItem.tagText: String? get() = badgeTitle
val ProductDeliveryMethodItem.headlineText: String? get() = value
val ProductDeliveryMethodItem.descriptionItem: String? get() = description
val ProductDeliveryMethodItem.descriptionLookupsItem: List<TextLookup>? get() = descriptionLookups
val ProductDeliveryMethodItem.infoUrlItem: String? get() = infoUrl
val ProductDeliveryMethodItem.badgeUrlItem: String? get() = badgeUrl

fun InAppWebActivity.Companion.startIntent(context: Context, url: String): Intent = createUrlIntent(context, url)

/** No colour set (the delivery row's highlight for selling methods). */
fun Color.Companion.u(): Color = Color.Unspecified

// ---- the 95 inventory's products ----

val Inventory95Product.referencePriceValue: Double? get() = referencePrice
val Inventory95Product.priceValue: Double? get() = price

/** The notice and zoomable images' layout in their forms (the background colour as bgcolor; scrolling as panning). */
@Composable
fun KreamZoomableLayout(
    modifier: Modifier = Modifier,
    bgcolor: Color = Color.Unspecified,
    zoomEnabled: Boolean = true,
    scrollEnabled: Boolean = true,
    orientation: androidx.compose.foundation.gestures.Orientation? = null,
    content: @Composable androidx.compose.foundation.layout.BoxScope.() -> Unit,
) = com.dorrivan.kream.ui.widget.compose.zoomable.KreamZoomableLayout(
    modifier = modifier, backgroundColor = bgcolor, zoomEnabled = zoomEnabled, panEnabled = scrollEnabled,
    orientation = orientation, content = content,
)

/** The delivery rows' lookups in their form (the highlight colour for the lookups' spans). */
@Composable
@JvmName("applyLookupsHighlighted")
fun androidx.compose.ui.text.AnnotatedString.applyLookups(lookups: List<TextLookup>?, highlightColor: Color?): androidx.compose.ui.text.AnnotatedString =
    applyLookupsOf(list = lookups, color = highlightColor ?: Color.Unspecified)

/** The delivery rows in their form: the method's headline stands where the fee does; more opens its info. */
@Composable
@JvmName("DeliveryInformationItemViewWithMore")
fun DeliveryInformationItemView(
    title: String,
    @Suppress("UNUSED_PARAMETER") tag: String?,
    headline: String,
    description: androidx.compose.ui.text.AnnotatedString,
    shouldShowMore: Boolean,
    onMoreClick: () -> Unit,
) = DeliveryInformationItemView(
    title = title, price = headline, imageUrl = "", description = description,
    showInfoIcon = shouldShowMore, onInfoClick = onMoreClick,
)

/** The style reviews' grid in the form the related feeds row calls it (the count as size, the more link as moreButtonEnable). */
@Composable
fun relatedFeedsGridView(
    size: Int,
    moreButtonEnable: String?,
    items: ImmutableList<ProductReviewItem>?,
    onItemClick: (ProductReviewItem, Int) -> Unit,
    onValuesChanged: (String, String) -> Unit,
) = RelatedFeedsGridView(itemCount = size, label = moreButtonEnable, items = items, onItemClick = onItemClick,
    onMoreClick = { title, url -> onValuesChanged(title, url.orEmpty()) })

// ---- the related product cell ----

/** The release's images under the name the related product cell reads. */
val com.dorrivan.kream.models.product.ProductRelease.images: List<String> get() = imageUrls

/** The product's selected option under the name the related product cell reads. */
val com.dorrivan.kream.models.product.Product.option: com.dorrivan.kream.models.product.ProductOption? get() = productOption

/** The footer's link under the name the related products row reads. */
val com.dorrivan.kream.models.product.ProductDetailFooter.linkUrl: String? get() = destinationUrl

/** The small brand name in the related product cell's form: the brand (or its name), bold (with the brand mark) for brand sales. */
@Composable
fun BrandNameViewSmall(brand: Any, modifier: Modifier = Modifier, isBold: Boolean): Unit =
    com.dorrivan.kream.ui.widget.compose.BrandNameViewSmall(
        modifier = modifier,
        text = (brand as? com.dorrivan.kream.models.product.ProductExtraBrand)?.name ?: brand.toString(),
        showIcon = isBold,
    )
