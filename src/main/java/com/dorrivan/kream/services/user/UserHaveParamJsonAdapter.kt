/*
 * Converts UserHaveParam to and from a JSON object with eight keys, most of them nullable.
 * fromJson reads each key into a local, uses a bit mask to record whether "id" appeared, and then
 * picks a constructor. It uses the ordinary constructor when id was read. When id is absent, it
 * uses a constructor found by reflection that takes the mask, so the class's default for id
 * applies. That constructor is looked up once and cached in constructorRef. Only option is
 * required, and every other key may be missing or null.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserHaveParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserHaveParam>() {
    /**
     * The order fixes the selectName indices 0 to 7, and id is index 7, which matches bit 7 in the
     * mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profit", "market_price", "option",
            "price", "profit_percentage", "product_id", "date_purchased", "id")

    /**
     * Shared by profit, market_price and price.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "profit")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "option")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "profitPercentage")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "productId")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java,
            emptySet(), "datePurchased")

    /**
     * Volatile so that a constructor cached by one thread is seen by other threads; two threads
     * may still both look it up before either stores it.
     */
    @Volatile
    private var constructorRef: Constructor<UserHaveParam>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "UserHaveParam" + ")"

    override fun fromJson(reader: JsonReader): UserHaveParam {
        reader.beginObject()

        // All bits set means every defaultable argument takes its default, and only bit 7 (value
        // 128) is ever cleared.
        var mask0 = -1
        var profit: Double? = null
        var market_price: Double? = null
        var option: String? = null
        var price: Double? = null
        var profit_percentage: Float? = null
        var product_id: Int? = null
        var date_purchased: Date? = null
        var id: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> profit = this.nullableDoubleAdapter.fromJson(reader)
                1 -> market_price = this.nullableDoubleAdapter.fromJson(reader)
                2 -> option = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("option", "option", reader)

                3 -> price = this.nullableDoubleAdapter.fromJson(reader)
                4 -> profit_percentage = this.nullableFloatAdapter.fromJson(reader)
                5 -> product_id = this.nullableIntAdapter.fromJson(reader)
                6 -> date_purchased = this.dateAdapter.fromJson(reader)
                7 -> {
                    id = this.nullableIntAdapter.fromJson(reader)
                    // Clear the default-value bit of "id" since it was present
                    mask0 = mask0 and -129
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals -129 only when id was read, so every value is known and the plain
        // constructor is enough; otherwise the mask stays -1.
        if (mask0 == -129) {
            return UserHaveParam(
                    profit,
                    market_price,
                    option ?: throw Util.missingProperty("option",
                            "option", reader),
                    price,
                    profit_percentage,
                    product_id,
                    date_purchased,
                    id)
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = this.constructorRef
            if (localConstructor == null) {
                // The parameters are the eight property types, then the Int mask and the marker
                // type, which is how Kotlin exposes a constructor that fills in default arguments.
                localConstructor = UserHaveParam::class.java.getDeclaredConstructor(Double::class.javaObjectType,
                        Double::class.javaObjectType, String::class.java, Double::class.javaObjectType,
                        Float::class.javaObjectType, Int::class.javaObjectType, Date::class.java,
                        Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // The trailing null fills the marker slot, and with a mask of -1, bit 7 tells the
            // constructor to ignore the passed id and use the default.
            return localConstructor.newInstance(
                    profit,
                    market_price,
                    option ?: throw Util.missingProperty("option", "option",
                            reader),
                    price,
                    profit_percentage,
                    product_id,
                    date_purchased,
                    id,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes the eight keys in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: UserHaveParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profit")
        this.nullableDoubleAdapter.toJson(writer, value_.profit)
        writer.name("market_price")
        this.nullableDoubleAdapter.toJson(writer, value_.marketPrice)
        writer.name("option")
        this.stringAdapter.toJson(writer, value_.option)
        writer.name("price")
        this.nullableDoubleAdapter.toJson(writer, value_.price)
        writer.name("profit_percentage")
        this.nullableFloatAdapter.toJson(writer, value_.profitPercentage)
        writer.name("product_id")
        this.nullableIntAdapter.toJson(writer, value_.productId)
        writer.name("date_purchased")
        this.dateAdapter.toJson(writer, value_.datePurchased)
        writer.name("id")
        this.nullableIntAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
