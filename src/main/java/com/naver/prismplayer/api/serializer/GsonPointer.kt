/*
 * Writes a value into a Gson JsonObject at a slash-separated path, creating missing objects along
 * the way. Segments are split once in the constructor and renamed through aliasMap, so set can be
 * called repeatedly.
 */
package com.naver.prismplayer.api.serializer

import com.google.gson.JsonElement
import com.google.gson.JsonObject

class GsonPointer(pointer: String, private val aliasMap: Map<String, String>? = null) {
    private val tokens: MutableList<String>

    init {
        require(pointer.startsWith("/")) { "A JSON Pointer should start with '/'" }
        tokens = pointer
                .substring(1)
                .split("/")
                .map { aliasMap?.get(it) ?: it }
                .toMutableList()
    }

    fun set(root: JsonObject, value: JsonElement?) {
        if (tokens.isEmpty()) {
            return
        }

        var obj = root
        for (i in 0 until tokens.size - 1) {
            val token = tokens[i]
            if (obj.has(token)) {
                // Throws ClassCastException if an existing segment holds a non-object value.
                obj = obj.getAsJsonObject(token)
            } else {
                val tmp = JsonObject()
                obj.add(token, tmp)
                obj = tmp
            }
        }
        // For example, "/a/b" on an empty root gives {"a":{"b":value}}, and a null value is stored
        // as JsonNull.
        obj.add(tokens.last(), value)
    }

}
