/*
 * Converts UserLogin to and from JSON with Moshi by reading a JSON object key by key through a
 * fixed name table and writing the same four snake_case keys back out. fromJson collects each
 * field into a local variable and records in a bit mask which of the two integer fields arrived.
 * It then calls either the plain constructor or, when an integer is missing, the reflective
 * default-arguments constructor so UserLogin's own defaults apply. The string and int adapters are
 * fetched from the Moshi instance once at construction and reused in both directions.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "unused")
class UserLoginJsonAdapter constructor(moshi: Moshi) : JsonAdapter<UserLogin>() {

    /**
     * The position of each name here is the index selectName returns, so the when branches 0 to 3
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "email",
        "password",
        "refresh_expires_in",
        "access_expires_in"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "refreshExpiresIn"
    )

    @Volatile
    private var cachedConstructor: Constructor<UserLogin>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(UserLogin)"
    }

    override fun fromJson(reader: JsonReader): UserLogin {
        var result0: String? = null
        var result1: String? = null
        var result2: Int? = 0
        var result3: Int? = 0
        // Bits left set mark properties that were absent, so the default-arguments constructor fills them in.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their value, and a repeated key
            // overwrites the earlier result.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                }
                1 -> {
                    result1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "password",
                        "password",
                        reader
                    )
                }
                2 -> {
                    result2 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "refreshExpiresIn",
                        "refresh_expires_in",
                        reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    result3 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "accessExpiresIn",
                        "access_expires_in",
                        reader
                    )
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 4 and 8 cleared, meaning both integers were read. For example, when
        // only refresh_expires_in is present, mask0 is left at -5, so the reflective branch runs
        // and accessExpiresIn takes its declared default.
        if (mask0 == -13) {
            return UserLogin(
                result0 ?: throw Util.missingProperty("email", "email", reader),
                result1 ?: throw Util.missingProperty("password", "password", reader),
                result2 ?: 0,
                result3 ?: 0
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            return (this.cachedConstructor ?: run {
                // The signature is the four properties, then the int mask, then the marker type,
                // and the trailing null passed to newInstance fills the marker slot.
                val localConstructor = UserLogin::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.cachedConstructor = localConstructor
                localConstructor
            }).newInstance(
                result0 ?: throw Util.missingProperty("email", "email", reader),
                result1 ?: throw Util.missingProperty("password", "password", reader),
                result2,
                result3,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UserLogin?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // Keys are written with the same spelling as the options table, so fromJson can read
            // the output back.
            writer.beginObject()
            writer.name("email")
            stringAdapter.toJson(writer, value_.email)
            writer.name("password")
            stringAdapter.toJson(writer, value_.password)
            writer.name("refresh_expires_in")
            intAdapter.toJson(writer, value_.refreshExpiresIn)
            writer.name("access_expires_in")
            intAdapter.toJson(writer, value_.accessExpiresIn)
            writer.endObject()
        }
    }
}
