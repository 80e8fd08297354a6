/*
 * Lets Gson write an android Uri as a JSON string and read it back, so a Uri field survives a
 * round trip as text.
 */
package com.naver.prismplayer.api.serializer

import android.net.Uri
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * A Uri as its string form in JSON, both ways.
 */
class UriSerializer : JsonSerializer<Uri>, JsonDeserializer<Uri> {
    override fun serialize(uri: Uri, type: Type, context: JsonSerializationContext): JsonElement =
        JsonPrimitive(uri.toString())

    /**
     * asString fails on a JSON object, and Uri.parse accepts any text without checking it.
     */
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): Uri =
        Uri.parse(jsonElement.asString)
}
