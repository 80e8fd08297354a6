/*
 * Reads and writes a SocialLoginParam, with one shared String adapter for its three keys. fromJson
 * clears one bit of mask0 for each key it reads. When all three keys were read it calls the
 * primary constructor. Otherwise it finds, caches and calls the constructor Kotlin generates for
 * default arguments, passing the mask so the unread parameters take their defaults. toJson writes
 * all three keys.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocialLoginParamJsonAdapter(moshi: Moshi) : JsonAdapter<SocialLoginParam>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "identity_token", "code",
        "social_access_token"
    )
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "identityToken")
    @Volatile
    private var constructorRef: Constructor<SocialLoginParam>? = null
    override fun fromJson(reader: JsonReader): SocialLoginParam {
        reader.beginObject()
        var identityToken: String? = null
        var code: String? = null
        var socialToken: String? = null
        // Each cleared bit marks a parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    identityToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    socialToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 1, 2 and 4 stand for the three parameters in order, so with all of them read, -1
        // becomes -8. If only code is read, mask0 is -3: bits 1 and 4 stay set, and those two
        // parameters use their defaults.
        if (mask0 == -8) {
            return SocialLoginParam(identityToken, code, socialToken)
        }
        // Missing parameters fall back to their defaults through the synthetic constructor
        val localConstructor = constructorRef ?: SocialLoginParam::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).apply {
            constructorRef = this
        }
        // The last argument fills the default-constructor marker parameter and is passed as null.
        return localConstructor.newInstance(identityToken, code, socialToken, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: SocialLoginParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identity_token")
        stringAdapter.toJson(writer, value.identityToken)
        writer.name("code")
        stringAdapter.toJson(writer, value.authorizationCode)
        writer.name("social_access_token")
        stringAdapter.toJson(writer, value.socialAccessToken)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("SocialLoginParam").append(')').toString()
    }
}
