package com.dorrivan.kream.ui.transaction.inventorysell.detail

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.ProductItem5Binding
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.GenericDisplayType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.data.seller.InventorySellingRepository
import kotlinx.coroutines.flow.Flow
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.OptionAsk
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import com.dorrivan.kream.models.market.DeliveryTracking
import com.dorrivan.kream.models.market.LogisticsCompany
import com.dorrivan.kream.ui.transaction.inventorysell.trackingUrlPrefix
import com.dorrivan.kream.usecase.product.ProductSaver

/*
 * The members the stored inventory's detail (InventorySellingDetailFragment, its adapter and view model) calls under
 * other names than the classes declare; each hands on to the declared member.
 */

/** The application's context (the adapter's texts). */
val KreamApp.Companion.context: Context get() = instance

/** The ask's id under the name the detail's rows and directions read. */
val InventoryAsk.askId: Int get() = id

/** The ask's id as the shipment's OptionAsk takes it. */
val InventoryAsk.askNumber: Int get() = id

val DetailEffect.LoadFailed.error: Throwable get() = e
val DetailEffect.CancelFailed.error: Throwable get() = e

fun NamedActionValue.Companion.fromStringValue(value: String?): NamedActionValue? = fromValue(value)

/** A web page with its type's title and the page's own address (the guide and tracking pages). */
fun InAppWebActivity.Companion.createIntent(context: Context, type: SettingWebType, url: String): Intent =
    createIntentWithUrl(context, type, url)

/** OptionAsk under the names the detail's shipment buttons pass. */
fun OptionAsk(productOption: ProductOption, askNumber: Int, oId: String): OptionAsk =
    OptionAsk(option = productOption, askId = askNumber, oId = oId)

/**
 * SelectedInventoryAsk under the names the detail's shipment buttons pass: the picture, the colour, the name, the
 * thumbnail and the model number (the backdrop colour, Product.modelNumber below).
 */
fun SelectedInventoryAsk(
    productThumbnail: String?,
    color: String?,
    productName: String,
    productImage: String?,
    productModelNumber: String?,
    asks: ArrayList<OptionAsk>
): SelectedInventoryAsk = SelectedInventoryAsk(
    image = productThumbnail ?: productImage,
    styleCode = null,
    name = productName,
    nameKorean = color,
    bgColor = productModelNumber.orEmpty(),
    asks = asks
)

/*
 * The product's figures under the names the detail's row reads: the backdrop colour (modelNumber, as the list's rows name
 * it), the lowest ask, the last sale and its change.
 */
val Product.modelNumber: String get() = backgroundColor
val Product.marketRatio: Double? get() = lowestAsk
val Product.tradePrice: Double? get() = lastSalePrice
val Product.priceChange: Double? get() = changePrice

/** The stored item's load (cached copy first, then the server's), under the name the view model calls. */
fun InventorySellingRepository.getInventoryDetail(id: Int): Flow<Result<InventoryAsk>> = observeItem(id)

/** A load's item, null when it failed. */
val <T> Result<T>.data: T? get() = getOrNull()

/*
 * The product row's views that ProductItem5Binding does not bind (its layout product_item_5 holds them): the brand,
 * the price change badge, the storage actions' row and the status buttons.
 */
val ProductItem5Binding.brandText: TextView get() = root.findViewById(R.id.brand_text)
val ProductItem5Binding.badgeText: TextView get() = root.findViewById(R.id.badge_text)
val ProductItem5Binding.inventoryStatusLayout: LinearLayout get() = root.findViewById(R.id.inventory_status_layout)
val ProductItem5Binding.primaryButton: Button get() = root.findViewById(R.id.primary_button)
val ProductItem5Binding.tertiaryButton: Button get() = root.findViewById(R.id.tertiary_button)
val ProductItem5Binding.contentLayout: View get() = root.findViewById(R.id.content_layout)
val ProductItem5Binding.actionButton: Button get() = root.findViewById(R.id.action_button)
val ProductItem5Binding.secondaryButton: Button get() = root.findViewById(R.id.secondary_button)

/* The generic rows' types under the names the detail's state builder (CreateDetailState) reads. */
val GenericDisplayType.Companion.TIGHT_TITLE_DESCRIPTION: GenericDisplayType get() = GenericDisplayType.TightTitleDescription
val GenericDisplayType.Companion.HEADLINE_TITLE_DESCRIPTION_ACCESSORY: GenericDisplayType get() = GenericDisplayType.HeadlinedTitleDescriptionAccessory
val GenericDisplayType.Companion.HEAVY_TEXT: GenericDisplayType get() = GenericDisplayType.HeavyText
val GenericDisplayType.Companion.WEAK_TITLE_ONLY: GenericDisplayType get() = GenericDisplayType.WeakTitleOnly
val GenericDisplayType.Companion.BULLET_TITLE: GenericDisplayType get() = GenericDisplayType.BulletTitle
val GenericDisplayType.Companion.RIGHT_JUSTIFIED_TITLE_DESCRIPTION: GenericDisplayType get() = GenericDisplayType.RightJustifiedTitleDescription
val GenericDisplayType.Companion.TITLE_DESCRIPTION: GenericDisplayType get() = GenericDisplayType.TitleDescription
val GenericDisplayType.Companion.TITLE_DESCRIPTION_ACCESSORY_SUBTITLE: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAccessorySubtitle
val GenericDisplayType.Companion.TITLE_DESCRIPTION_ACCESSORY: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAccessory
val GenericDisplayType.Companion.TITLE_DESCRIPTION_ACTION: GenericDisplayType get() = GenericDisplayType.TitleDescriptionAction
val GenericDisplayType.Companion.IMAGE_COLLECTION: GenericDisplayType get() = GenericDisplayType.ImageCollection
val GenericDisplayType.Companion.INFO_BULLET_TITLE: GenericDisplayType get() = GenericDisplayType.InfoBulletTitle
val GenericDisplayType.Companion.STRONG_TITLE_DESCRIPTION: GenericDisplayType get() = GenericDisplayType.StrongTitleDescription
val GenericDisplayType.Companion.TITLE_LEFT_ALIGNED_DESCRIPTION: GenericDisplayType get() = GenericDisplayType.TitleLeftAlignedDescription
val GenericDisplayType.Companion.TITLE_LEFT_ALIGNED_DESCRIPTION_ACCESSORY: GenericDisplayType get() = GenericDisplayType.TitleLeftAlignedDescriptionAccessory
val GenericDisplayType.Companion.SEPARATOR: GenericDisplayType get() = GenericDisplayType.Separator

/** The tracking's company and code under the names the tracking-return step reads (OnClickTrackingReturn). */
val DeliveryTracking.logisticsCompanyValue: LogisticsCompany get() = logisticsCompany
val DeliveryTracking.trackingCodeValue: String get() = trackingCode
/** The company's tracking URL prefix, as the view model's onClickTrackingReturn joins it with the code. */
val LogisticsCompany.code: String get() = trackingUrlPrefix

/** The product cache's save under the name StartResultCollector calls it by. */
fun ProductSaver.cache(product: Product) = save(product)
