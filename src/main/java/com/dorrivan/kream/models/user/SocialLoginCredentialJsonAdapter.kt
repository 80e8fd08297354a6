/*
 * Converts a SocialLoginCredential to and from a JSON object with snake_case keys, using Moshi.
 * fromJson reads the object once and matches each key by its position in options. It hands each
 * value to a shared string, User or Boolean adapter, skips unknown keys and leaves absent ones
 * null, so any subset of the seven keys gives a credential. toJson writes the same seven keys back
 * in the same fixed order.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

/**
 * [JsonAdapter] for [SocialLoginCredential]
 * */

class SocialLoginCredentialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SocialLoginCredential>() {
    /**
     * Each name's position here is the index that fromJson's when branches test, so reordering or
     * inserting a name means renumbering those branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refresh_token",
        "access_token",
        "user",
        "login_success",
        "email",
        "social_auth_provider",
        "social_auth_uid"
    )

    /**
     * One adapter instance serves all five string fields: both tokens, email and the two social
     * auth fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "refreshToken")

    private val userAdapter: JsonAdapter<User?> =
        moshi.adapter(User::class.java, emptySet(), "user")

    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "loginSuccess")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): SocialLoginCredential {

        var refreshToken: String? = null
        var accessToken: String? = null
        var user: User? = null
        var loginSuccess: Boolean? = null
        var email: String? = null
        var socialAuthProvider: String? = null
        var socialAuthUid: String? = null

        reader.beginObject()
        // No key is required. A key that repeats overwrites its earlier value, and a key that
        // never appears leaves its local null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refreshToken = stringAdapter.fromJson(reader)
                1 -> accessToken = stringAdapter.fromJson(reader)
                2 -> user = userAdapter.fromJson(reader)
                3 -> loginSuccess = booleanAdapter.fromJson(reader)
                4 -> email = stringAdapter.fromJson(reader)
                5 -> socialAuthProvider = stringAdapter.fromJson(reader)
                6 -> socialAuthUid = stringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed as well, or the unknown key's value would be the next
                    // token the loop tries to read as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SocialLoginCredential(
            refreshToken = refreshToken,
            accessToken = accessToken,
            user = user,
            loginSuccess = loginSuccess,
            email = email,
            socialAuthProvider = socialAuthProvider,
            socialAuthUid = socialAuthUid,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: SocialLoginCredential?) {
        // This adapter throws before opening any object; writing a null credential is left to a
        // nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in options order whatever its value, so the output parses back
        // through fromJson.
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("login_success")
        booleanAdapter.toJson(writer, value.loginSuccess)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("social_auth_provider")
        stringAdapter.toJson(writer, value.socialAuthProvider)
        writer.name("social_auth_uid")
        stringAdapter.toJson(writer, value.socialAuthUid)
        writer.endObject()
    }

    /**
     * The capacity 43 is the result's exact length: 21 characters of the prefix, 21 of the class
     * name and one closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("SocialLoginCredential")
        append(')')
    }
}
