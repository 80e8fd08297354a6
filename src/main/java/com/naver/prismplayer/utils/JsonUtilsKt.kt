package com.naver.prismplayer.utils

import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

fun JSONObject.getStringList(path: String): List<String>? {
    // Non-string elements are kept through toString, so [1, "a"] gives ["1", "a"].
    return getJsonArray(path)?.mapNotNullValues { it.toStringValue() }
}

fun JSONObject.getString(path: String): String? {
    return getValue(path)?.let { it.toStringValue() }
}

fun Iterable<JSONObject>.toJsonArray(): JSONArray = JSONArray().also { array ->
    forEach { array.put(it) }
}

/**
 * Gives null for a null or empty map, and also when every value is null, because putOpt skips null
 * values and the object stays empty.
 */
fun <V> Map<String, V>?.toJsonObject(): JSONObject? =
    this?.takeIf { it.isNotEmpty() }?.let { source ->
        JSONObject().also { json ->
            source.forEach { json.putOpt(it.key, it.value) }
        }.takeIf { it.length() > 0 }
    }


fun JSONArray.getJsonArrayAt(path: String): JSONArray? {
    return getValue(path) as? JSONArray
}

fun JSONObject.getJsonArray(path: String): JSONArray? {
    return getValue(path) as? JSONArray
}

fun JSONObject.getBoolean(path: String): Boolean? {
    return getValue(path)?.let { it.toBoolean() }
}

fun JSONObject.getDoubleOrNull(path: String): Double? {
    return getValue(path)?.let { it.toDouble() }
}

fun JSONObject.getFloat(path: String): Float? {
    return getDoubleOrNull(path)?.toFloat()
}

inline fun JSONArray.forEachValue(action: (Any) -> Unit) {
    for (i in 0 until length()) {
        action(get(i))
    }
}

inline fun JSONObject.forEachEntry(action: (String, Any) -> Unit) {
    for (key in keys()) {
        action(key, get(key))
    }
}

inline fun JSONArray.forEachIndexed(action: (Int, Any) -> Unit) {
    for (i in 0 until length()) {
        action(i, get(i))
    }
}

/**
 * Unlike the path getters, this throws when the key is missing or its value is not numeric.
 */
fun JSONObject.getFloatPrimitive(name: String): Float = getDouble(name).toFloat()

// A path containing '/' is resolved as a JSON pointer, otherwise it is an index.
fun JSONArray.getValue(path: String): Any? {
    return if (path.contains("/")) {
        JsonPointerResolver.resolve(this, path)
    } else {
        // A non-numeric path such as "x" gives null, and opt also gives null for an index out of
        // range.
        path.toIntOrNull()?.let {
            opt(it)
        }
    }
}

// A path containing '/' is resolved as a JSON pointer, otherwise it is a key.
fun JSONObject.getValue(path: String): Any? {
    return if (path.contains("/")) {
        JsonPointerResolver.resolve(this, path)
    } else {
        opt(path)
    }
}

fun JSONObject.getOptionalString(name: String): String? {
    return optString(name, null)
}

fun JSONObject.getInteger(path: String): Int? {
    return getValue(path)?.let { it.toInteger() }
}


fun Any?.toBoolean(): Boolean? {
    return when (this) {
        is Boolean -> this
        is String -> when {
            // The match ignores case, so "TRUE" gives true; any other string, such as "1", gives
            // null.
            equals("true", true) -> true
            equals("false", true) -> false
            else -> null
        }
        else -> null
    }
}

fun Any?.toDouble(): Double? {
    return when (this) {
        is Double -> this
        is Number -> toDouble()
        is String -> toDoubleOrNull()
        else -> null
    }
}

/**
 * Other numbers are truncated, so 2.9 gives 2, but the string "2.9" fails toIntOrNull and gives
 * null.
 */
fun Any?.toInteger(): Int? {
    return when (this) {
        is Int -> this
        is Number -> toInt()
        is String -> toIntOrNull()
        else -> null
    }
}

fun Any?.toLong(): Long? {
    return when (this) {
        is Long -> this
        is Number -> toLong()
        is String -> toLongOrNull()
        else -> null
    }
}

fun Any?.toStringValue(): String? {
    return this as? String ?: this?.toString()
}

fun JSONObject.getLong(path: String): Long? {
    return getValue(path)?.let { it.toLong() }
}


inline fun <R> JSONArray.mapValues(transform: (Any) -> R): List<R> {
    val destination = ArrayList<R>(length())
    forEachValue {
        destination.add(transform(it))
    }
    return destination
}

inline fun <R> JSONArray.mapNotNullValues(transform: (Any) -> R?): List<R> {
    // Elements whose transform returns null are skipped, so the list can be shorter than the
    // array.
    val destination = ArrayList<R>(length())
    forEachValue {
        val target = transform(it)
        if (target != null) {
            destination.add(target)
        }
    }
    return destination
}

fun JSONObject.getJsonObjectList(path: String): List<JSONObject>? {
    return getJsonArray(path)?.mapNotNullValues { it as? JSONObject }
}


fun JSONArray.getJsonObjectAt(path: String): JSONObject? {
    return getValue(path) as? JSONObject
}

fun JSONObject.getJsonObject(path: String): JSONObject? {
    return getValue(path) as? JSONObject
}


fun JSONObject.putStringOrNull(key: String, value: String?) {
    // An empty string becomes null here, so put removes the key rather than storing "".
    put(key, value?.takeIf { it.isNotEmpty() })
}

fun JSONObject.putUri(key: String, uri: Uri?) {
    put(key, uri?.takeIf { it != Uri.EMPTY }?.toString())
}
