/*
 * Builds a URL query string in a StringBuilder and exposes the text as a CharSequence. Every
 * append path ends in appendRaw, which rejects an empty key and always leaves a trailing '&'.
 * toString drops that final '&'. The conditional appends return whether they wrote a pair.
 */
package com.naver.prismplayer.utils

import java.net.URLEncoder

class QueryBuilder : CharSequence {
    private val buffer = StringBuilder()

    override fun get(index: Int): Char = buffer[index]
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        buffer.subSequence(startIndex, endIndex)

    override val length: Int get() = buffer.length

    fun clear() {
        buffer.clear()
    }

    fun appendEncoded(key: String, value: Any) {
        // Both parts are form-encoded as UTF-8, so a space becomes '+' and '&' becomes %26.
        appendRaw(URLEncoder.encode(requireNonEmpty(key), "UTF-8"),
            URLEncoder.encode(value.toString(), "UTF-8"))
    }

    fun appendRaw(key: String, value: Any) {
        // Nothing is escaped here, so the key and value must already be encoded.
        buffer.append(requireNonEmpty(key)).append('=').append(value).append('&')
    }

    fun <T> appendIf(key: String, value: T, predicate: (T) -> Boolean): Boolean {
        return if (predicate(value)) {
            appendEncoded(key, value as Any)
            true
        } else {
            false
        }
    }

    fun appendIfNotEmpty(key: String, value: CharSequence?): Boolean {
        // Unlike the other appends, this one skips an empty key instead of throwing.
        return if (key.isNotEmpty() && !value.isNullOrEmpty()) {
            appendEncoded(key, value)
            true
        } else {
            false
        }
    }

    fun appendIfNotNull(key: String, value: Any?): Boolean {
        return if (value != null) {
            appendEncoded(key, value)
            true
        } else {
            false
        }
    }

    private fun requireNonEmpty(key: String, name: String = "key") = key.apply {
        require(isNotEmpty()) { "'$name' must not be empty." }
    }

    /**
     * With a=1 and b=2 appended, the buffer holds a=1&b=2&, which is returned as a=1&b=2.
     */
    override fun toString(): String =
        when (buffer.lastOrNull()) {
            null -> ""
            '&' -> subSequence(0, length - 1).toString()
            else -> buffer.toString()
        }

}
