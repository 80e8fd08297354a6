/*
 * Converts InstantBidParam to and from a JSON object with snake_case keys using Moshi. fromJson
 * reads each key through the options table into a local variable and rejects JSON null for the
 * required fields. It also records in a bit mask which of five defaultable fields were present.
 * When all five were seen it calls the normal constructor; otherwise it calls Kotlin's synthetic
 * defaults constructor through reflection and caches that constructor for later calls. toJson
 * writes all fourteen keys in a fixed order, and the adapters built once in the constructor are
 * shared by fields of the same type.
 */
package com.dorrivan.kream.services.payment

import com.dorrivan.kream.models.user.UserShippingMemoParam
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ref. [com.dorrivan.kream.services.payment.InstantBidParam]
 */
internal class InstantBidParamJsonAdapter(moshi: Moshi) : JsonAdapter<InstantBidParam>() {
  /**
   * The position of each name in this list is the index selectName returns, so the branches in
   * fromJson depend on this exact order. Inserting or reordering a name changes which field a key
   * is stored in. Names not in the list yield -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id",
      "option",
      "price",
      "shipping_address_id",
      "use_credit",
      "credit",
      "request_key",
      "id",
      "inventory_type",
      "inventory_item_id",
      "delivery_method",
      "billing_key",
      "payment_method",
      "shipping_memo")

  /**
   * Each adapter is shared by every field of its type; for example, intAdapter reads both
   * product_id and shipping_address_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "productId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "option")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "price")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "useCredit")

  /**
   * The boxed type from javaObjectType lets this adapter return null for JSON null. That is why
   * credit and the id through billing_key fields skip the unexpectedNull check in fromJson.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "credit")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "inventoryType")

  private val shippingMemoParamAdapter: JsonAdapter<UserShippingMemoParam> =
      moshi.adapter(UserShippingMemoParam::class.java, emptySet(), "shippingMemoParam")

  @Volatile
  private var cachedConstructor: Constructor<InstantBidParam>? = null

  override fun fromJson(reader: JsonReader): InstantBidParam {
    var productId: Int? = null
    var option: String? = null
    var price: Double? = null
    var shippingAddressId: Int? = null
    var useCredit: Boolean? = null
    var credit: Double? = null
    var requestKey: String? = null
    var id: Int? = null
    var inventoryType: String? = null
    var inventoryItemId: Int? = null
    var deliveryMethod: String? = null
    var billingKey: String? = null
    var paymentMethod: String? = null
    var shippingMemoParam: UserShippingMemoParam? = null
    // Starts with every bit set. Bit i stands for constructor parameter i, and a set bit tells the
    // defaults constructor to use that parameter's default. Only parameters 7 to 11, id through
    // billingKey, clear their bits when their key is read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required field given as JSON null fails here with unexpectedNull, while a required key
        // that is absent fails after endObject with missingProperty.
        0 -> productId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("productId", "product_id", reader)
        1 -> option = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("option", "option", reader)
        2 -> price = doubleAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("price", "price", reader)
        3 -> shippingAddressId = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("shippingAddressId", "shipping_address_id",
                reader)
        4 -> useCredit = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("useCredit", "use_credit", reader)
        5 -> credit = nullableDoubleAdapter.fromJson(reader)
        6 -> requestKey = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("requestKey", "request_key", reader)
        7 -> {
          id = nullableIntAdapter.fromJson(reader)
          // 0x80 is bit 7, matching id as the eighth constructor parameter; the next four branches
          // clear bits 8 to 11 in the same way, even when the value read is null.
          mask = mask and 0x80.inv()
        }
        8 -> {
          inventoryType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x100.inv()
        }
        9 -> {
          inventoryItemId = nullableIntAdapter.fromJson(reader)
          mask = mask and 0x200.inv()
        }
        10 -> {
          deliveryMethod = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x400.inv()
        }
        11 -> {
          billingKey = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x800.inv()
        }
        12 -> paymentMethod = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentMethod", "payment_method", reader)
        // shippingMemoParam and credit clear no bit, so when their keys are absent the constructor
        // receives null for them.
        13 -> shippingMemoParam = shippingMemoParamAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left inside the
          // unknown entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff07f is -1 with bits 7 to 11 cleared, so this branch runs only when all five keys id,
    // inventory_type, inventory_item_id, delivery_method and billing_key appeared. For example,
    // with only id and billing_key present, mask is 0xfffff77f, bits 8 to 10 stay set, and the
    // reflective path gives inventoryType, inventoryItemId and deliveryMethod their defaults.
    return if (mask == 0xfffff07f.toInt()) {
      // All parameters present, invoke the constructor.
      InstantBidParam(
          productId = productId ?: throw
              Util.missingProperty("productId", "product_id", reader),
          option = option ?: throw
              Util.missingProperty("option", "option", reader),
          price = price ?: throw
              Util.missingProperty("price", "price", reader),
          shippingAddressId = shippingAddressId ?: throw
              Util.missingProperty("shippingAddressId", "shipping_address_id",
                  reader),
          useCredit = useCredit ?: throw
              Util.missingProperty("useCredit", "use_credit", reader),
          credit = credit,
          requestKey = requestKey ?: throw
              Util.missingProperty("requestKey", "request_key", reader),
          id = id,
          inventoryType = inventoryType,
          inventoryItemId = inventoryItemId,
          deliveryMethod = deliveryMethod,
          billingKey = billingKey,
          paymentMethod = paymentMethod ?: throw
              Util.missingProperty("paymentMethod", "payment_method", reader),
          shippingMemoParam = shippingMemoParam
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor = this.cachedConstructor ?: InstantBidParam::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Double::class.javaObjectType,
          String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, String::class.java,
          String::class.java, UserShippingMemoParam::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.cachedConstructor = it
          }
      // The argument order must match the parameter types passed to getDeclaredConstructor. The
      // trailing mask and null are the extra parameters of Kotlin's synthetic defaults
      // constructor, and required fields are still checked so a missing one throws before
      // construction.
      localConstructor.newInstance(
          productId
      ?: throw Util.missingProperty("productId", "product_id", reader),
          option
      ?: throw Util.missingProperty("option", "option", reader),
          price
      ?: throw Util.missingProperty("price", "price", reader),
          shippingAddressId
      ?: throw Util.missingProperty("shippingAddressId",
              "shipping_address_id", reader),
          useCredit
      ?: throw Util.missingProperty("useCredit", "use_credit", reader),
          credit,
          requestKey
      ?: throw Util.missingProperty("requestKey", "request_key", reader),
          id,
          inventoryType,
          inventoryItemId,
          deliveryMethod,
          billingKey,
          paymentMethod
      ?: throw Util.missingProperty("paymentMethod", "payment_method", reader),
          shippingMemoParam,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: InstantBidParam?) {
    // Null input throws instead of writing JSON null; callers that need null output wrap this
    // adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, including keys whose fields are null; whether those nulls
    // appear in the output is left to the writer's settings.
    writer.beginObject()
    writer.name("product_id")
    intAdapter.toJson(writer, value.productId)
    writer.name("option")
    stringAdapter.toJson(writer, value.option)
    writer.name("price")
    doubleAdapter.toJson(writer, value.price)
    writer.name("shipping_address_id")
    intAdapter.toJson(writer, value.shippingAddressId)
    writer.name("use_credit")
    booleanAdapter.toJson(writer, value.useCredit)
    writer.name("credit")
    nullableDoubleAdapter.toJson(writer, value.credit)
    writer.name("request_key")
    stringAdapter.toJson(writer, value.requestKey)
    writer.name("id")
    nullableIntAdapter.toJson(writer, value.id)
    writer.name("inventory_type")
    nullableStringAdapter.toJson(writer, value.inventoryType)
    writer.name("inventory_item_id")
    nullableIntAdapter.toJson(writer, value.inventoryItemId)
    writer.name("delivery_method")
    nullableStringAdapter.toJson(writer, value.deliveryMethod)
    writer.name("billing_key")
    nullableStringAdapter.toJson(writer, value.billingKey)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value.paymentMethod)
    writer.name("shipping_memo")
    shippingMemoParamAdapter.toJson(writer, value.shippingMemoParam)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(37) { append("GeneratedJsonAdapter(").append("InstantBidParam").append(')') }
}
