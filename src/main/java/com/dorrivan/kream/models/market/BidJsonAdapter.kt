/*
 * Converts Bid objects to and from JSON objects with Moshi. Each property is handed to an adapter
 * for its type, and those adapters are fetched from the Moshi instance when this adapter is
 * constructed. fromJson matches each key by its index in the options table and holds the values in
 * local nullables. It then checks the required values and builds the Bid, either with the plain
 * constructor or, when "keep" was absent, through the reflective constructor that takes a defaults
 * bitmask. toJson writes all 25 keys in a fixed order, and some adapters are shared by several
 * keys of the same type.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class BidJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bid>() {
  /**
   * Order matters here: selectName returns a name's position in this list, and the when branches
   * in fromJson are keyed by those positions. Inserting or reordering a name means renumbering the
   * branches to match. Keys are matched exactly as spelled here, and anything else lands in the -1
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason", "product_option",
      "price", "expires_at", "id", "product_id", "price_breakdown", "product", "oid",
      "store_in_keep", "date_created", "status", "transaction", "transaction_type",
      "date_purchased", "expires_in", "tracking", "available_logistics_company_ids",
      "product_authentication", "reason_text", "notice_text", "image_url", "keep", "display_item",
      "status_display_item")

  private val reasonAdapter: JsonAdapter<TransactionReason?> = moshi.adapter(TransactionReason::class.java,
      emptySet(), "reason")

  private val productOptionAdapter: JsonAdapter<ProductOption> =
      moshi.adapter(ProductOption::class.java, emptySet(), "productOption")

  /**
   * Adapter for the primitive double; fromJson turns a null result from it into an unexpectedNull
   * error rather than storing it.
   */
  private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "price")

  /**
   * Shared with date_purchased; how dates are encoded depends on whatever adapter the Moshi
   * instance supplies for Date.
   */
  private val expiresAtAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "expiresAt")

  /**
   * Also reads and writes product_id, since both properties are non-null Ints.
   */
  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val priceBreakdownAdapter: JsonAdapter<ReviewBid?> =
      moshi.adapter(ReviewBid::class.java, emptySet(), "priceBreakdown")

  private val productAdapter: JsonAdapter<Product> = moshi.adapter(Product::class.java, emptySet(),
      "product")

  private val oIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "oId")

  private val storeInKeepAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "storeInKeep")

  private val dateCreatedAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateCreated")

  private val statusAdapter: JsonAdapter<TransactionStatus> =
      moshi.adapter(TransactionStatus::class.java, emptySet(), "status")

  private val transactionAdapter: JsonAdapter<Transaction?> =
      moshi.adapter(Transaction::class.java, emptySet(), "transaction")

  private val transactionTypeAdapter: JsonAdapter<TransactionType?> =
      moshi.adapter(TransactionType::class.java, emptySet(), "transactionType")

  /**
   * Uses the boxed Integer so that expires_in can hold null, unlike the primitive int used for id.
   */
  private val expiresInAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "expiresIn")

  private val trackingAdapter: JsonAdapter<DeliveryTrackingDetail?> =
      moshi.adapter(DeliveryTrackingDetail::class.java, emptySet(), "tracking")

  /**
   * Element type is the boxed Integer, so the list is typed as List<Integer> on the Java side.
   */
  private val availableLogisticsCompanyIdsAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(),
      "availableLogisticsCompanyIds")

  private val productAuthenticationAdapter:
      JsonAdapter<DeferredProductAuthentication?> = moshi.adapter(
      DeferredProductAuthentication::class.java, emptySet(), "productAuthentication")

  /**
   * Shared by reason_text, notice_text and image_url, all nullable Strings.
   */
  private val reasonTextAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "reasonText")

  private val keepAdapter: JsonAdapter<BidKeep?> = moshi.adapter(BidKeep::class.java, emptySet(),
      "keep")

  private val displayItemAdapter: JsonAdapter<OrderListDisplayItem?> =
      moshi.adapter(OrderListDisplayItem::class.java, emptySet(), "displayItem")

  private val statusDisplayItemAdapter: JsonAdapter<TextDisplayItem?> =
      moshi.adapter(TextDisplayItem::class.java, emptySet(), "statusDisplayItem")

  @Volatile
  private var constructorRef: Constructor<Bid>? = null

  /**
   * Capacity 25 is exactly the length of the text built here.
   */
  override fun toString(): String = buildString(25) {
    append("GeneratedJsonAdapter(").append("Bid").append(')')
  }

  override fun fromJson(reader: JsonReader): Bid {
    // A set bit tells the defaults-aware constructor to use the default for the parameter at that
    // position. All bits start set, and only the keep branch clears one: bit 22, which is keep's
    // position among the 25 parameters.
    var mask: Int = -1
    reader.beginObject()
    var reason: TransactionReason? = null
    var productOption: ProductOption? = null
    var price: Double? = null
    var expiresAt: Date? = null
    var id: Int? = null
    var productId: Int? = null
    var priceBreakdown: ReviewBid? = null
    var product: Product? = null
    var oId: String? = null
    var storeInKeep: Boolean? = null
    var dateCreated: Date? = null
    var status: TransactionStatus? = null
    var transaction: Transaction? = null
    var transactionType: TransactionType? = null
    var datePurchased: Date? = null
    var expiresIn: Int? = null
    var tracking: DeliveryTrackingDetail? = null
    var availableLogisticsCompanyIds: List<Int>? = null
    var productAuthentication: DeferredProductAuthentication? = null
    var reasonText: String? = null
    var noticeText: String? = null
    var imageUrl: String? = null
    var keep: BidKeep? = null
    var displayItem: OrderListDisplayItem? = null
    var statusDisplayItem: TextDisplayItem? = null
    // Keys may come in any order. A repeated key overwrites the value read earlier.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped along with their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // For nullable properties, an explicit JSON null and a missing key both leave null, and
          // nothing later tells them apart.
          reason = this.reasonAdapter.fromJson(reader)
        }
        1 -> {
          // Required property: an explicit JSON null fails here with unexpectedNull, naming both
          // the Kotlin and JSON names. A missing key fails only after the loop, with
          // missingProperty.
          productOption = this.productOptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productOption", "product_option", reader)
        }
        2 -> {
          price = this.priceAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("price", "price", reader)
        }
        3 -> {
          expiresAt = this.expiresAtAdapter.fromJson(reader)
        }
        4 -> {
          id = this.idAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        }
        5 -> {
          // Same adapter as id.
          productId = this.idAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("productId", "product_id", reader)
        }
        6 -> {
          priceBreakdown = this.priceBreakdownAdapter.fromJson(reader)
        }
        7 -> {
          product = this.productAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("product", "product", reader)
        }
        8 -> {
          oId = this.oIdAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("oId", "oid", reader)
        }
        9 -> {
          storeInKeep = this.storeInKeepAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("storeInKeep", "store_in_keep", reader)
        }
        10 -> {
          dateCreated = this.dateCreatedAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dateCreated", "date_created", reader)
        }
        11 -> {
          status = this.statusAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("status", "status", reader)
        }
        12 -> {
          transaction = this.transactionAdapter.fromJson(reader)
        }
        13 -> {
          transactionType = this.transactionTypeAdapter.fromJson(reader)
        }
        14 -> {
          // Read with the same Date adapter as expires_at.
          datePurchased = this.expiresAtAdapter.fromJson(reader)
        }
        15 -> {
          expiresIn = this.expiresInAdapter.fromJson(reader)
        }
        16 -> {
          tracking = this.trackingAdapter.fromJson(reader)
        }
        17 -> {
          availableLogisticsCompanyIds = this.availableLogisticsCompanyIdsAdapter.fromJson(reader)
        }
        18 -> {
          productAuthentication = this.productAuthenticationAdapter.fromJson(reader)
        }
        19 -> {
          reasonText = this.reasonTextAdapter.fromJson(reader)
        }
        20 -> {
          // notice_text and image_url reuse the reason_text String adapter.
          noticeText = this.reasonTextAdapter.fromJson(reader)
        }
        21 -> {
          imageUrl = this.reasonTextAdapter.fromJson(reader)
        }
        22 -> {
          // The bit is cleared before reading, so an explicit "keep": null also counts as present
          // and passes null to the plain constructor instead of taking the default. Example: -1
          // (0xffffffff) becomes 0xffbfffff.
          mask = mask and 0xffbfffff.toInt()
          keep = this.keepAdapter.fromJson(reader)
        }
        23 -> {
          displayItem = this.displayItemAdapter.fromJson(reader)
        }
        24 -> {
          statusDisplayItem = this.statusDisplayItemAdapter.fromJson(reader)
        }
      }
    }
    // Consumes the closing brace, so the reader sits after this object before any missing-property
    // error is raised.
    reader.endObject()
    // "keep" is the only property with a default value; when it was absent the synthetic
    // default constructor fills it in according to the mask.
    return if (mask == 0xffbfffff.toInt()) {
        // Arguments are evaluated left to right, so the first missing required property in
        // parameter order is the one reported. For example, if both price and id are missing, the
        // error names price.
        Bid(reason,
            productOption ?: throw Util.missingProperty("productOption",
                "product_option", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            expiresAt,
            id ?: throw Util.missingProperty("id", "id", reader),
            productId ?: throw Util.missingProperty("productId", "product_id", reader),
            priceBreakdown,
            product ?: throw Util.missingProperty("product", "product", reader),
            oId ?: throw Util.missingProperty("oId", "oid", reader),
            storeInKeep ?: throw Util.missingProperty("storeInKeep", "store_in_keep",
                reader),
            dateCreated ?: throw Util.missingProperty("dateCreated", "date_created",
                reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            transaction, transactionType, datePurchased, expiresIn, tracking,
            availableLogisticsCompanyIds, productAuthentication, reasonText, noticeText, imageUrl,
            keep, displayItem, statusDisplayItem)
      } else {
        // Parameter types must mirror Bid's constructor exactly. That means primitive double, int
        // and boolean for the non-null numbers and flag, boxed Integer for expiresIn, and then the
        // int mask and the marker class. A mismatch fails at runtime with NoSuchMethodException.
        val localConstructor: Constructor<Bid> = this.constructorRef
            ?: Bid::class.java.getDeclaredConstructor(TransactionReason::class.java,
              ProductOption::class.java, Double::class.java, Date::class.java, Int::class.java,
              Int::class.java, ReviewBid::class.java, Product::class.java, String::class.java,
              Boolean::class.java, Date::class.java, TransactionStatus::class.java,
              Transaction::class.java, TransactionType::class.java, Date::class.java,
              Int::class.javaObjectType, DeliveryTrackingDetail::class.java, List::class.java,
              DeferredProductAuthentication::class.java, String::class.java, String::class.java,
              String::class.java, BidKeep::class.java, OrderListDisplayItem::class.java,
              TextDisplayItem::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

        // 27 slots hold the 25 properties in constructor order, followed by the mask and the
        // marker.
        val args: Array<Any?> = arrayOfNulls(27)
        args[0] = reason
        args[1] = productOption ?: throw Util.missingProperty("productOption",
            "product_option", reader)
        args[2] = price ?: throw Util.missingProperty("price", "price", reader)
        args[3] = expiresAt
        args[4] = id ?: throw Util.missingProperty("id", "id", reader)
        args[5] = productId ?: throw Util.missingProperty("productId", "product_id",
            reader)
        args[6] = priceBreakdown
        args[7] = product ?: throw Util.missingProperty("product", "product", reader)
        args[8] = oId ?: throw Util.missingProperty("oId", "oid", reader)
        args[9] = storeInKeep ?: throw Util.missingProperty("storeInKeep",
            "store_in_keep", reader)
        args[10] = dateCreated ?: throw Util.missingProperty("dateCreated",
            "date_created", reader)
        args[11] = status ?: throw Util.missingProperty("status", "status", reader)
        args[12] = transaction
        args[13] = transactionType
        args[14] = datePurchased
        args[15] = expiresIn
        args[16] = tracking
        args[17] = availableLogisticsCompanyIds
        args[18] = productAuthentication
        args[19] = reasonText
        args[20] = noticeText
        args[21] = imageUrl
        args[22] = keep
        args[23] = displayItem
        args[24] = statusDisplayItem
        // This branch runs only when mask is not 0xffbfffff, so mask is always -1 here. Every
        // parameter the constructor treats as defaulted therefore takes its default.
        args[25] = mask
        args[26] = null

        // Reflection unboxes the primitive arguments; an exception thrown inside the constructor
        // arrives wrapped in InvocationTargetException.
        localConstructor.newInstance(*args)
      }
  }

  override fun toJson(writer: JsonWriter, value_: Bid?) {
    // A null Bid is rejected here; wrapping the adapter with nullSafe() is what lets a JSON null
    // be written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      // Keys are written in the same order as the options table, so output read back by fromJson
      // maps each key to the same branch.
      writer.beginObject()
      writer.name("reason")
      // Nullable properties are passed to their adapters as they are, so how a null is emitted is
      // left to that adapter and the writer's settings.
      this.reasonAdapter.toJson(writer, value_.reason)
      writer.name("product_option")
      this.productOptionAdapter.toJson(writer, value_.productOption)
      writer.name("price")
      this.priceAdapter.toJson(writer, value_.price)
      writer.name("expires_at")
      this.expiresAtAdapter.toJson(writer, value_.expiresAt)
      writer.name("id")
      this.idAdapter.toJson(writer, value_.id)
      writer.name("product_id")
      this.idAdapter.toJson(writer, value_.productId)
      writer.name("price_breakdown")
      this.priceBreakdownAdapter.toJson(writer, value_.priceBreakdown)
      writer.name("product")
      this.productAdapter.toJson(writer, value_.product)
      writer.name("oid")
      this.oIdAdapter.toJson(writer, value_.oId)
      writer.name("store_in_keep")
      this.storeInKeepAdapter.toJson(writer, value_.storeInKeep)
      writer.name("date_created")
      this.dateCreatedAdapter.toJson(writer, value_.dateCreated)
      writer.name("status")
      this.statusAdapter.toJson(writer, value_.status)
      writer.name("transaction")
      this.transactionAdapter.toJson(writer, value_.transaction)
      writer.name("transaction_type")
      this.transactionTypeAdapter.toJson(writer, value_.transactionType)
      writer.name("date_purchased")
      // Written through the expires_at adapter, matching how fromJson reads it.
      this.expiresAtAdapter.toJson(writer, value_.datePurchased)
      writer.name("expires_in")
      this.expiresInAdapter.toJson(writer, value_.expiresIn)
      writer.name("tracking")
      this.trackingAdapter.toJson(writer, value_.tracking)
      writer.name("available_logistics_company_ids")
      this.availableLogisticsCompanyIdsAdapter.toJson(writer,
          value_.availableLogisticsCompanyIds)
      writer.name("product_authentication")
      this.productAuthenticationAdapter.toJson(writer, value_.productAuthentication)
      writer.name("reason_text")
      this.reasonTextAdapter.toJson(writer, value_.reasonText)
      writer.name("notice_text")
      this.reasonTextAdapter.toJson(writer, value_.noticeText)
      writer.name("image_url")
      this.reasonTextAdapter.toJson(writer, value_.imageUrl)
      writer.name("keep")
      this.keepAdapter.toJson(writer, value_.keep)
      writer.name("display_item")
      this.displayItemAdapter.toJson(writer, value_.displayItem)
      writer.name("status_display_item")
      this.statusDisplayItemAdapter.toJson(writer, value_.statusDisplayItem)
      // Every key is written on each call, so the object always lists the same 25 names.
      writer.endObject()
    }
  }
}
