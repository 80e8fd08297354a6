package com.dorrivan.kream.ui.product

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.ConfirmResultAlert
import com.dorrivan.kream.models.my.ResultType
import com.dorrivan.kream.models.product.BrandWishResponse
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.KeyType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.product.ProductDetailItem
import com.dorrivan.kream.models.recommend.PaginatedProductRecommend
import com.dorrivan.kream.models.recommend.ProductRecommend
import com.dorrivan.kream.models.recommend.ProductRecommendHeader
import com.dorrivan.kream.models.recommend.RecommendItemType
import com.dorrivan.kream.usecase.product.ClearSearchCardCacheUseCase
import kotlinx.collections.immutable.ImmutableList

/*
 * Written from their callers: the product detail view model's split pieces in this package
 * (ProductsRecommendPagingSource, ProductDetailRow, ToggleBrandWishCollector,
 * RequestConfirmTypeCollector, UpdateBrandFeedShortcutWish, NavigateWithDialogType,
 * NavigateSellProduct, InitializeProductHandler, RefreshEventProduct) read the models and call
 * the helpers in these forms; they hand on to the declared members.
 */

// The "viewed together" pages
val PaginatedProductRecommend.itemsList: List<ProductRecommend>? get() = items
val PaginatedProductRecommend.displayType: DisplayType? get() = listDisplayType
val ProductRecommend.itemTypeAlt: RecommendItemType? get() = itemType
val ProductRecommend.productAlt: Product? get() = product
val ProductRecommend.headerAlt: ProductRecommendHeader? get() = header
val ProductRecommendHeader.titleAlt: String? get() = title

val ProductDetailItem.keyValue: KeyType? get() = key

// A brand's wish
val BrandWishResponse.counterValue: ProductBrandCounter? get() = counter
val ProductBrandCounter.savedCountValue: Int? get() = savedCount
val BrandWishResponse.snackBarValue: com.dorrivan.kream.models.app.SnackBarItem? get() = snackBar

// A confirm result (a section's named action)
val ConfirmResult.resultTypeValue: ResultType? get() = resultType
val ConfirmResult.toastValue: String? get() = toast
val ConfirmResult.alertValue: ConfirmResultAlert? get() = alert
val ConfirmResult.snackBarValue: com.dorrivan.kream.models.app.SnackBarItem? get() = snackBar
val ConfirmResultAlert.titleValue: String? get() = title
val ConfirmResultAlert.descriptionValue: String? get() = description
val ConfirmResultAlert.confirmTitleValue: String? get() = confirmTitle

fun NamedActionValue.Companion.from(value: String?): NamedActionValue? = fromValue(value)

/** After a marketing-notification consent: the signed-in user (with the settings) is read again. */
fun KreamApp.refreshNotificationSettings() = refreshUser()

// The brand shortcut section
val ProductDetailCommonItemType.ProductDisplaySection.childItems: ImmutableList<ProductDisplaySectionChildItem> get() = items
val TextDisplayItem.lookupList: List<TextLookup>? get() = lookups
fun TextDisplayItem.copy(lookupList: List<TextLookup>?): TextDisplayItem = copy(lookups = lookupList)

// An option's prices: its lowest ask (buying) and highest bid (selling)
fun Product.getOptionPriceL(option: String?): Double? = optionPriceLowest(option)
fun Product.getOptionPriceH(option: String?): Double? = optionPriceHighestBid(option)

/** The event the product is sold through (an event product reloads when it ends). */
val Product.eventRef: com.dorrivan.kream.models.product.ProductEvent? get() = event

operator fun ClearSearchCardCacheUseCase.invoke(parameters: Unit) = execute(parameters)
