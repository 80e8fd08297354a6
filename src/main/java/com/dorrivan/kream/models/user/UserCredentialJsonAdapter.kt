/*
 * Converts UserCredential to and from a JSON object with the keys refresh_token, access_token and
 * user. Reading matches each key against a fixed option list, and writing emits the three keys in
 * that same order. The string and User adapters are looked up once in the constructor from the
 * Moshi instance passed in, then reused on every call.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserCredentialJsonAdapter(moshi: Moshi) : JsonAdapter<UserCredential>() {
    /**
     * Each position is the index selectName returns, so this order must match the when branches in
     * fromJson: 0 refresh_token, 1 access_token, 2 user.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "refresh_token",
        "access_token",
        "user"
    )
    /**
     * Serves both token fields, though it is requested under the refreshToken name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "refreshToken"
    )
    private val userAdapter: JsonAdapter<User> = moshi.adapter(
        User::class.java,
        emptySet(),
        "user"
    )

    /**
     * Keys may arrive in any order, and a repeated key overwrites the earlier value. A JSON null
     * for any field throws inside the loop. A key that never appears throws only after endObject,
     * when the constructor arguments are checked.
     */
    override fun fromJson(reader: JsonReader): UserCredential {
        var refreshToken: String? = null
        var accessToken: String? = null
        var user: User? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                1 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "access_token", reader)
                2 -> user = userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserCredential(
            refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token", reader),
            accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            user ?: throw Util.missingProperty("user", "user", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserCredential?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("user")
        userAdapter.toJson(writer, value_.user)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is the exact length of the result: 21 characters of prefix, 14 of class name and 1
        // parenthesis.
        return buildString(36) {
            append("GeneratedJsonAdapter(")
            append("UserCredential")
            append(')')
        }
    }
}
