/*
 * Converts Product to and from JSON for Moshi. fromJson walks the object once and matches each key
 * against options by index. It decodes the value with that property's adapter and clears the
 * parameter's bit in mask0. After the object, it calls Product's constructor directly when every
 * defaulted key was seen. Otherwise it calls the synthetic defaults constructor with the mask, so
 * Product fills in the absent ones. toJson writes all properties in the same key order. The only
 * state that changes after construction is the cached constructor.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Product; the JSON names are the @Json names of Product, in its parameter order.
 * A key that is absent leaves that parameter at its Kotlin default.
 */
class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
  /**
   * The position of each name here is the branch number selectName returns. Adding or reordering a
   * name means renumbering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("brand", "product_option", "product_options", "inventory_options", "me", "market", "release", "notice", "sales_options", "sales_summary", "event", "isCache", "warning", "additional_info", "exclusive", "counter", "footer", "badge", "inventory_95_products", "sale_info", "detail_items")

  /**
   * Each property's adapter is resolved once, here at construction, and fromJson and toJson reuse
   * it on every call.
   */
  private val nullableProductExtraBrandAdapter: JsonAdapter<ProductExtraBrand?> = moshi.adapter(ProductExtraBrand::class.java, emptySet(), "brand")

  private val nullableProductOptionAdapter: JsonAdapter<ProductOption?> = moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

  private val nullableListOfProductOptionAdapter: JsonAdapter<List<ProductOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductOption::class.java), emptySet(), "productOptions")

  private val nullableListOfInventoryOptionAdapter: JsonAdapter<List<InventoryOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java, InventoryOption::class.java), emptySet(), "inventoryOptions")

  private val nullableProductMeAdapter: JsonAdapter<ProductMe?> = moshi.adapter(ProductMe::class.java, emptySet(), "me")

  private val nullableProductExtraMarketAdapter: JsonAdapter<ProductExtraMarket?> = moshi.adapter(ProductExtraMarket::class.java, emptySet(), "market")

  /**
   * This is the only object adapter typed non-nullable, matching Product's required release
   * parameter.
   */
  private val productReleaseAdapter: JsonAdapter<ProductRelease> = moshi.adapter(ProductRelease::class.java, emptySet(), "release")

  private val nullableProductNoticeAdapter: JsonAdapter<ProductNotice?> = moshi.adapter(ProductNotice::class.java, emptySet(), "notice")

  private val nullableListOfPricePerOptionAdapter: JsonAdapter<List<PricePerOption>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PricePerOption::class.java), emptySet(), "salesOptions")

  private val nullableProductSalesSummaryAdapter: JsonAdapter<ProductSalesSummary?> = moshi.adapter(ProductSalesSummary::class.java, emptySet(), "salesSummary")

  private val nullableProductEventAdapter: JsonAdapter<ProductEvent?> = moshi.adapter(ProductEvent::class.java, emptySet(), "event")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isCache")

  private val nullableProductReleaseWarningAdapter: JsonAdapter<ProductReleaseWarning?> = moshi.adapter(ProductReleaseWarning::class.java, emptySet(), "warning")

  private val nullableProductExtraAdditionalInfoAdapter: JsonAdapter<ProductExtraAdditionalInfo?> = moshi.adapter(ProductExtraAdditionalInfo::class.java, emptySet(), "additionalInfo")

  private val nullableProductExtraExclusiveAdapter: JsonAdapter<ProductExtraExclusive?> = moshi.adapter(ProductExtraExclusive::class.java, emptySet(), "exclusive")

  private val nullableProductExtraCounterAdapter: JsonAdapter<ProductExtraCounter?> = moshi.adapter(ProductExtraCounter::class.java, emptySet(), "counter")

  private val nullableProductFooterAdapter: JsonAdapter<ProductFooter?> = moshi.adapter(ProductFooter::class.java, emptySet(), "footer")

  private val nullableBadgeAdapter: JsonAdapter<Badge?> = moshi.adapter(Badge::class.java, emptySet(), "badge")

  private val nullableInventory95ProductsAdapter: JsonAdapter<Inventory95Products?> = moshi.adapter(Inventory95Products::class.java, emptySet(), "inventory95Products")

  private val nullableProductSaleInfoAdapter: JsonAdapter<ProductSaleInfo?> = moshi.adapter(ProductSaleInfo::class.java, emptySet(), "saleInfo")

  private val nullableListOfProductDetailItemAdapter: JsonAdapter<List<ProductDetailItem>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ProductDetailItem::class.java), emptySet(), "detailItems")

  @Volatile
  private var constructorRef: Constructor<Product>? = null

  /**
   * 29 is the exact length of "GeneratedJsonAdapter(Product)": 21 characters of prefix, 7 for the
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Product").append(')')
  }

  override fun fromJson(reader: JsonReader): Product {
    var brand: ProductExtraBrand? = null
    var productOption: ProductOption? = null
    var productOptions: List<ProductOption>? = null
    var inventoryOptions: List<InventoryOption>? = null
    var me: ProductMe? = null
    var market: ProductExtraMarket? = null
    var release: ProductRelease? = null
    var notice: ProductNotice? = null
    var salesOptions: List<PricePerOption>? = null
    var salesSummary: ProductSalesSummary? = null
    var event: ProductEvent? = null
    // isCache starts as false, not null, so the reflective call can unbox it into the primitive
    // boolean parameter when the key is absent. The mask then makes Product ignore this value.
    var isCache: Boolean? = false
    var warning: ProductReleaseWarning? = null
    var additionalInfo: ProductExtraAdditionalInfo? = null
    var exclusive: ProductExtraExclusive? = null
    var counter: ProductExtraCounter? = null
    var footer: ProductFooter? = null
    var badge: Badge? = null
    var inventory95Products: Inventory95Products? = null
    var saleInfo: ProductSaleInfo? = null
    var detailItems: List<ProductDetailItem>? = null
    // All 32 bits start set. Bit n stands for constructor parameter n and is cleared once its key
    // is read. Parameters 1, 2 and 6 have no default and are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          brand = nullableProductExtraBrandAdapter.fromJson(reader)
          // 0xfffffffe clears bit 0, brand's position. A key present with a JSON null also clears
          // its bit, so Product receives null instead of its default. A repeated key overwrites
          // the earlier value.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // productOption and productOptions take no default, so their branches leave the mask
        // alone, and an absent key passes null.
        1 -> productOption = nullableProductOptionAdapter.fromJson(reader)
        2 -> productOptions = nullableListOfProductOptionAdapter.fromJson(reader)
        3 -> {
          inventoryOptions = nullableListOfInventoryOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          me = nullableProductMeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          market = nullableProductExtraMarketAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // A JSON null for release fails here, reporting the reader's path. An absent release key
        // is caught only after the loop, by missingProperty.
        6 -> release = productReleaseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("release", "release", reader)
        7 -> {
          notice = nullableProductNoticeAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          salesOptions = nullableListOfPricePerOptionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          salesSummary = nullableProductSalesSummaryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          event = nullableProductEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // Unlike the nullable properties, a JSON null for isCache throws here, so its bit is
          // cleared only after a real boolean was read.
          isCache = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCache", "isCache", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          warning = nullableProductReleaseWarningAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          additionalInfo = nullableProductExtraAdditionalInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          exclusive = nullableProductExtraExclusiveAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          counter = nullableProductExtraCounterAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          footer = nullableProductFooterAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          badge = nullableBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          inventory95Products = nullableInventory95ProductsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          saleInfo = nullableProductSaleInfoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          detailItems = nullableListOfProductDetailItemAdapter.fromJson(reader)
          // 0xffefffff clears bit 20, the last parameter. With 21 parameters, bits 21 to 31 stay
          // set in every outcome.
          mask0 = mask0 and 0xffefffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // This skips the value of any key not in options, including nested objects and arrays,
          // so extra fields in the response are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00046 is the mask with every defaulted bit cleared. Bits 21 to 31 (0xffe00000) stay set
    // and unused. Bits 1, 2 and 6 (0x46) belong to productOption, productOptions and release,
    // which no branch clears. If only "counter" is absent, bit 15 stays set, the mask is
    // 0xffe08046, and the defaults constructor runs instead.
    if (mask0 == 0xffe00046.toInt()) {
      // All parameters with default values are present
      return Product(
          brand = brand,
          productOption = productOption,
          productOptions = productOptions,
          inventoryOptions = inventoryOptions,
          me = me,
          market = market,
          release = release ?: throw Util.missingProperty("release", "release", reader),
          notice = notice,
          salesOptions = salesOptions,
          salesSummary = salesSummary,
          event = event,
          isCache = isCache!!,
          warning = warning,
          additionalInfo = additionalInfo,
          exclusive = exclusive,
          counter = counter,
          footer = footer,
          badge = badge,
          inventory95Products = inventory95Products,
          saleInfo = saleInfo,
          detailItems = detailItems
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Product> = this.constructorRef ?: Product::class.java.getDeclaredConstructor(
          ProductExtraBrand::class.java,
          ProductOption::class.java,
          List::class.java,
          List::class.java,
          ProductMe::class.java,
          ProductExtraMarket::class.java,
          ProductRelease::class.java,
          ProductNotice::class.java,
          List::class.java,
          ProductSalesSummary::class.java,
          ProductEvent::class.java,
          Boolean::class.javaPrimitiveType,
          ProductReleaseWarning::class.java,
          ProductExtraAdditionalInfo::class.java,
          ProductExtraExclusive::class.java,
          ProductExtraCounter::class.java,
          ProductFooter::class.java,
          Badge::class.java,
          Inventory95Products::class.java,
          ProductSaleInfo::class.java,
          List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The synthetic constructor takes the 21 values, then the mask, then a marker. For each set
      // bit it discards the value passed and uses Product's default.
      return localConstructor.newInstance(
          brand,
          productOption,
          productOptions,
          inventoryOptions,
          me,
          market,
          release ?: throw Util.missingProperty("release", "release", reader),
          notice,
          salesOptions,
          salesSummary,
          event,
          isCache,
          warning,
          additionalInfo,
          exclusive,
          counter,
          footer,
          badge,
          inventory95Products,
          saleInfo,
          detailItems,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Every property is written, in the same order as options, whether or not it is null. Whether
   * null values reach the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("brand")
    nullableProductExtraBrandAdapter.toJson(writer, value_.brand)
    writer.name("product_option")
    nullableProductOptionAdapter.toJson(writer, value_.productOption)
    writer.name("product_options")
    nullableListOfProductOptionAdapter.toJson(writer, value_.productOptions)
    writer.name("inventory_options")
    nullableListOfInventoryOptionAdapter.toJson(writer, value_.inventoryOptions)
    writer.name("me")
    nullableProductMeAdapter.toJson(writer, value_.me)
    writer.name("market")
    nullableProductExtraMarketAdapter.toJson(writer, value_.market)
    writer.name("release")
    // release is written with its non-null adapter, matching the read side, where it is required.
    productReleaseAdapter.toJson(writer, value_.release)
    writer.name("notice")
    nullableProductNoticeAdapter.toJson(writer, value_.notice)
    writer.name("sales_options")
    nullableListOfPricePerOptionAdapter.toJson(writer, value_.salesOptions)
    writer.name("sales_summary")
    nullableProductSalesSummaryAdapter.toJson(writer, value_.salesSummary)
    writer.name("event")
    nullableProductEventAdapter.toJson(writer, value_.event)
    writer.name("isCache")
    // isCache goes out as a JSON boolean under the camel-case key isCache, the same name fromJson
    // reads.
    booleanAdapter.toJson(writer, value_.isCache)
    writer.name("warning")
    nullableProductReleaseWarningAdapter.toJson(writer, value_.warning)
    writer.name("additional_info")
    nullableProductExtraAdditionalInfoAdapter.toJson(writer, value_.additionalInfo)
    writer.name("exclusive")
    nullableProductExtraExclusiveAdapter.toJson(writer, value_.exclusive)
    writer.name("counter")
    nullableProductExtraCounterAdapter.toJson(writer, value_.counter)
    writer.name("footer")
    nullableProductFooterAdapter.toJson(writer, value_.footer)
    writer.name("badge")
    nullableBadgeAdapter.toJson(writer, value_.badge)
    writer.name("inventory_95_products")
    nullableInventory95ProductsAdapter.toJson(writer, value_.inventory95Products)
    writer.name("sale_info")
    nullableProductSaleInfoAdapter.toJson(writer, value_.saleInfo)
    writer.name("detail_items")
    nullableListOfProductDetailItemAdapter.toJson(writer, value_.detailItems)
    // Every name written appears in options, so fromJson maps each one back to the same
    // constructor parameter.
    writer.endObject()
  }
}
