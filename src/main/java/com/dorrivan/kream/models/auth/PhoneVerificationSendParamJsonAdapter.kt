/*
 * Converts PhoneVerificationSendParam to and from JSON while keeping the Kotlin constructor
 * defaults. fromJson records which defaulted parameters appeared by clearing bits in an int mask.
 * If all of them appeared, it calls the primary constructor. Otherwise it calls the synthetic
 * constructor that takes the mask plus a marker, found by reflection once and cached in
 * constructorRef. toJson always writes all five keys in declaration order.
 */
package com.dorrivan.kream.models.auth

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PhoneVerificationSendParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneVerificationSendParam>() {
    @Volatile
    private var constructorRef: Constructor<PhoneVerificationSendParam>? = null

    private val options: JsonReader.Options = JsonReader.Options.of(
            "phone", "check_existing_user", "skip_sending_for_testing", "phone_verification_id",
            "hashKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "phone")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "checkExistingUser")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "phoneVerificationId")

    /**
     * The capacity 48 is 22 characters of fixed text plus the 26-character class name.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("PhoneVerificationSendParam").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): PhoneVerificationSendParam {
        var phone: String? = null
        // The false placeholders are not the defaults. While bit 0x2 or 0x4 stays set, the
        // defaults constructor ignores the passed false and uses the declared default, so
        // checkExistingUser still comes out true.
        var checkExistingUser: Boolean? = false
        var skipSendingForTesting: Boolean? = false
        var phoneVerificationId: String? = null
        var hashKey: String? = null
        // Each defaulted parameter read from JSON clears its bit; bits left set use the constructor default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                //Parse fields as they are found and set them in the corresponding
                // component.
                0 -> {
                    // phone has no default and no mask bit. A JSON null throws here, while a
                    // missing key throws only when the object is built.
                    phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
                            reader)
                }
                1 -> {
                    checkExistingUser = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "checkExistingUser", "check_existing_user", reader)
                    // Bit 0x2 is constructor parameter index 1; likewise 0x4 is index 2 and 0x10
                    // is index 4.
                    mask = mask and 0x2.inv()
                }
                //Parse fields as they are found and set them in the corresponding
                // component.
                2 -> {
                    skipSendingForTesting = booleanAdapter.fromJson(
                            reader) ?: throw Util.unexpectedNull("skipSendingForTesting",
                            "skip_sending_for_testing", reader)
                    mask = mask and 0x4.inv()
                }
                //Parse fields as they are found and set them in the corresponding
                // component.
                3 -> phoneVerificationId = nullableStringAdapter.fromJson(reader)
                //Parse fields as they are found and set them in the corresponding
                // component.
                4 -> {
                    // An explicit JSON null still clears bit 0x10, so the null is passed on as
                    // read rather than replaced by the default.
                    hashKey = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every defaulted parameter was present, so the primary constructor suffices.
        if (mask == -23) {
            // Clearing 0x2, 0x4 and 0x10 from -1 leaves ~0x16, which is -23. The Boolean casts
            // hold because each of those keys either stored a non-null value or threw.
            return PhoneVerificationSendParam(
                    phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
                    checkExistingUser = checkExistingUser as Boolean,
                    skipSendingForTesting = skipSendingForTesting as Boolean,
                    phoneVerificationId = phoneVerificationId, hashKey = hashKey
            )
        }
        // Otherwise go through the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<PhoneVerificationSendParam> = constructorRef
                ?: PhoneVerificationSendParam::class.java.getDeclaredConstructor(String::class.java,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
        // With JSON {"phone":"5"}, mask stays -1, so the result has checkExistingUser true,
        // skipSendingForTesting false and hashKey null. The trailing null fills the marker
        // parameter slot.
        return localConstructor.newInstance(
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                checkExistingUser,
                skipSendingForTesting,
                phoneVerificationId,
                hashKey,
                mask,
                null
        )
    }

    /**
     * "hashKey" is written in camelCase, unlike the other keys, to match the name fromJson
     * expects, so output read back by this adapter keeps every field.
     */
    override fun toJson(writer: JsonWriter, value_: PhoneVerificationSendParam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("check_existing_user")
        booleanAdapter.toJson(writer, value_.checkExistingUser)
        writer.name("skip_sending_for_testing")
        booleanAdapter.toJson(writer, value_.skipSendingForTesting)
        writer.name("phone_verification_id")
        // The nullable adapter lets a null phoneVerificationId or hashKey reach the writer without
        // throwing, unlike stringAdapter.
        nullableStringAdapter.toJson(writer, value_.phoneVerificationId)
        writer.name("hashKey")
        nullableStringAdapter.toJson(writer, value_.hashKey)
        writer.endObject()
    }
}
