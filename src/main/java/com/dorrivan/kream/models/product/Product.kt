/*
 * Holds a product's detail data, decoded from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable, and derives the values screens read from its nested release,
 * market, counter, sale and event parts. Most getters delegate to one part and fall back to false,
 * zero, null or an empty list when that part is missing. Wish state is kept in both me and
 * counter: setWishOptions changes it in place, while withWishOptions returns an altered copy.
 * updateFrom merges a refreshed product into this one, and per-option prices are found by matching
 * option keys, by default this product's own optionKey.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlin.math.max
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Product(
  override val brand: ProductExtraBrand? = null,
  @Json(name = "product_option")
  val productOption: ProductOption?,
  @Json(name = "product_options")
  val productOptions: List<ProductOption>?,
  @Json(name = "inventory_options")
  val inventoryOptions: List<InventoryOption>? = null,
  var me: ProductMe? = null,
  var market: ProductExtraMarket? = null,
  val release: ProductRelease,
  override val notice: ProductNotice? = null,
  @Json(name = "sales_options")
  var salesOptions: List<PricePerOption>? = null,
  @Json(name = "sales_summary")
  var salesSummary: ProductSalesSummary? = null,
  val event: ProductEvent? = null,
  override var isCache: Boolean = false,
  override val warning: ProductReleaseWarning? = null,
  @Json(name = "additional_info")
  val additionalInfo: ProductExtraAdditionalInfo? = null,
  val exclusive: ProductExtraExclusive? = null,
  val counter: ProductExtraCounter? = null,
  val footer: ProductFooter? = null,
  val badge: Badge? = null,
  @Json(name = "inventory_95_products")
  val inventory95Products: Inventory95Products? = null,
  @Json(name = "sale_info")
  val saleInfo: ProductSaleInfo? = null,
  @Json(name = "detail_items")
  val detailItems: List<ProductDetailItem>? = null
) : ProductDetails, Parcelable {
  // The storage-sell screens' names: the release warning and the product's background
  // colour (their product image's).
  val releaseWarning: ProductReleaseWarning? get() = warning
  val modelNumber: String? get() = release.backgroundColor
  /**
   * Changes counter and me in place. The count must be updated before me's list is replaced,
   * because it subtracts the size of the old list. For example, a wishCount of 10 with 2 old and 3
   * new wishes gives 11, and a wishCount of 1 with 3 old and 0 new wishes gives -2, which is
   * clamped to 0.
   */
  fun setWishOptions(wishOptions: List<ProductOption>?) {
    if (counter != null)
      counter.wishCount =
        max( // Set minimum to 0
          0L,
          (counter.wishCount ?: 0L) - (me?.wishProductOptions?.size ?: 0) + (wishOptions?.size ?: 0)
        )
    // A null argument stores an empty mutable list, not null; when me is null, neither me
    // assignment takes effect.
    me?.wishProductOptions = wishOptions?.toMutableList() ?: mutableListOf()
    me?.isWished = wishOptions?.isNotEmpty() == true
  }

  /**
   * Leaves this instance unchanged and returns a copy with new me and counter objects, while the
   * other fields are shared. The count is computed from this instance's old wish list, as in
   * setWishOptions. Unlike setWishOptions, isWished keeps its old value.
   */
  fun withWishOptions(wishOptions: List<ProductOption>?): Product =
    copy(
      me = me?.copy(wishProductOptions = wishOptions?.toMutableList() ?: mutableListOf()),
      counter = counter?.copy(
        // Set minimum to 0
        wishCount = max(
          0L,
          (counter.wishCount ?: 0L) - (me?.wishProductOptions?.size ?: 0) + (wishOptions?.size ?: 0)
        )
      )
    )

  val optionKey: String?
    get() = productOption?.key

  fun hasMeCount(): Boolean = (me?.priceNotificationSettingsCount ?: 0) > 0

  fun hasMultipleOptions(): Boolean = (productOptions?.size ?: 0) > 1

  fun hasMeOptions(): Boolean =
    me?.wishProductOptions?.isNotEmpty() == true

  /**
   * Returns the first option whose keyOrNull equals the argument, so a null key matches an option
   * whose keyOrNull is null. It returns null when productOptions is null or nothing matches.
   */
  fun findOptionByKey(optionKey: String?): ProductOption? =
    productOptions?.firstOrNull { it.keyOrNull == optionKey }

  fun setPriceNotificationCount(priceNotificationSettingsCount: Int) {
    // Replaces me with a copy instead of editing the shared object; when me is null, the count is
    // dropped.
    me?.let { me = it.copy(priceNotificationSettingsCount = priceNotificationSettingsCount) }
  }

  /**
   * All three option price lookups search the same way: they take the first salesOptions entry
   * whose option key matches and return null when there are no sales options or no match.
   */
  fun optionPriceHighestBid(option: String? = optionKey): Double? =
    salesOptions?.find { it.productOption?.keyOrNull == option }?.highestBid

  fun optionPriceLowest(option: String? = optionKey): Double? =
    salesOptions?.find { it.productOption?.keyOrNull == option }?.lowest100

  fun optionPriceLowestOnlyPlatform(option: String? = optionKey): Double? =
    salesOptions?.find { it.productOption?.keyOrNull == option }?.lowestNormal

  override val isActive: Boolean
    get() {
      // Only whether a summary was sent counts; its contents are not checked.
      return salesSummary != null
    }

  override val name: String
    get() = release.name

  override val id: Int
    get() = release.id

  val summary: String?
    get() = release.summary

  override val isLimited: Boolean
    get() = additionalInfo?.isSharable ?: false

  /**
   * Only brand sales carry a discount. The matched option's rate is multiplied by 100 and
   * converted to Int, and any missing step along the way yields 0.
   */
  override val discountRate: Int
    get() =
      if (salesCategory == SalesCategory.BRAND)
        (saleInfo?.findOption(optionKey)
          ?.discountRate?.times(100))?.toInt() ?: 0
      else
        0

  val itemKey: Int
    get() = release.id

  val backgroundColor: String
    get() = when (salesCategory) {
      SalesCategory.EVENT -> event?.bgcolor
      else -> release.backgroundColor
    } ?: "#f4f4f4"

  override val imageUrls: List<String>
    get() = release.imageUrls

  override val salesType: String
    get() = release.salesType

  override val isExclusive: Boolean
    get() = release.isExclusive ?: false

  val marketRating: Float?
    get() = market?.rating

  override val color: String?
    get() {
      return release.color
    }

  override val subtitle: String?
    get() = additionalInfo?.shareUrl

  override val thumbnailUrl: String?
    get() = release.thumbnailUrl

  val releaseDate: Date?
    get() = release.releaseDate

  val isMarketEnabled: Boolean
    get() = market?.isEnabled ?: false

  val price: Int?
    get() {
      return release.price
    }

  val lowestAsk: Double?
    get() = market?.lowestAsk

  val lastSalePrice: Double?
    get() =
      market?.lastSalePrice

  val changePrice: Double?
    get() =
      market?.changeValue

  val isNewRelease: Boolean?
    get() = release.isNewRelease

  val isSoldOut: Boolean
    get() = release.isSoldOut ?: false

  val highestBid: Double?
    get() = market?.highestBid

  val reviewCount: Long
    get() = counter?.reviewCount ?: 0L

  val wishCount: Long
    get() = counter?.wishCount ?: 0L

  val isRising: Boolean
    get() = market?.isRising ?: false

  val optionTitle: String?
    get() = additionalInfo?.optionTitle

  val releaseCode: String?
    get() = release.releaseCode

  val brandPrice: Double?
    get() =
      if (salesCategory == SalesCategory.BRAND)
        /**
         * This is the matched option's original price, given only for brand sales.
         */
        saleInfo?.findOption(optionKey)
          ?.originalPrice
      else
        null

  val isBrandSales: Boolean
    get() = (salesCategory == SalesCategory.BRAND)

  val changeRate: Float?
    get() = market?.changePercentage

  val marketPrice: Double?
    get() = market?.price

  val eventPrice: Double?
    get() = event?.price

  val salePrice: Double?
    get() = saleInfo?.findOption(optionKey)?.price

  /** The sale price, in the call form the order details use, and the sale price of another option. */
  fun salePrice(): Double? = salePrice

  fun salePriceFor(optionKey: String?): Double? = saleInfo?.findOption(optionKey)?.price

  /**
   * Whether a style post may be written for the product; nothing in the product tells it, so it is
   * unknown (null), which the order detail reads as allowed.
   */
  fun canWrite(): Boolean? = null

  val exclusivePrice: Double?
    get() =
      exclusive?.price?.toDouble()

  val categoryPrice: Double?
    get() = when (salesCategory) {
      SalesCategory.EXCLUSIVE -> exclusivePrice
      SalesCategory.EVENT -> eventPrice
      SalesCategory.BRAND -> salePrice
      SalesCategory.DEFAULT -> market?.price
    } ?: market?.price

  /**
   * The me object and the wish count are always taken from the new product, but the count is lost
   * when this product has no counter. Market and sales data are copied only when both products use
   * the same option key, so a response for another option never overwrites this option's prices.
   */
  fun updateFrom(newProduct: Product) {
    me = newProduct.me
    counter?.wishCount = newProduct.wishCount
    if (optionKey == newProduct.optionKey) {
      market = newProduct.market
      salesOptions = newProduct.salesOptions
      salesSummary = newProduct.salesSummary
    }
  }

  val isRestricted: Boolean
    get() = additionalInfo?.isRestricted ?: false

  val showsMarket: Boolean
    get() = additionalInfo?.isMarketVisible ?: (salesCategory == SalesCategory.DEFAULT)

  val isFooterHidden: Boolean
    get() = footer?.isVisible == false

  val wishProductOptions: List<ProductOption>?
    get() = me?.wishProductOptions

  /**
   * This list and the asks and bids lists below are empty, never null, when there is no sales
   * summary.
   */
  val sales: List<ProductSales>
    get() = salesSummary?.sales ?: emptyList()

  val asks: List<ProductBidAsk>
    get() = salesSummary?.asks ?: emptyList()

  val bids: List<ProductBidAsk>
    get() = salesSummary?.bids ?: emptyList()
}
