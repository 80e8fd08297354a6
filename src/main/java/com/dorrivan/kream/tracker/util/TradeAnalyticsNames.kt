package com.dorrivan.kream.tracker.util

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDetails
import com.dorrivan.kream.models.product.ProductExtraBrand
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.seller.InventoryAsk

// The models' fields under the names the trade events (TradeAnalytics) read them by.
val Product.brandName: String? get() = brand?.name
val Product.styleCode: String? get() = release.styleCode
val ProductDetails.styleCode: String? get() = (this as? Product)?.release?.styleCode
/** The product's shop category, which the release carries. */
val Product.category: ProductRelease get() = release
val ProductRelease.categoryId: Int? get() = shopCategoryId
val ProductRelease.categoryName: String? get() = shopCategoryName
val ProductExtraBrand.id2: Int get() = id
val ProductOption.optionName: String get() = displayName
/** An ask's value for the sell events: its price. */
val ReviewAsk.value: Double get() = price
val InventoryAsk.productIdValue: Int get() = product.id
val InventoryAsk.oIdValue: String? get() = oId
val InventoryAsk.productValue: Product get() = product
val InventoryAsk.priceValue: Double? get() = price
val InventoryAsk.priceBreakdownValue: ReviewAsk? get() = priceBreakdown
