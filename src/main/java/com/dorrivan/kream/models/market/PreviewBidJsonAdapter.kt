/*
 * Converts the PreviewBid model to and from JSON with Moshi. The constructor takes one delegate
 * adapter per value type from the given Moshi instance. fromJson walks the object's keys, matches
 * each against a fixed name table and passes the value to the matching delegate, then builds
 * PreviewBid once the object is closed. Five properties are required: processing_fee,
 * authentication_fee, shipping_fee, price and total_price fail the read when null or absent, and
 * the rest stay null when missing. toJson writes every property back under the same snake_case
 * keys, in table order.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Every field is set once in the constructor, and fromJson and toJson only read them; all
 * delegates come from the Moshi instance passed in.
 */
class PreviewBidJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreviewBid>() {
  /**
   * The position of a name in this table is the number selectName returns, and the branches in
   * fromJson depend on it: index 0 is allowed_payment_methods, 5 is price and 19 is agreements.
   * Inserting or reordering a name means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "allowed_payment_methods",
      "processing_fee",
      "authentication_fee",
      "discount",
      "shipping_fee",
      "price",
      "total_price",
      "credit",
      "usable_credit",
      "bid_usable_credit",
      "items",
      "warning",
      "transaction_info",
      "transaction_key",
      "buy_final_confirm_text",
      "buy_final_confirm_text_lookups",
      "coupon_id",
      "coupon_placeholder_text",
      "is_coupon_usable",
      "agreements")

  /**
   * Its declared type allows null, and fromJson stores whatever it returns for
   * allowed_payment_methods without a check.
   */
  private val allowedPaymentMethodsAdapter:
      JsonAdapter<List<PaymentMethodSection>?> =
      moshi.adapter<List<PaymentMethodSection>?>(Types.newParameterizedType(List::class.java,
      PaymentMethodSection::class.java), emptySet(), "allowedPaymentMethods")

  /**
   * One PriceItem delegate serves processing_fee, authentication_fee and shipping_fee; the name
   * given here is only that of the first of them.
   */
  private val nullablePriceItemAdapter: JsonAdapter<PriceItem?> =
      moshi.adapter<PriceItem?>(PriceItem::class.java, emptySet(), "processingFee")

  /**
   * Uses the boxed Double type so discount, credit, usable_credit and bid_usable_credit can hold
   * null; price and total_price use the primitive adapter below instead.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> =
      moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "discount")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter<Double>(Double::class.java, emptySet(), "price")

  /**
   * Shared by items and agreements, which are both lists of GenericDisplaySection.
   */
  private val nullableListOfGenericDisplaySectionAdapter:
      JsonAdapter<List<GenericDisplaySection>?> =
      moshi.adapter<List<GenericDisplaySection>?>(Types.newParameterizedType(List::class.java,
      GenericDisplaySection::class.java), emptySet(), "items")

  /**
   * Shared by warning, transaction_key, buy_final_confirm_text and coupon_placeholder_text.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "warning")

  /**
   * Bound to the JSON key transaction_info, while the Kotlin property is productTransactionInfo.
   */
  private val productTransactionInfoAdapter: JsonAdapter<ProductTransactionInfo?> =
      moshi.adapter<ProductTransactionInfo?>(ProductTransactionInfo::class.java, emptySet(),
      "productTransactionInfo")

  private val listOfTextLookupAdapter: JsonAdapter<List<TextLookup>?> =
      moshi.adapter<List<TextLookup>?>(Types.newParameterizedType(List::class.java,
      TextLookup::class.java), emptySet(), "buyFinalConfirmTextLookups")

