/*
 * Converts PreviewAsk to and from JSON with Moshi's streaming reader and writer. The constructor
 * asks Moshi for one delegate adapter per value type, and fromJson and toJson share them: one
 * string adapter serves three fields, and the double, required price-item and section-list
 * adapters serve two each. fromJson gathers values into local variables in whatever order keys
 * arrive and builds the object only after the closing brace, so required fields are checked once
 * every key is read. toJson writes all fourteen keys in the same order as options.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.io.IOException

class PreviewAskJsonAdapter(moshi: Moshi) : JsonAdapter<PreviewAsk>() {

  /**
   * selectName returns the index of a name in this list, which the when in fromJson matches, so
   * the order here must match the branch numbers; "warning" is index 10, for example. A new field
   * needs both a name here and a branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "allowed_payment_methods",
      "total_payout", "penalty_percentage", "authentication_fee", "processing_fee",
      "processing_fee_tooltip_message", "shipping_fee", "already_bid", "items", "warning",
      "transaction_info", "transaction_key", "agreements")

  /**
   * The last argument only labels errors raised while building the adapter; this one is reused for
   * total_payout.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "price")

  private val paymentMethodsAdapter: JsonAdapter<List<PaymentMethodSection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PaymentMethodSection::class.java),
      emptySet(), "allowedPaymentMethods")

  /**
   * javaObjectType asks for the boxed Float, whose Moshi adapter returns null for a JSON null
   * instead of failing.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "penaltyPercentage")

  private val priceItemAdapter: JsonAdapter<PriceItem> = moshi.adapter(PriceItem::class.java,
      emptySet(), "authenticationFee")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "processingFeeTooltipMessage")

  /**
   * Same type as priceItemAdapter but declared nullable, so a null shipping_fee is stored rather
   * than rejected.
   */
  private val nullablePriceItemAdapter: JsonAdapter<PriceItem?> = moshi.adapter(PriceItem::class.java,
      emptySet(), "shippingFee")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "alreadyBid")

  private val displaySectionsAdapter: JsonAdapter<List<GenericDisplaySection>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GenericDisplaySection::class.java),
      emptySet(), "items")

  private val transactionInfoAdapter: JsonAdapter<ProductTransactionInfo?> =
      moshi.adapter(ProductTransactionInfo::class.java, emptySet(), "productTransactionInfo")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): PreviewAsk {
    // Every local starts null so that a key never seen can be told apart later; absent optional
    // fields simply stay null.
    var price: Double? = null
    var allowedPaymentMethods: List<PaymentMethodSection>? = null
    var totalPayout: Double? = null
    var penaltyPercentage: Float? = null
    var authenticationFee: PriceItem? = null
    var processingFee: PriceItem? = null
    var processingFeeTooltipMessage: String? = null
    var shippingFee: PriceItem? = null
    var alreadyBid: Boolean? = null
    var items: List<GenericDisplaySection>? = null
    var warning: String? = null
    var productTransactionInfo: ProductTransactionInfo? = null
    var transactionKey: String? = null
    var agreements: List<GenericDisplaySection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field throws a JsonDataException naming both the
        // Kotlin property and the JSON key.
        0 -> price = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("price", "price",
            reader)
        // Optional fields take null as is; a key repeated in the object overwrites the earlier
        // value.
        1 -> allowedPaymentMethods = paymentMethodsAdapter.fromJson(reader)
        2 -> totalPayout = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("totalPayout",
            "total_payout", reader)
        3 -> penaltyPercentage = floatAdapter.fromJson(reader)
        4 -> authenticationFee = priceItemAdapter.fromJson(reader) ?: throw unexpectedNull(
            "authenticationFee", "authentication_fee", reader)
        5 -> processingFee = priceItemAdapter.fromJson(reader) ?: throw unexpectedNull("processingFee",
            "processing_fee", reader)
        6 -> processingFeeTooltipMessage = stringAdapter.fromJson(reader)
        7 -> shippingFee = nullablePriceItemAdapter.fromJson(reader)
        8 -> alreadyBid = booleanAdapter.fromJson(reader)
        9 -> items = displaySectionsAdapter.fromJson(reader)
        10 -> warning = stringAdapter.fromJson(reader)
        11 -> productTransactionInfo = transactionInfoAdapter.fromJson(reader)
        12 -> transactionKey = stringAdapter.fromJson(reader)
        13 -> agreements = displaySectionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue drop an unknown key together with its whole value, nested
          // objects included, so extra server fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    // The closing brace is consumed before building, so the reader sits past this object even when
    // construction then throws.
    reader.endObject()
    // missingProperty fires only for keys that never appeared; {"price": 1.0} alone fails on
    // totalPayout, since its check runs before authenticationFee's.
    return PreviewAsk(
        price = price ?: throw missingProperty("price", "price", reader),
        allowedPaymentMethods = allowedPaymentMethods,
        totalPayout = totalPayout ?: throw missingProperty("totalPayout", "total_payout", reader),
        penaltyPercentage = penaltyPercentage,
        authenticationFee = authenticationFee ?: throw missingProperty("authenticationFee",
            "authentication_fee", reader),
        processingFee = processingFee ?: throw missingProperty("processingFee", "processing_fee",
            reader),
        processingFeeTooltipMessage = processingFeeTooltipMessage,
        shippingFee = shippingFee,
        alreadyBid = alreadyBid,
        items = items,
        warning = warning,
        productTransactionInfo = productTransactionInfo,
        transactionKey = transactionKey,
        agreements = agreements
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: PreviewAsk?) {
    // Null is refused here; calling nullSafe() on this adapter gives a wrapper that writes JSON
    // null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null optional values go to their delegate adapters, which write JSON null, or drop the key
    // when the writer's serializeNulls is off.
    writer.beginObject()
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("allowed_payment_methods")
    paymentMethodsAdapter.toJson(writer, value_.allowedPaymentMethods)
    writer.name("total_payout")
    doubleAdapter.toJson(writer, value_.totalPayout)
    writer.name("penalty_percentage")
    floatAdapter.toJson(writer, value_.penaltyPercentage)
    writer.name("authentication_fee")
    priceItemAdapter.toJson(writer, value_.authenticationFee)
    writer.name("processing_fee")
    priceItemAdapter.toJson(writer, value_.processingFee)
    writer.name("processing_fee_tooltip_message")
    stringAdapter.toJson(writer, value_.processingFeeTooltipMessage)
    writer.name("shipping_fee")
    nullablePriceItemAdapter.toJson(writer, value_.shippingFee)
    writer.name("already_bid")
    booleanAdapter.toJson(writer, value_.alreadyBid)
    writer.name("items")
    displaySectionsAdapter.toJson(writer, value_.items)
    writer.name("warning")
    stringAdapter.toJson(writer, value_.warning)
    writer.name("transaction_info")
    transactionInfoAdapter.toJson(writer, value_.productTransactionInfo)
    writer.name("transaction_key")
    stringAdapter.toJson(writer, value_.transactionKey)
    writer.name("agreements")
    displaySectionsAdapter.toJson(writer, value_.agreements)
    writer.endObject()
  }

  /**
   * The output is "GeneratedJsonAdapter(PreviewAsk)"; 32 is only the initial buffer capacity.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("PreviewAsk").append(')')
  }
}
