/*
 * Adapts the detail renderer's calls to the views in view/item. Extension properties re-expose row
 * and model fields under the names the renderer reads. Each wrapper composable renames its
 * arguments and forwards to the view's own overload, in a few cases fixing an argument
 * (isNotInSearchScreen) or reading a value from the composition instead. Callbacks are forwarded
 * unchanged, so a click reaches the renderer's lambda with the view's arguments. IntStateOf lets a
 * MutableState<Int> stand where a MutableIntState is expected, with both sides sharing one stored
 * value.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.LinkDisplayItem
import com.dorrivan.kream.models.common.NoticeDisplayItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.BrandProfile
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductBidAsk
import com.dorrivan.kream.models.product.ProductChart
import com.dorrivan.kream.models.product.ProductDescriptionHeader
import com.dorrivan.kream.models.product.ProductDetailFooter
import com.dorrivan.kream.models.product.ProductDetailItem
import com.dorrivan.kream.models.product.ProductExhibition
import com.dorrivan.kream.models.product.ProductReviewItem
import com.dorrivan.kream.models.product.ProductSales
import com.dorrivan.kream.models.product.ProductVideo
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.video.RelatedProductVideoItem
import com.dorrivan.kream.ui.product.view.item.LatestSalesBidAskView
import com.dorrivan.kream.ui.product.view.item.ProductDetailDisplayProfileView
import com.dorrivan.kream.ui.product.view.item.ProductDetailDivider
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTableView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTitleHeaderImagesView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTitleImagesView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayTitleLinksView
import com.dorrivan.kream.ui.product.view.item.ProductInformation
import com.dorrivan.kream.ui.product.view.item.ProductInformationView
import com.dorrivan.kream.ui.product.view.item.ProductNameView
import com.dorrivan.kream.ui.product.view.item.RelatedExhibitionsView
import com.dorrivan.kream.ui.product.view.item.RelatedFeedsView
import com.dorrivan.kream.ui.product.view.item.RelatedProductsView
import com.dorrivan.kream.ui.product.view.item.SizeSelectView
import com.dorrivan.kream.ui.product.view.item.TitleDescription
import com.dorrivan.kream.ui.product.view.item.TitleWithBullets
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/*
 * Written from its caller: ProductDetailItemsRenderer draws the product's rows through the views
 * of view/item in these forms (its own argument names, the rows' and models' fields under the
 * names it reads). Each hands on to the view's declared form; the views it names that the tree
 * lacks (the linked image buttons, the bullets and description rows under those names, the video
 * reviews) are written here. Declared beside the renderer, they are used where the imported
 * declared forms do not take its arguments.
 */

// ---- the rows' fields as the renderer reads them ----

val ProductDetailRow.ProductLinkedItems.linkedItemsValue: ImmutableList<ImageDisplayItem> get() = linkedItems
/**
 * The ProductInformation, SalesBidAsk and Size rows each expose their product as productValue, and
 * the receiver's row type picks the property.
 */
val ProductDetailRow.ProductInformation.productValue: Product get() = product
val ProductDetailRow.SalesBidAsk.productValue: Product get() = product
/**
 * The login flag is read from the row, not from the view model.
 */
val ProductDetailRow.SalesBidAsk.isLoggedInValue: Boolean get() = isLoggedIn
val ProductDetailRow.Size.productValue: Product get() = product
/**
 * The size row's title: the picked size (the product read at that option), else the server's option
 * title, if any (otherwise a title by sales category).
 */
val ProductDetailRow.Size.displayTitle: String? get() = product.productOption?.translation ?: product.optionTitle
/**
 * Five row types expose the same displayItem field as displayItemValue; they differ only in the
 * receiver type.
 */
val ProductDetailRow.ProductDisplayImageUrls.displayItemValue: ProductDetailItem get() = displayItem
val ProductDetailRow.ProductDisplayTable.displayItemValue: ProductDetailItem get() = displayItem
val ProductDetailRow.ProductDisplayTitleBullets.displayItemValue: ProductDetailItem get() = displayItem
val ProductDetailRow.ProductDisplayTitleDescription.displayItemValue: ProductDetailItem get() = displayItem
val ProductDetailRow.ProductDisplayTitleLinks.displayItemValue: ProductDetailItem get() = displayItem
val ProductDetailRow.ProductDisplayProfile.brandProfileValue: BrandProfile get() = brandProfile
/**
 * Every field of the header-images row is nullable, so the renderer has to handle each one being
 * absent.
 */
val ProductDetailRow.ProductDisplayTitleHeaderImages.titleValue: String? get() = title
val ProductDetailRow.ProductDisplayTitleHeaderImages.descriptionValue: String? get() = description
val ProductDetailRow.ProductDisplayTitleHeaderImages.headerValue: ProductDescriptionHeader? get() = header
val ProductDetailRow.ProductDisplayTitleHeaderImages.imagesValue: ImmutableList<ImageDisplayItem>? get() = images
val ProductDetailRow.RelatedExhibitions.titleValue: String? get() = title
val ProductDetailRow.RelatedExhibitions.exhibitionsValue: ImmutableList<ProductExhibition> get() = exhibitions
val ProductDetailRow.RelatedProducts.titleValue: String? get() = title
/**
 * The related products list is non-null, while its title, footer and destination URL may each be
 * null.
 */
