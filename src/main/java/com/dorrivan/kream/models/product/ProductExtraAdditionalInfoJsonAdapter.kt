/*
 * Converts ProductExtraAdditionalInfo to and from JSON objects through Moshi. The constructor
 * builds one delegate adapter per value type from the given Moshi instance. fromJson matches each
 * key by its index in options and collects values into locals before building the object once at
 * the end. toJson writes all eleven keys in a fixed order through the same delegates.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductExtraAdditionalInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ProductExtraAdditionalInfo>() {
  /**
   * selectName returns a key's position in this list, or -1 when no key matches, so the branch
   * numbers in fromJson depend on this order. A new key must be appended here and given a branch
   * with the matching number.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("allowed_transactions", "final_sale_description", "is_event_applicable", "is_product_banner_applicable", "is_sharable", "share_url", "is_haveable", "is_wishable", "option_title", "picker_buttons", "option_info_header")

  /**
   * The delegates are built once per adapter instance and shared by every field of the same type.
   * stringAdapter serves three fields and booleanAdapter serves five.
   */
  private val allowedTransactionsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "allowedTransactions")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "finalSaleDescription")

  /**
   * javaObjectType asks for the boxed Boolean adapter rather than the primitive one, which matches
   * the Boolean? properties.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEventApplicable")

  private val pickerButtonsAdapter: JsonAdapter<List<PickerButton>?> = moshi.adapter(Types.newParameterizedType(List::class.java, PickerButton::class.java), emptySet(),
      "pickerButtons")

  private val optionInfoHeaderAdapter: JsonAdapter<OptionInfoHeader?> = moshi.adapter(OptionInfoHeader::class.java, emptySet(), "optionInfoHeader")

  /**
   * A key missing from the object leaves its field null. A key that appears twice keeps its last
   * value, because each branch just overwrites its variable.
   */
  override fun fromJson(reader: JsonReader): ProductExtraAdditionalInfo {
    var allowedTransactions: List<String>? = null
    var finalSaleDescription: String? = null
    var isEventApplicable: Boolean? = null
    var isProductBannerApplicable: Boolean? = null
    var isSharable: Boolean? = null
    var shareUrl: String? = null
    var isHaveable: Boolean? = null
    var isWishable: Boolean? = null
    var optionTitle: String? = null
    var pickerButtons: List<PickerButton>? = null
    var optionInfoHeader: OptionInfoHeader? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> allowedTransactions = allowedTransactionsAdapter.fromJson(reader)
        1 -> finalSaleDescription = stringAdapter.fromJson(reader)
        2 -> isEventApplicable = booleanAdapter.fromJson(reader)
        3 -> isProductBannerApplicable = booleanAdapter.fromJson(reader)
        4 -> isSharable = booleanAdapter.fromJson(reader)
        5 -> shareUrl = stringAdapter.fromJson(reader)
        6 -> isHaveable = booleanAdapter.fromJson(reader)
        7 -> isWishable = booleanAdapter.fromJson(reader)
        8 -> optionTitle = stringAdapter.fromJson(reader)
        9 -> pickerButtons = pickerButtonsAdapter.fromJson(reader)
        10 -> optionInfoHeader = optionInfoHeaderAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue is needed as well. Without it, the loop would next try to read the unread
          // value as a name.
          reader.skipValue()
        }
      }
    }
    // endObject needs the reader at the closing brace, and the loop guarantees this by consuming
    // every name and value.
    reader.endObject()
    return ProductExtraAdditionalInfo(
        allowedTransactions = allowedTransactions,
        finalSaleDescription = finalSaleDescription,
        isEventApplicable = isEventApplicable,
        isProductBannerApplicable = isProductBannerApplicable,
        isSharable = isSharable,
        shareUrl = shareUrl,
        isHaveable = isHaveable,
        isWishable = isWishable,
        optionTitle = optionTitle,
        pickerButtons = pickerButtons,
        optionInfoHeader = optionInfoHeader
    )
  }

  /**
   * Emits all eleven keys in constructor order, each value going through the delegate fromJson
   * used for it. Null field values are passed to those delegates as they are.
   */
  override fun toJson(writer: JsonWriter, value_: ProductExtraAdditionalInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("allowed_transactions")
    allowedTransactionsAdapter.toJson(writer, value_.allowedTransactions)
    writer.name("final_sale_description")
    stringAdapter.toJson(writer, value_.finalSaleDescription)
    writer.name("is_event_applicable")
    booleanAdapter.toJson(writer, value_.isEventApplicable)
    writer.name("is_product_banner_applicable")
    booleanAdapter.toJson(writer, value_.isProductBannerApplicable)
    writer.name("is_sharable")
    booleanAdapter.toJson(writer, value_.isSharable)
    writer.name("share_url")
    stringAdapter.toJson(writer, value_.shareUrl)
    writer.name("is_haveable")
    booleanAdapter.toJson(writer, value_.isHaveable)
    writer.name("is_wishable")
    booleanAdapter.toJson(writer, value_.isWishable)
    writer.name("option_title")
    stringAdapter.toJson(writer, value_.optionTitle)
    writer.name("picker_buttons")
    pickerButtonsAdapter.toJson(writer, value_.pickerButtons)
    writer.name("option_info_header")
    optionInfoHeaderAdapter.toJson(writer, value_.optionInfoHeader)
    writer.endObject()
  }

  /**
   * Yields "GeneratedJsonAdapter(ProductExtraAdditionalInfo)", and 48 is only the builder's
   * starting capacity.
   */
  override fun toString(): String =
      buildString(48) {
        append("GeneratedJsonAdapter(").append("ProductExtraAdditionalInfo").append(')')
      }
}
