/*
 * Converts a UserNotificationSetting to and from a JSON object with eight snake_case keys. Reading
 * goes through an options table that indexes each name. Each when-branch decodes one value into a
 * local, and the constructor runs only after the closing brace. id, product_id, product_option and
 * price_type are required. user_id, price, product and date_created stay null when absent. Writing
 * emits all eight keys in table order.
 */
package com.dorrivan.kream.models.user

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

class UserNotificationSettingJsonAdapter(moshi: Moshi) : JsonAdapter<UserNotificationSetting>() {

    /**
     * selectName returns each name's position here: "id" is 0, "price_type" is 4 and
     * "date_created" is 7. The branches in fromJson use the same numbers, so the two must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "user_id",
            "product_id", "product_option", "price_type", "price", "product", "date_created")

    /**
     * One primitive-Int adapter serves both required integer keys, id and product_id.
     */
    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * The boxed Int type lets a JSON null for user_id become null rather than an error.
     */
    private val userIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "userId")

    private val productOptionAdapter: JsonAdapter<ProductOption> = moshi.adapter(
            ProductOption::class.java, emptySet(), "productOption")

    private val priceTypeAdapter: JsonAdapter<NotificationPriceType> = moshi.adapter(
            NotificationPriceType::class.java, emptySet(), "priceType")

    private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "price")

    private val productAdapter: JsonAdapter<Product?> = moshi.adapter(Product::class.java,
            emptySet(), "product")

    /**
     * date_created is optional here. Its format is set by whatever adapter Moshi returns for Date.
     */
    private val dateCreatedAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
            emptySet(), "dateCreated")


    /**
     * An explicit null on a required key throws unexpectedNull as soon as that key is read. A
     * missing required key throws missingProperty once the object is closed. If a key appears
     * twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UserNotificationSetting {
        reader.beginObject()
        var id: Int? = null
        var userId: Int? = null
        var productId: Int? = null
        var productOption: ProductOption? = null
        var priceType: NotificationPriceType? = null
        var price: Double? = null
        var product: Product? = null
        var dateCreated: Date? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                1 -> userId = userIdAdapter.fromJson(reader)
                2 -> {
                    // product_id reuses idAdapter but reports its own names, "productId" and
                    // "product_id", when the value is null.
                    productId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "productId", "product_id", reader)
                }
                3 -> {
                    productOption = productOptionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("productOption", "product_option",
                                    reader)
                }
                4 -> {
                    priceType = priceTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "priceType", "price_type", reader)
                }
                5 -> price = priceAdapter.fromJson(reader)
                6 -> product = productAdapter.fromJson(reader)
                7 -> dateCreated = dateCreatedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unmatched name and its whole value, nested content included, so
                    // the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before any required field is checked.
        reader.endObject()
        // Arguments follow the constructor's parameter order and are checked left to right. For
        // example, input with id, product_id and product_option but no price_type reaches here
        // with priceType null and throws missingProperty("priceType", "price_type").
        return UserNotificationSetting(id ?: throw Util.missingProperty("id", "id",
                reader), userId, productId ?: throw Util.missingProperty("productId",
                "product_id", reader), productOption ?: throw Util.missingProperty(
                "productOption", "product_option", reader), priceType ?: throw Util.missingProperty(
                "priceType", "price_type", reader), price, product, dateCreated)
    }

    /**
     * A null value_ throws, so writing null needs nullSafe(). All eight keys are written in table
     * order. The writer's serializeNulls setting decides whether null properties appear.
     */
    override fun toJson(writer: JsonWriter, value_: UserNotificationSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("user_id")
        userIdAdapter.toJson(writer, value_.userId)
        writer.name("product_id")
        // productId goes through the same adapter as id.
        idAdapter.toJson(writer, value_.productId)
        writer.name("product_option")
        productOptionAdapter.toJson(writer, value_.productOption)
        writer.name("price_type")
        priceTypeAdapter.toJson(writer, value_.priceType)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("product")
        productAdapter.toJson(writer, value_.product)
        writer.name("date_created")
        dateCreatedAdapter.toJson(writer, value_.dateCreated)
        writer.endObject()
    }

    /**
     * The capacity of 45 is 21 characters for "GeneratedJsonAdapter(" plus 23 for
     * "UserNotificationSetting" plus 1 for ')'.
     */
    override fun toString(): String {
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("UserNotificationSetting").append(')')
        }
    }
}
