/*
 * Does the same path walk as GsonPointer, but on an org.json JSONObject. Segments are split once
 * at construction, renamed through aliasMap, and missing objects are created as the path is
 * walked.
 */
package com.naver.prismplayer.api.serializer

import org.json.JSONObject

class JSONPointer(pointer: String, private val aliasMap: Map<String, String>? = null) {
    private val tokens: MutableList<String>

    init {
        require(pointer.startsWith("/")) { "A JSON Pointer should start with '/'" }
        tokens = pointer
                .substring(1)
                .split("/")
                .map { aliasMap?.get(it) ?: it }
                .toMutableList()
    }

    fun set(root: JSONObject, value: Any?) {
        if (tokens.isEmpty()) {
            return
        }

        var obj = root
        for (i in 0 until tokens.size - 1) {
            val token = tokens[i]
            if (obj.has(token)) {
                // Throws JSONException when the existing value is not a JSONObject.
                obj = obj.getJSONObject(token)
            } else {
                val tmp = JSONObject()
                obj.put(token, tmp)
                obj = tmp
            }
        }
        // In org.json, putting a null value removes the key instead of storing a null.
        obj.put(tokens[tokens.size - 1], value)
    }
}
