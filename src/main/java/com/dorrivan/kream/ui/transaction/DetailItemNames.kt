/*
 * These aliases let the order detail's builders and adapter use their own names for the header
 * rows and their fields, while the data stays in DetailItem and the market header models. Each
 * property here is a read-only getter over one field. It computes nothing and keeps that field's
 * nullability.
 */
package com.dorrivan.kream.ui.transaction

import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.HeaderBrand
import com.dorrivan.kream.models.market.HeaderNotice
import com.dorrivan.kream.models.market.HeaderProduct
import com.dorrivan.kream.models.market.ProgressBar
import com.dorrivan.kream.models.market.ProgressBarItem
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.BrandType

/**
 * The order detail's header rows ([DetailItem]) under the name their builders
 * (TransactionDetailItem) and adapter (TransactionDetailAdapter) give them, each row under its
 * name there.
 */
sealed interface AdapterItem {
    /**
     * Each alias names the same class, not a wrapper, so a value typed as AdapterItem.NoticeItem
     * is a DetailItem.NoticeItem and matches in a when over DetailItem rows.
     */
    typealias NoticeItem = DetailItem.NoticeItem
    typealias OrderIdItem = DetailItem.OrderIdItem
    /**
     * The alias is BrandItem2, not BrandItem, so callers must use that name.
     */
    typealias BrandItem2 = DetailItem.BrandItem
    typealias ProductItem = DetailItem.ProductItem
    typealias SalesPriceItem = DetailItem.SalesPriceItem
    typealias ButtonItem = DetailItem.ButtonItem
    typealias ProgressItem = DetailItem.ProgressItem
    typealias SeparatorItem = DetailItem.SeparatorItem
    /**
     * The loading row. Its three visibility flags are read through the getters further down.
     */
    typealias LoadingTransactionDetailItems = DetailItem.LoadingTransactionDetailItems
}

// The rows' fields under the names TransactionDetailAdapter reads them by.
val DetailItem.NoticeItem.color: String? get() = borderColor
/**
 * TextDisplayItem rather than a plain string, so the adapter receives the title with its display
 * data as the row holds it.
 */
val DetailItem.NoticeItem.titleItem: TextDisplayItem? get() = title
val DetailItem.BrandItem.image: String? get() = imageUrl
val DetailItem.BrandItem.heading: String? get() = title
val DetailItem.BrandItem.subtitle: String? get() = description
val DetailItem.BrandItem.type: BrandType? get() = brandType
val DetailItem.OrderIdItem.orderNumber: String get() = productOrderId
val DetailItem.ProductItem.image: String? get() = imageUrl
/**
 * Non-null, as bgColor is. HeaderProduct's imageBackgroundColorValue is nullable, so a builder has
 * to settle a null before it makes this row.
 */
val DetailItem.ProductItem.backgroundColor: String get() = bgColor
val DetailItem.ProductItem.imageBadge: TagItem? get() = imageTag
val DetailItem.ProductItem.heading: String? get() = title
val DetailItem.ProductItem.subtitle: String? get() = description
/**
 * A plain string here, while HeaderProduct carries a ProductOption object, so the builder turns
 * the option into text.
 */
val DetailItem.ProductItem.optionText: String? get() = option
val DetailItem.ProductItem.badge: TagItem? get() = tag
/**
 * highestBid reads the row's broker field and lowestAsk below reads its bid field. Bind each cell
 * through these getters rather than by the source names.
 */
val DetailItem.SalesPriceItem.highestBid: String get() = broker
val DetailItem.SalesPriceItem.lowestAsk: String get() = bid
val DetailItem.ProgressItem.background: String? get() = backgroundColor
/**
 * Non-null, unlike ProgressBar.itemList, so a null list from the header must be resolved before it
 * reaches a ProgressItem.
 */
val DetailItem.ProgressItem.progressList: List<ProgressBarItem> get() = items
/**
 * Each flag passes one show field of the loading row through unchanged.
 */
val DetailItem.LoadingTransactionDetailItems.orderIdVisible: Boolean get() = showOrderId
val DetailItem.LoadingTransactionDetailItems.salesPriceVisible: Boolean get() = showSalesPrice
val DetailItem.LoadingTransactionDetailItems.progressBarVisible: Boolean get() = showProgressBar
val ProgressBarItem.barColorText: String? get() = barColor
/**
 * Title and description stay TextDisplayItem, as on NoticeItem.titleItem, not strings.
 */
val ProgressBarItem.titleItem: TextDisplayItem? get() = title
val ProgressBarItem.descriptionItem: TextDisplayItem? get() = description

// The order header's parts under the names the header rows' builders read them by.
val HeaderNotice.titleValue: TextDisplayItem? get() = title
/**
 * Nullable on the header, while NoticeItem.color reads the row's own borderColor.
 */
val HeaderNotice.backgroundColorValue: String? get() = backgroundColor
val HeaderBrand.imageUrlValue: String? get() = imageUrl
val HeaderBrand.titleValue: String? get() = title
val HeaderBrand.descriptionValue: String? get() = description
/**
 * The brand type passes through as the same BrandType the BrandItem row's type getter returns.
 */
val HeaderBrand.brandTypeValue: BrandType? get() = brandType
val HeaderProduct.imageUrlValue: String? get() = imageUrl
val HeaderProduct.imageBackgroundColorValue: String? get() = imageBackgroundColor
val HeaderProduct.imageTagValue: TagItem? get() = imageTag
val HeaderProduct.tagValue: TagItem? get() = tag
val HeaderProduct.titleValue: String? get() = title
val HeaderProduct.descriptionValue: String? get() = description
val HeaderProduct.productOptionValue: ProductOption? get() = productOption
/**
 * Nullable, unlike the progress row's list.
 */
val ProgressBar.itemList: List<ProgressBarItem>? get() = items
val ProgressBar.heading: String? get() = title
/**
 * Reads bgColor, as the product row's backgroundColor does, but keeps it nullable.
 */
val ProgressBar.backgroundColor: String? get() = bgColor
