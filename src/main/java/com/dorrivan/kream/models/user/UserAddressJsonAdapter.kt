/*
 * Reads and writes a UserAddress as a JSON object through Moshi. fromJson collects each value into
 * a local by the key's index in options, then builds the address positionally. Only postal_code
 * and address1 are required; every other field may be absent or null. toJson writes all thirteen
 * keys in options order, so its output parses back through fromJson. Ints, booleans, strings and
 * Dates each share one adapter.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.util.Date

class UserAddressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserAddress>() {
    /**
     * Indices 0 to 12 here match the when branches in fromJson, and the same order sets the key
     * order that toJson writes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "postal_code",
        "id",
        "is_default",
        "phone",
        "user_id",
        "alias",
        "address1",
        "country",
        "date_created",
        "address2",
        "name",
        "city",
        "description",
    )

    /**
     * Used only for the two required fields, postal_code and address1; the nullable string adapter
     * handles the other seven strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "postalCode")

    /**
     * Shared by id and user_id. The id value becomes UserAddress._id, and idValue turns a null
     * there into -1.
     */
    private val nullableIntegerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "_id")

    /**
     * An absent or null is_default stays null here, and UserAddress.isDefault later reads it as
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "_isDefault")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "phone")

    /**
     * Dates use whatever format the Date adapter resolved by this Moshi instance uses; this class
     * adds no conversion of its own.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "dateCreated")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserAddress {
        var postalCode: String? = null
        var id: Int? = null
        var isDefault: Boolean? = null
        var phone: String? = null
        var userId: Int? = null
        var alias: String? = null
        var address1: String? = null
        var country: String? = null
        var dateCreated: Date? = null
        var address2: String? = null
        var name: String? = null
        var city: String? = null
        var description2: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    // A required key that is present but holds JSON null fails here at once,
                    // naming both the property and the JSON key. A key that is missing altogether
                    // is checked after the loop.
                    if (postalCode == null) {
                        throw Util.unexpectedNull("postalCode", "postal_code", reader)
                    }
                }

                1 -> id = nullableIntegerAdapter.fromJson(reader)
                2 -> isDefault = nullableBooleanAdapter.fromJson(reader)
                3 -> phone = nullableStringAdapter.fromJson(reader)
                4 -> userId = nullableIntegerAdapter.fromJson(reader)
                5 -> alias = nullableStringAdapter.fromJson(reader)
                6 -> {
                    address1 = stringAdapter.fromJson(reader)
                    if (address1 == null) {
                        throw Util.unexpectedNull("address1", "address1", reader)
                    }
                }

                7 -> country = nullableStringAdapter.fromJson(reader)
                8 -> dateCreated = nullableDateAdapter.fromJson(reader)
                9 -> address2 = nullableStringAdapter.fromJson(reader)
                10 -> name = nullableStringAdapter.fromJson(reader)
                11 -> city = nullableStringAdapter.fromJson(reader)
                12 -> description2 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing required key can only be detected after the whole object is read, so these
        // checks follow endObject. For example, {"address1":"x"} gets this far and then throws for
        // postalCode.
        if (postalCode == null) {
            throw Util.missingProperty("postalCode", "postal_code", reader)
        }
        if (address1 == null) {
            throw Util.missingProperty("address1", "address1", reader)
        }
        // The arguments are positional and follow UserAddress's constructor order: description2
        // fills description, and id and isDefault fill _id and _isDefault.
        return UserAddress(
            postalCode, id, isDefault, phone, userId, alias, address1, country, dateCreated,
            address2, name, city, description2
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UserAddress?) {
        // Throws instead of writing JSON null; wrap the adapter in nullSafe() wherever a null
        // address can reach it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postal_code")
        stringAdapter.toJson(writer, value.postalCode)
        writer.name("id")
        nullableIntegerAdapter.toJson(writer, value._id)
        writer.name("is_default")
        nullableBooleanAdapter.toJson(writer, value._isDefault)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.name("user_id")
        nullableIntegerAdapter.toJson(writer, value.userId)
        writer.name("alias")
        nullableStringAdapter.toJson(writer, value.alias)
        writer.name("address1")
        stringAdapter.toJson(writer, value.address1)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value.country)
        writer.name("date_created")
        nullableDateAdapter.toJson(writer, value.dateCreated)
        writer.name("address2")
        nullableStringAdapter.toJson(writer, value.address2)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value.city)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * 33 is the result's exact length: 21 characters of the prefix, 11 of the class name and one
     * closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("UserAddress")
        append(')')
    }
}
