/*
 * Builds query strings through QueryBuilder and splits them back into ordered key/value pairs,
 * without decoding.
 */
package com.naver.prismplayer.utils

import kotlin.text.indexOf

inline fun buildQuery(builderAction: QueryBuilder.() -> Unit): String {
    return QueryBuilder().apply(builderAction).toString()
}

fun parseQuery(query: String): List<Pair<String, String>> {
    val q = query.trimStart { it.isWhitespace() || it == '?' }
    var offset = 0
    var key = ""
    val params = mutableListOf<Pair<String, String>>()
    while (true) {
        // A segment without '=' merges into the next key: "a=1&b&c=2" yields (a, 1) and (b&c, 2).
        // Parsing stops when no '=' remains.
        val equalPosition = q.indexOf('=', offset)
        if (equalPosition < 0) break
        key = q.substring(offset, equalPosition)
        offset = equalPosition + 1

        val valueEndPosition = q.indexOf('&', offset)
        if (valueEndPosition < 0) {
            params.add(key to q.substring(offset))
            break
        } else {
            params.add(key to q.substring(offset, valueEndPosition))
            offset = valueEndPosition + 1
        }
    }
    return params
}