  /**
   * Uses the boxed Int type, so coupon_id may be null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "couponId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isCouponUsable")

  /**
   * Reads one JSON object into a PreviewBid. If a key appears twice, the later value overwrites
   * the earlier one, so a later null also clears an optional field.
   */
  override fun fromJson(reader: JsonReader): PreviewBid {
    // Every slot starts as null; for the required properties, null after the loop means the key
    // was never seen.
    var allowedPaymentMethods: List<PaymentMethodSection>? = null
    var processingFee: PriceItem? = null
    var authenticationFee: PriceItem? = null
    var discount: Double? = null
    var shippingFee: PriceItem? = null
    var price: Double? = null
    var totalPrice: Double? = null
    var credit: Double? = null
    var usableCredit: Double? = null
    var bidUsableCredit: Double? = null
    var items: List<GenericDisplaySection>? = null
    var warning: String? = null
    var productTransactionInfo: ProductTransactionInfo? = null
    var transactionKey: String? = null
    var buyFinalConfirmText: String? = null
    var buyFinalConfirmTextLookups: List<TextLookup>? = null
    var couponId: Int? = null
    var couponPlaceholderText: String? = null
    var isCouponUsable: Boolean? = null
    var agreements: List<GenericDisplaySection>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the table index of the next key, or -1 for a key that is not in the
      // table.
      when (reader.selectName(options)) {
        0 -> allowedPaymentMethods = allowedPaymentMethodsAdapter.fromJson(reader)
        // A JSON null for a required fee stops the read at once with unexpectedNull, naming both
        // the Kotlin property and the JSON key.
        1 -> {
          processingFee = nullablePriceItemAdapter.fromJson(reader)
	 		              ?: throw Util.unexpectedNull("processingFee",
	             		      "processing_fee", reader)
        }
        2 -> {
          authenticationFee = nullablePriceItemAdapter.fromJson(reader)
	 		              ?: throw Util.unexpectedNull("authenticationFee",
	             		      "authentication_fee", reader)
        }
        // Optional: a null or absent discount leaves the property null.
        3 -> discount = nullableDoubleAdapter.fromJson(reader)
        4 -> {
          shippingFee = nullablePriceItemAdapter.fromJson(reader)
	 		              ?: throw Util.unexpectedNull("shippingFee",
	             		      "shipping_fee", reader)
        }
        5 -> {
          // price and total_price are required too; a null here throws rather than being stored.
          price = doubleAdapter.fromJson(reader)
	 		              ?: throw Util.unexpectedNull("price",
	             		      "price", reader)
        }
        6 -> {
          totalPrice = doubleAdapter.fromJson(reader)
	 		              ?: throw Util.unexpectedNull("totalPrice",
	             		      "total_price", reader)
        }
        7 -> credit = nullableDoubleAdapter.fromJson(reader)
        8 -> usableCredit = nullableDoubleAdapter.fromJson(reader)
        9 -> bidUsableCredit = nullableDoubleAdapter.fromJson(reader)
        10 -> items = nullableListOfGenericDisplaySectionAdapter.fromJson(reader)
        11 -> warning = nullableStringAdapter.fromJson(reader)
        // The value under transaction_info lands in productTransactionInfo.
        12 -> productTransactionInfo = productTransactionInfoAdapter.fromJson(reader)
        13 -> transactionKey = nullableStringAdapter.fromJson(reader)
        14 -> buyFinalConfirmText = nullableStringAdapter.fromJson(reader)
        15 -> buyFinalConfirmTextLookups = listOfTextLookupAdapter.fromJson(reader)
        16 -> couponId = nullableIntAdapter.fromJson(reader)
        17 -> couponPlaceholderText = nullableStringAdapter.fromJson(reader)
        18 -> isCouponUsable = nullableBooleanAdapter.fromJson(reader)
        19 -> agreements = nullableListOfGenericDisplaySectionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Together with skipName, this steps over the key and its whole value, nested content
          // included, so extra keys are ignored.
          reader.skipValue()
        }
      }
    }
    // Closes the object; only after every key has been seen can the absence of a required property
    // be known.
    reader.endObject()
    // Required properties still null here were never in the JSON. For example, {"price": 1000,
    // "total_price": 1100} fails with missingProperty on processingFee, because the checks run in
    // argument order.
    return PreviewBid(
        allowedPaymentMethods = allowedPaymentMethods,
        processingFee = processingFee ?: throw Util.missingProperty("processingFee",
            "processing_fee", reader),
        authenticationFee = authenticationFee ?: throw
            Util.missingProperty("authenticationFee", "authentication_fee", reader),
        discount = discount,
        shippingFee = shippingFee ?: throw Util.missingProperty("shippingFee",
            "shipping_fee", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        totalPrice = totalPrice ?: throw Util.missingProperty("totalPrice", "total_price",
            reader),
        credit = credit,
        usableCredit = usableCredit,
        bidUsableCredit = bidUsableCredit,
        items = items,
        warning = warning,
        productTransactionInfo = productTransactionInfo,
        transactionKey = transactionKey,
        buyFinalConfirmText = buyFinalConfirmText,
        buyFinalConfirmTextLookups = buyFinalConfirmTextLookups,
        couponId = couponId,
        couponPlaceholderText = couponPlaceholderText,
        isCouponUsable = isCouponUsable,
        agreements = agreements
    )
  }

  /**
   * Writes a non-null PreviewBid as one JSON object; a null value is refused with a
   * NullPointerException.
   */
  override fun toJson(writer: JsonWriter, value_: PreviewBid?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as the options table, and each is written by the same delegate
    // that fromJson uses for that key.
    writer.beginObject()
    writer.name("allowed_payment_methods")
    allowedPaymentMethodsAdapter.toJson(writer, value_.allowedPaymentMethods)
    writer.name("processing_fee")
    nullablePriceItemAdapter.toJson(writer, value_.processingFee)
    writer.name("authentication_fee")
    nullablePriceItemAdapter.toJson(writer, value_.authenticationFee)
    writer.name("discount")
    nullableDoubleAdapter.toJson(writer, value_.discount)
    writer.name("shipping_fee")
    nullablePriceItemAdapter.toJson(writer, value_.shippingFee)
    writer.name("price")
    doubleAdapter.toJson(writer, value_.price)
    writer.name("total_price")
    doubleAdapter.toJson(writer, value_.totalPrice)
    writer.name("credit")
    nullableDoubleAdapter.toJson(writer, value_.credit)
    writer.name("usable_credit")
    nullableDoubleAdapter.toJson(writer, value_.usableCredit)
    writer.name("bid_usable_credit")
    nullableDoubleAdapter.toJson(writer, value_.bidUsableCredit)
    writer.name("items")
    nullableListOfGenericDisplaySectionAdapter.toJson(writer, value_.items)
    writer.name("warning")
    nullableStringAdapter.toJson(writer, value_.warning)
    writer.name("transaction_info")
    productTransactionInfoAdapter.toJson(writer, value_.productTransactionInfo)
    writer.name("transaction_key")
    nullableStringAdapter.toJson(writer, value_.transactionKey)
    writer.name("buy_final_confirm_text")
    nullableStringAdapter.toJson(writer, value_.buyFinalConfirmText)
    writer.name("buy_final_confirm_text_lookups")
    listOfTextLookupAdapter.toJson(writer, value_.buyFinalConfirmTextLookups)
    writer.name("coupon_id")
    nullableIntAdapter.toJson(writer, value_.couponId)
    writer.name("coupon_placeholder_text")
    nullableStringAdapter.toJson(writer, value_.couponPlaceholderText)
    writer.name("is_coupon_usable")
    nullableBooleanAdapter.toJson(writer, value_.isCouponUsable)
    writer.name("agreements")
    nullableListOfGenericDisplaySectionAdapter.toJson(writer, value_.agreements)
    writer.endObject()
  }

  /**
   * The buffer size of 32 is the label's exact length: 21 prefix characters, 10 for PreviewBid and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PreviewBid").append(')')
    }
}
