/*
 * Converts recursively between org.json trees and plain Kotlin maps and lists, in both directions.
 * unwrap and toList/toMap call each other to walk a parsed JSONObject or JSONArray down to its
 * leaves. wrap and toJsonArray/toJsonObject do the same for Kotlin collections. toNestedMap is a
 * one-level variant that keeps only object-valued entries.
 */
package json

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/**
 * json -> kotlin
 */
internal fun unwrap(o: Any?): Any? {
    var result = o
    // Besides unpacking containers, BigDecimal numbers become Double and the JSONObject.NULL
    // sentinel becomes Kotlin null, so callers never see org.json types.
    when (result) {
        is JSONObject -> return result.toMap()
        is JSONArray -> return result.toList()
        is BigDecimal -> return result.toDouble()
        else -> return if (result == JSONObject.NULL) {
            null
        } else {
            result
        }
    }
}

/**
 * kotlin -> json
 */
internal fun wrap(o: Any?): Any? {
    var result = o
    when (result) {
        is Map<*, *> -> return result.toJsonObject()
        is List<*> -> return result.toJsonArray()
        else -> return result
    }
}

internal fun List<*>?.toJsonArray(): JSONArray? {
    // A null receiver gives null, not an empty array.
    this ?: return null
    val destination = JSONArray()
    for (item in this) {
        destination.put(wrap(item))
    }
    return  destination
}

internal fun Map<*, *>?.toJsonObject(): JSONObject? {
    this ?: return null
    val destination = JSONObject()
    for ((key, value) in this) {
        // Keys that are not strings are dropped, e.g. mapOf(1 to "a", "b" to 2) becomes {"b":2}.
        if (key is String) {
            destination.put(key, wrap(value))
        } else {
            continue
        }
    }
    return destination
}

internal fun JSONArray.toList(): List<Any?> {
    val result: MutableList<Any?> = mutableListOf()

    val length = this.length()

    // The guard keeps an empty array from reading element 0. Index is raised before get, so length
    // 3 reads 0, 1, 2 and stops when index reaches 3.
    if (length > 0) {
        var index = 0

        while (true) {
            ++index
            result.add(unwrap(this.get(index - 1)))
            if (index >= length) {
                break
            }
        }
    }

    return result
}

internal fun JSONObject.toMap(): Map<String, Any?> {
    val result: MutableMap<String, Any?> = mutableMapOf()
    val iterator = this.keys()

    while (iterator.hasNext()) {
        val elem = iterator.next()

        result[elem] = unwrap(this[elem])
    }

    return result
}

internal fun JSONObject.toNestedMap(): Map<String, Map<String, Any?>> {
    val result: MutableMap<String, Map<String, Any?>> = mutableMapOf()
    val iterator = this.keys()

    while (iterator.hasNext()) {
        val elem = iterator.next()
        // Only object values keep content: {"a":{"x":1},"b":5} gives {a={x=1}, b={}}, and arrays
        // or NULL also become empty maps.
        when (this[elem]) {
            is JSONObject -> result[elem] = (this[elem] as JSONObject).toMap()
            is JSONArray -> result[elem] = emptyMap()
            JSONObject.NULL -> result[elem] = emptyMap()
            else -> result[elem] = emptyMap()
        }

    }

    return result
}
