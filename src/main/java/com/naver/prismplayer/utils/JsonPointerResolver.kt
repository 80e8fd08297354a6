/*
 * Resolves a slash-separated path against a tree of org.json objects and arrays: parsePath turns
 * the path into a list of keys, then resolve steps through the tree one key at a time.
 */
package com.naver.prismplayer.utils

import com.naver.prismplayer.logger.Logger
import java.util.LinkedList
import org.json.JSONArray
import org.json.JSONObject

object JsonPointerResolver {
    private const val TAG = "JsonPointer"

    /**
     * Gives null for a null root, an unparsable path, a non-numeric array index or a non-container
     * reached while keys remain; the path "/" returns the root itself.
     */
    fun resolve(prefixMap: Any?, path: String): Any? {
        if (prefixMap == null) {
            return null
        }
        var tokens: List<String>? = null
        // Parse failures are logged and leave tokens null, so the let below returns null.
        kotlin.runCatching {
            tokens = parsePath(path)
        }.onFailure {
            Logger.warn(TAG, "Failed to parse path: '$path'", it)
        }
        return tokens?.let { tokens ->
            var current: Any? = prefixMap
            for (token in tokens) {
                when (current) {
                    is JSONObject -> {
                        current = current.opt(token)
                    }
                    is JSONArray -> {
                        // "-" selects the last element; on an empty array this index is -1 and opt
                        // returns null.
                        val position = when (token) {
                            "-" -> -1 + current.length()
                            else -> token.toIntOrNull() ?: return@resolve null
                        }
                        current = current.opt(position)
                    }
                    else -> return@resolve null
                }
            }
            current
        }
    }

    private fun parsePath(path: String): List<String> {
        require(path.startsWith("/")) { "should start with /" }
        if (path == "/") {
            return emptyList()
        }
        return LinkedList<String>().apply {
            // ".." pops the previous key, while "." and empty segments are skipped:
            // "/a/./b/../c//d" gives [a, c, d], and "/.." fails the underflow check.
            path.split('/').forEach {
                when (it) {
                    ".." -> {
                        require(isNotEmpty()) { "stack underflow" }
                        removeLast()
                    }
                    ".", "" -> {
                    }
                    else -> {
                        addLast(it)
                    }
                }
            }
        }
    }
}