val ProductDetailRow.RelatedProducts.relatedProductsValue: ImmutableList<Product> get() = relatedProducts
val ProductDetailRow.RelatedProducts.footerValue: ProductDetailFooter? get() = footer
val ProductDetailRow.RelatedProducts.destinationUrlValue: String? get() = destinationUrl
val ProductDetailRow.VideoReview.videosValue: ImmutableList<ProductVideo> get() = videos

// ---- the models' fields as the renderer reads them ----

val BrandProfile.imageAlias: ImageDisplayItem? get() = image
/**
 * Every brand-profile part can be null, and the profile view's matching parameters also accept
 * null.
 */
val BrandProfile.titleAlias: TextDisplayItem? get() = title
val BrandProfile.subtitleAlias: TextDisplayItem? get() = subtitle
val BrandProfile.buttonAlias: GenericButton? get() = button
val BrandProfile.isVerifiedAlias: Boolean? get() = isVerified
/**
 * The description header's six parts are each nullable and read straight through, and
 * ProductDisplayTitleHeaderImagesView takes a nullable slot for each.
 */
val ProductDescriptionHeader.descriptionItem: TextDisplayItem? get() = description
val ProductDescriptionHeader.noticeItem: NoticeDisplayItem? get() = notice
val ProductDescriptionHeader.coverImageItem: ImageDisplayItem? get() = coverImage
val ProductDescriptionHeader.infoTitleItem: TextDisplayItem? get() = infoTitle
val ProductDescriptionHeader.infoSubtitleItem: TextDisplayItem? get() = infoSubtitle
val ProductDescriptionHeader.infoDescriptionItem: TextDisplayItem? get() = infoDescription
/** The last sale's change (the market's). */
val Product.changeValue: Double? get() = market?.changeValue
/**
 * Both change figures go through market?., so a product without market data gives null for each,
 * which LastSalesPrice accepts.
 */
val Product.changePercentage: Float? get() = market?.changePercentage
/**
 * release is read without a null check here, unlike the market fields, but the date itself may
 * still be null.
 */
val Product.releaseDateTime: java.util.Date? get() = release.dateReleased
val Product.colorWay: String? get() = release.colorway
/** A product with sizes to pick shows the size row. */
val Product.isSizeSelectable: Boolean get() = !productOptions.isNullOrEmpty()
/**
 * This is the same optionTitle that the size row's displayTitle falls back to.
 */
val Product.salesCategoryTitle: String? get() = optionTitle

// ---- the views in the renderer's forms ----

/** The information row's entries under the renderer's names. */
fun ProductInformation.Forms.LastSalesPrice(value: String, changeValue: Double?, changePercentage: Float?, onClickSalesInfo: (String) -> Unit) =
    ProductInformation.LastSalesPrice(value, changeValue, changePercentage, onClickSalesInfo)

/**
 * These forms take values that are already strings, so any price or date formatting happens before
 * the call.
 */
fun ProductInformation.Forms.RetailPrice(value: String) = ProductInformation.RetailPrice(value)

fun ProductInformation.Forms.StyleCode(value: String) = ProductInformation.StyleCode(value)

fun ProductInformation.Forms.DateReleased(value: String) = ProductInformation.DateReleased(value)

fun ProductInformation.Forms.ColorWay(value: String) = ProductInformation.ColorWay(value)

/**
 * Forwards the list unchanged under the view's parameter name, so the entries keep the order the
 * renderer built.
 */
@Composable
fun ProductInformationView(informationItems: ImmutableList<ProductInformation>) = ProductInformationView(productInformations = informationItems)

@Composable
fun ProductNameView(name: String, thumbnailUrl: String?) {
    // The row shows the product's translated name under its name (the renderer hands the thumbnail).
    val product = LocalProductDetailViewModel.current?.state?.product
    // The translated name comes from the detail view model in the composition, not from the
    // arguments. With no view model there, or no product in its state yet, nameKr is null.
    ProductNameView(name = name, nameKr = product?.release?.translatedName)
}

/**
 * A tap in the view reports through its onTextChange parameter, which is wired straight to onTap.
 */
@Composable
fun ProductDisplayTitleImagesView(title: String?, description: String?, titleImages: ImmutableList<String>, onTap: (String) -> Unit) =
    ProductDisplayTitleImagesView(title = title, description = description, images = titleImages, onTextChange = onTap)

/**
 * isNotInSearchScreen is fixed to true for every call through this form. The title and subtitle
 * arrive as the view's brandName and description.
 */
@Composable
fun ProductDetailDisplayProfileView(
    profileImage: ImageDisplayItem?,
    title: StableTextDisplayItem?,
    subtitle: StableTextDisplayItem?,
    button: GenericButton?,
    isVerified: Boolean,
    onClick: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
) = ProductDetailDisplayProfileView(
    image = profileImage,
    brandName = title,
    description = subtitle,
    button = button,
    isNotInSearchScreen = true,
    onButtonClick = onClick,
)

