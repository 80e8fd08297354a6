package com.dorrivan.kream.ui.product.video.viewholder

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductExtraBrand
import com.dorrivan.kream.models.product.ProductExtraMarket
import com.dorrivan.kream.util.formatSignedPercent
import com.dorrivan.kream.util.formatWon
import java.util.Date

/*
 * The names the video screen's product rows (RelatedProductItem) read the product by, for the
 * members it declares: its brand, whether it is in stock for immediate delivery, its release date,
 * its market figures (the last sale is its current price, the sales its volume, the change its rate).
 */

internal val Product.extraBrand: ProductExtraBrand? get() = brand
internal val ProductExtraBrand.name2: String get() = name
internal val Product.isMarketN: Boolean get() = market?.hasImmediateDeliveryItem == true
internal val Product.releaseDate2: Date? get() = releaseDate
internal val ProductExtraMarket.currentPrice: Double? get() = lastSalePrice
internal val ProductExtraMarket.volume: Double? get() = totalSales
internal val ProductExtraMarket.totalVolume: Double? get() = totalSales
internal val ProductExtraMarket.rate: Float? get() = changePercentage

internal fun Int?.formatWon(): String = this?.toDouble().formatWon()

/** A change rate as the rows show it ("3.9%", "-8.0%"). */
internal fun Float.formatPercent(): String = formatSignedPercent()
