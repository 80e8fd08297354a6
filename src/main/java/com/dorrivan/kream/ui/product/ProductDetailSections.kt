package com.dorrivan.kream.ui.product

import com.dorrivan.kream.models.product.ItemType
import com.dorrivan.kream.models.product.KeyType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetailItem
import com.dorrivan.kream.ui.product.view.item.ProductDisplayImagesItem
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Written from their callers (ProductDetailScreen, ProductDetailFragment, ProductDetailItemsView):
 * the detail screen's app bar menu, its list's sections and paging rows, and the forms in which
 * they read the state, the arguments and the screen's directions.
 */
enum class ProductDetailMenuItem {
    Have,
    Notification,
    Share,
}

/** The fragment's directions: KicksNavigation's actions (actionToSalesInfo, actionToInventoryList, ...). */
typealias ProductFragmentDirections = KicksNavigation

/**
 * One entry of the detail list (ProductDetailItemsView): a display section the server describes
 * ([Group], drawn by ProductDisplaySectionView) or one of the product's rows ([Row], drawn by
 * ProductDetailItemsRenderer).
 */
sealed interface ProductDisplaySection {
    val item: ProductDetailCommonItemType
    val keyType: KeyType? get() = item.key
    val isTabSection: Boolean get() = item.hasTabRowItem()

    data class Group(override val item: ProductDetailCommonItemType.ProductDisplaySection) : ProductDisplaySection {
        val title: String? get() = item.title
        val destinationUrl: String? get() = item.destinationUrl
        val childItems: ImmutableList<ProductDisplaySectionChildItem> get() = item.items
    }

    data class Row(override val item: ProductDetailCommonItemType) : ProductDisplaySection

    companion object {
        fun of(item: ProductDetailCommonItemType): ProductDisplaySection =
            if (item is ProductDetailCommonItemType.ProductDisplaySection) Group(item) else Row(item)
    }
}

/** A row of the "viewed together" pages under the detail list, or the page being loaded. */
sealed interface ProductDetailPagingItem {
    data class Row(val row: ProductDetailRow) : ProductDetailPagingItem

    data object Loading : ProductDetailPagingItem, ProductDisplaySection {
        override val item: ProductDetailCommonItemType get() = ProductDetailRow.ProductDetailBottomShimmerItem
    }
}

// ---- the state as the screen reads it ----

val ProductDetailState.items: ImmutableList<ProductDisplaySection>
    get() = detailItems.map(ProductDisplaySection::of).toImmutableList()

val ProductDetailState.footerItems: ImmutableList<ProductDetailCommonItemType> get() = detailFooterItems

/** The list's buttons act only while no request runs. */
val ProductDetailState.isEnabled: Boolean get() = !isProgressVisible

val ProductDetailState.images: ImmutableList<ProductDisplayImagesItem> get() = optionItems

val ProductDetailState.productIdValue: Int get() = productId

val ProductDetailState.productOrNull: Product? get() = product

val ProductDetailState.currentOptionOrNull: String? get() = currentOption

val ProductDetailState.baseProductIdOrNull: Int? get() = baseProductId

fun ProductDetailState.currentValue(): Int = productId

/** The tabs of the list's tab row, if it has one. */
fun List<ProductDisplaySection>.tabRowTabs(): List<ProductDisplaySectionChildItem.TabRowItem.Tab> =
    filterIsInstance<ProductDisplaySection.Group>().flatMap { it.childItems }
        .filterIsInstance<ProductDisplaySectionChildItem.TabRowItem>().firstOrNull()?.tabs.orEmpty()

/** The product the arguments name (-1 for the 95 inventory's arguments). */
val ProductDetailArgs.productId: Int
    get() = (this as? ProductDetailArgs.DefaultArgs)?.idOrMinusOne() ?: -1

// ---- the rows built from a product ----

/**
 * The detail list's rows for a product: its name, the market figures, the size pick and the
 * latest sales with asks and bids, then the server's detail items (product.detailItems) by their
 * item type.
 */
fun productDetailRows(product: Product, isLoggedIn: Boolean): ArrayList<ProductDetailCommonItemType> {
    val rows = arrayListOf<ProductDetailCommonItemType>(
        ProductDetailRow.ProductName(product),
        ProductDetailRow.ProductInformation(product),
        ProductDetailRow.Size(product),
        ProductDetailRow.SalesBidAsk(product, 0, 0, isLoggedIn),
    )
    product.detailItems.orEmpty().mapNotNullTo(rows) { detailRow(it) }
    return rows
}

/** The rows under the list: the service guide. */
fun productDetailFooterRows(product: Product): List<ProductDetailCommonItemType> =
    listOf(ProductDetailCommonItemType.ServiceGuide)

private fun detailRow(item: ProductDetailItem): ProductDetailCommonItemType? = when (item.itemType) {
    ItemType.TitleDescription -> ProductDetailRow.ProductDisplayTitleDescription(item)
    ItemType.TitleBullets -> ProductDetailRow.ProductDisplayTitleBullets(item)
    ItemType.TitleLinks -> ProductDetailRow.ProductDisplayTitleLinks(item)
    ItemType.Table -> ProductDetailRow.ProductDisplayTable(item)
    ItemType.ImageUrls, ItemType.Images -> ProductDetailRow.ProductDisplayImageUrls(item)
    ItemType.TitleHeaderImages -> ProductDetailRow.ProductDisplayTitleHeaderImages(
        item.title, item.description, item.header, item.images?.toImmutableList(), item.key
    )
    ItemType.RelatedProducts -> ProductDetailRow.RelatedProducts(
        title = item.title,
        relatedProducts = item.products.orEmpty().toImmutableList(),
        destinationUrl = item.destinationUrl,
        footer = item.footer,
        key = item.key,
    )
    ItemType.Reviews -> ProductDetailRow.RelatedFeeds(item.title.orEmpty(), item.destinationUrl, item.reviews)
    ItemType.Videos -> item.videos?.let { ProductDetailRow.VideoReview(it.toImmutableList(), item.key) }
    ItemType.Exhibitions -> ProductDetailRow.RelatedExhibitions(item.title, item.exhibitions.orEmpty().toImmutableList())
    ItemType.DeliveryMethods -> ProductDetailCommonItemType.DeliveryInformation(item.deliveryMethods.orEmpty().toImmutableList())
    ItemType.Profile -> item.brandProfile?.let { ProductDetailRow.ProductDisplayProfile(null, null, item.title, it, item.key) }
    ItemType.DisplaySection -> ProductDetailCommonItemType.ProductDisplaySection(
        item.title, item.key, item.destinationUrl,
        item.items.orEmpty().map {
            if (item.key == KeyType.BrandShortcut) ProductDisplaySectionChildItem.DisplayItem(it)
            else ProductDisplaySectionChildItem.from(it)
        }.toImmutableList()
    )
    ItemType.Footer -> item.title?.let { ProductDetailCommonItemType.MediationNotice(it) }
    else -> null
}

internal val emptySections: ImmutableList<ProductDisplaySection> = persistentListOf()