/**
 * A null table is passed on as is, and the bullets become the view's noticeLines.
 */
@Composable
fun ProductDisplayTableView(title: String, table: app.ui.stable.StableProductSizeTable?, bullets: ImmutableList<String>) =
    ProductDisplayTableView(title = title, item = table, noticeLines = bullets)

/**
 * Internal, so only this module calls it. descriptionItem becomes headerDescription, and image
 * clicks go to onTap through onImageClick.
 */
@Composable
internal fun ProductDisplayTitleHeaderImagesView(
    title: String?,
    description: String?,
    descriptionItem: StableTextDisplayItem?,
    notice: NoticeDisplayItem?,
    image: ImageDisplayItem?,
    infoTitle: StableTextDisplayItem?,
    infoSubtitle: StableTextDisplayItem?,
    infoDescription: StableTextDisplayItem?,
    images: ImmutableList<String>?,
    onTap: (String) -> Unit,
) = ProductDisplayTitleHeaderImagesView(
    title = title,
    description = description,
    headerDescription = descriptionItem,
    notice = notice,
    image = image,
    infoTitle = infoTitle,
    infoSubTitle = infoSubtitle,
    infoDescription = infoDescription,
    images = images,
    onImageClick = onTap,
)

/**
 * Each link click hands the view's string on to onOpenUrl through onLinkClick.
 */
@Composable
fun ProductDisplayTitleLinksView(title: String, links: ImmutableList<LinkDisplayItem>, onOpenUrl: (String) -> Unit) =
    ProductDisplayTitleLinksView(title = title, items = links, onLinkClick = onOpenUrl)

/**
 * The exhibition click's two strings and its index pass to onItemClick in the view's order.
 */
@Composable
fun RelatedExhibitionsView(title: String, exhibitions: ImmutableList<ProductExhibition>, onItemClick: (String, String, Int) -> Unit) =
    RelatedExhibitionsView(title = title, items = exhibitions, onExhibitionClicked = onItemClick)

/**
 * The link callback is wrapped so that caption and url reach onReviewLinkClick in the same order.
 * The whole feeds row is handed over rather than its parts.
 */
@Composable
fun RelatedFeedsView(
    feeds: ProductDetailRow.RelatedFeeds,
    onReviewClick: (ProductReviewItem, Int) -> Unit,
    onMoreClick: () -> Unit,
    onReviewLinkClick: (String, String?) -> Unit,
) = RelatedFeedsView(
    relatedFeeds = feeds,
    onItemClick = onReviewClick,
    onMoreClick = onMoreClick,
    onValuesChanged = { caption, url -> onReviewLinkClick(caption, url) },
)

/**
 * The row's destination URL is shown through the view's subtitle slot, and onReviewImageClick is
 * wired to the view's onSearch.
 */
@Composable
fun RelatedProductsView(
    title: String?,
    relatedProducts: ImmutableList<Product>,
    footer: ProductDetailFooter?,
    destinationUrl: String?,
    onReviewImageClick: (String, String) -> Unit,
    onClick: (Product, Int) -> Unit,
    onFooterLinkClick: (String) -> Unit,
) = RelatedProductsView(
    title = title,
    products = relatedProducts,
    subtitle = destinationUrl,
    footer = footer,
    onSearch = onReviewImageClick,
    onItemClick = onClick,
    onFooterClick = onFooterLinkClick,
)

/** The latest trades: the market's chart, the sales, asks and bids; a tab click opens that list. */
@Composable
fun LatestSalesBidAskView(
    productCharts: ImmutableList<ProductChart>?,
    bids: ImmutableList<ProductBidAsk>,
    asks: ImmutableList<ProductBidAsk>,
    sales: ImmutableList<ProductSales>,
    onClick: (String, Int) -> Unit,
    hasWritableSale: Boolean,
    isLoggedIn: Boolean,
    onReload: () -> Unit,
) = LatestSalesBidAskView(
    chartData = productCharts,
    sales = sales,
    asks = asks,
    bids = bids,
    onSelectOption = onClick,
    showChart = hasWritableSale,
    isLoggedIn = isLoggedIn,
    onLoginClick = onReload,
)

/**
 * The title becomes the view's holderValue, and the click passes no arguments.
 */
@Composable
fun SizeSelectView(displayTitle: String, onClick: () -> Unit) = SizeSelectView(holderValue = displayTitle, onClick = onClick)

/** The renderer's tab index as the detail button listener's int state. */
internal class IntStateOf(private val state: MutableState<Int>) : MutableIntState {
    // Both intValue and value go through the one wrapped MutableState, so a write through either
    // shows in the renderer's state and in readers of the other.
    override var intValue: Int
        get() = state.value
        set(value) {
            // Writing the snapshot state is what makes the composables that read it recompose.
            state.value = value
        }

    override var value: Int
        get() = state.value
        set(value) {
            state.value = value
        }

    // Destructuring as val (index, setIndex) gives the current value and a setter.
    override fun component1(): Int = value

    // A new setter lambda is made on each call. It writes through value, so it lands in the same
    // wrapped state.
    override fun component2(): (Int) -> Unit = { value = it }
}
