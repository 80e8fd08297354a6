/*
 * Gson deserializer that turns a JSON string into the enum constant with exactly that name,
 * returning null when no constant matches.
 */
package com.naver.prismplayer.api.serializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class EnumSerializer<E : Enum<E>>(private val enumClass: Class<E>) : JsonDeserializer<E> {
    override fun deserialize(jsonElement: JsonElement, type: Type, context: JsonDeserializationContext): E? {
        val json = jsonElement.asString

        enumClass.enumConstants?.forEach {
            // The match is case-sensitive and uses the declared constant name only.
            if (json == it.name) {
                return it
            }
        }

        return null
    }
}
