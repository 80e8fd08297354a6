/*
 * Converts UserAddressParam to and from a JSON object with five required string keys. fromJson
 * reads the keys through the options table into local variables and skips unknown keys. It then
 * builds the object, throwing when any key is null or missing. toJson writes the same five keys in
 * a fixed order. The transient id takes part in neither direction.
 */
package com.dorrivan.kream.services.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import kotlin.jvm.Volatile

class UserAddressParamJsonAdapter(moshi: Moshi) : JsonAdapter<UserAddressParam>() {
    /**
     * Positions in this list are the indexes selectName returns, so the order must stay in step
     * with the branches in fromJson: postal_code is 0 and name is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "postal_code",
        "phone",
        "address1",
        "address2",
        "name"
    )

    /**
     * One String adapter is shared by all five fields, not just postal_code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "postalCode"
    )

    @Volatile
    private var constructor: Constructor<UserAddressParam>? = null

    override fun fromJson(reader: JsonReader): UserAddressParam {
        var postalCode: String? = null
        var phone: String? = null
        var address1: String? = null
        var address2: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"postal_code":"123","phone":null} throws at phone, because a JSON null
                // is rejected as soon as it is read rather than later reported as missing.
                0 -> postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "postalCode",
                    "postal_code", reader
                )
                1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phone",
                    "phone", reader
                )
                2 -> address1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address1",
                    "address1", reader
                )
                3 -> address2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "address2",
                    "address2", reader
                )
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing keys are only found after the whole object is read, and they are checked in
        // constructor order, so an object lacking both phone and name reports phone.
        reader.endObject()
        // The transient id is not read from JSON and keeps its default.
        return UserAddressParam(
            postalCode = postalCode
                ?: throw Util.missingProperty("postalCode", "postal_code", reader),
            phone = phone
                ?: throw Util.missingProperty("phone", "phone", reader),
            address1 = address1
                ?: throw Util.missingProperty("address1", "address1", reader),
            address2 = address2
                ?: throw Util.missingProperty("address2", "address2", reader),
            name = name
                ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * All five keys are written, even when a value is an empty string; id is never written.
     */
    override fun toJson(writer: JsonWriter, `value_`: UserAddressParam?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("postal_code")
        stringAdapter.toJson(writer, `value_`.postalCode)
        writer.name("phone")
        stringAdapter.toJson(writer, `value_`.phone)
        writer.name("address1")
        stringAdapter.toJson(writer, `value_`.address1)
        writer.name("address2")
        stringAdapter.toJson(writer, `value_`.address2)
        writer.name("name")
        stringAdapter.toJson(writer, `value_`.name)
        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 for the prefix, 16 for UserAddressParam and 1 for the bracket.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UserAddressParam").append(')')
    }
}
