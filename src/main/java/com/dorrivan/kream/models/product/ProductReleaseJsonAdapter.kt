/*
 * Converts ProductRelease objects to and from JSON objects with snake_case keys. One Moshi
 * delegate adapter per value type is held as a field and shared by both directions. fromJson reads
 * the object once and keeps each value in a local variable, and only builds the ProductRelease
 * after endObject. That lets it check the four required values (id, category, image_urls, name)
 * both when one arrives as JSON null and when it never arrives. toJson writes the same twenty keys
 * in the same order as options, and unknown keys are skipped when reading.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.util.Date

/**
 * [JsonAdapter] for [ProductRelease].
 */
@Suppress("unused")
internal class ProductReleaseJsonAdapter(moshi: Moshi): JsonAdapter<ProductRelease>() {
  /**
   * The position of each name here is the index that selectName returns, and the numbered when
   * branches in fromJson rely on it. Inserting or reordering a name shifts every later branch, so
   * both must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "category",
        "style_code", "image_urls", "original_price", "original_price_currency", "local_price",
        "local_price_currency", "colorway", "gender", "size_type", "name", "date_released",
        "translated_name", "is_active", "is_displayable", "is_for_adult", "shop_category_id",
        "shop_category_name", "bgcolor")
  /**
   * Delegates are looked up once, when the adapter is built, and reused on every call. The last
   * argument only names the property in Moshi's lookup error messages.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "category")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "styleCode")
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "imageUrls")
  /**
   * javaObjectType asks Moshi for the boxed Double adapter, so a JSON null reads as null instead
   * of failing as a primitive number would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "originalPrice")
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "dateReleased")
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isActive")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "shopCategoryId")

  /**
   * Capacity 36 is the exact length of the result: 21 characters for the prefix, 14 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ProductRelease").append(')') }

  override fun fromJson(reader: JsonReader): ProductRelease {
    // Every property starts as null, so after the loop null means "never seen". A key that appears
    // twice keeps its last value.
    var id: Int? = null
    var category: String? = null
    var styleCode: String? = null
    var imageUrls: List<String>? = null
    var originalPrice: Double? = null
    var originalPriceCurrency: String? = null
    var localPrice: Double? = null
    var localPriceCurrency: String? = null
    var colorway: String? = null
    var gender: String? = null
    var sizeType: String? = null
    var name: String? = null
    var dateReleased: Date? = null
    var translatedName: String? = null
    var isActive: Boolean? = null
    var isDisplayable: Boolean? = null
    var isForAdult: Boolean? = null
    var shopCategoryId: Int? = null
    var shopCategoryName: String? = null
    var bgcolor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is not among them.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails at once, with the property name, the JSON name
          // and the reader's path, instead of waiting for the missing-property check below.
          id = intAdapter.fromJson(reader)
          if (id == null) {
            throw unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          category = stringAdapter.fromJson(reader)
          if (category == null) {
            throw unexpectedNull("category", "category", reader)
          }
        }
        2 -> {
          // Optional keys store JSON null as null, so an explicit null and an absent key end up
          // the same.
          styleCode = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          imageUrls = listOfStringAdapter.fromJson(reader)
          if (imageUrls == null) {
            throw unexpectedNull("imageUrls", "image_urls", reader)
          }
        }
        4 -> {
          originalPrice = nullableDoubleAdapter.fromJson(reader)
        }
        5 -> {
          originalPriceCurrency = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          localPrice = nullableDoubleAdapter.fromJson(reader)
        }
        7 -> {
          localPriceCurrency = nullableStringAdapter.fromJson(reader)
        }
        8 -> {
          colorway = nullableStringAdapter.fromJson(reader)
        }
        9 -> {
          gender = nullableStringAdapter.fromJson(reader)
        }
        10 -> {
          sizeType = nullableStringAdapter.fromJson(reader)
        }
        11 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw unexpectedNull("name", "name", reader)
          }
        }
        12 -> {
          dateReleased = nullableDateAdapter.fromJson(reader)
        }
        13 -> {
          translatedName = nullableStringAdapter.fromJson(reader)
        }
        14 -> {
          isActive = nullableBooleanAdapter.fromJson(reader)
        }
        15 -> {
          isDisplayable = nullableBooleanAdapter.fromJson(reader)
        }
        16 -> {
          isForAdult = nullableBooleanAdapter.fromJson(reader)
        }
        17 -> {
          shopCategoryId = nullableIntAdapter.fromJson(reader)
        }
        18 -> {
          shopCategoryName = nullableStringAdapter.fromJson(reader)
        }
        19 -> {
          bgcolor = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Together these discard the unknown key and its whole value, nested objects or arrays
          // included, so the loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each ?: throw turns an absent required key into an error naming it. For example, a payload
    // with id, category and name but no image_urls reaches here with imageUrls null and fails on
    // that argument.
    return ProductRelease(
        id = id ?: throw missingProperty("id", "id", reader),
        category = category ?: throw missingProperty("category", "category", reader),
        styleCode = styleCode,
        imageUrls = imageUrls ?: throw missingProperty("imageUrls", "image_urls", reader),
        originalPrice = originalPrice,
        originalPriceCurrency = originalPriceCurrency,
        localPrice = localPrice,
        localPriceCurrency = localPriceCurrency,
        colorway = colorway,
        gender = gender,
        sizeType = sizeType,
        name = name ?: throw missingProperty("name", "name", reader),
        dateReleased = dateReleased,
        translatedName = translatedName,
        isActive = isActive,
        isDisplayable = isDisplayable,
        isForAdult = isForAdult,
        shopCategoryId = shopCategoryId,
        shopCategoryName = shopCategoryName,
        bgcolor = bgcolor
    )
  }

  /**
   * Writing a null ProductRelease directly is refused; nullSafe() wraps this adapter so that it
   * emits JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: ProductRelease?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional values go through nullable delegates that write a JSON null. Whether that null and
    // its key appear in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("category")
    stringAdapter.toJson(writer, value_.category)
    writer.name("style_code")
    nullableStringAdapter.toJson(writer, value_.styleCode)
    writer.name("image_urls")
    listOfStringAdapter.toJson(writer, value_.imageUrls)
    writer.name("original_price")
    nullableDoubleAdapter.toJson(writer, value_.originalPrice)
    writer.name("original_price_currency")
    nullableStringAdapter.toJson(writer, value_.originalPriceCurrency)
    writer.name("local_price")
    nullableDoubleAdapter.toJson(writer, value_.localPrice)
    writer.name("local_price_currency")
    nullableStringAdapter.toJson(writer, value_.localPriceCurrency)
    writer.name("colorway")
    nullableStringAdapter.toJson(writer, value_.colorway)
    writer.name("gender")
    nullableStringAdapter.toJson(writer, value_.gender)
    writer.name("size_type")
    nullableStringAdapter.toJson(writer, value_.sizeType)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("date_released")
    nullableDateAdapter.toJson(writer, value_.dateReleased)
    writer.name("translated_name")
    nullableStringAdapter.toJson(writer, value_.translatedName)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value_.isActive)
    writer.name("is_displayable")
    nullableBooleanAdapter.toJson(writer, value_.isDisplayable)
    writer.name("is_for_adult")
    nullableBooleanAdapter.toJson(writer, value_.isForAdult)
    writer.name("shop_category_id")
    nullableIntAdapter.toJson(writer, value_.shopCategoryId)
    writer.name("shop_category_name")
    nullableStringAdapter.toJson(writer, value_.shopCategoryName)
    writer.name("bgcolor")
    nullableStringAdapter.toJson(writer, value_.bgcolor)
    writer.endObject()
  }
}
