package com.naver.prismplayer.security

import java.security.MessageDigest

/**
 * Written from its caller (OfflineStorage): a stable name for a cached file, derived from an id or
 * a URI (the SHA-256 of its UTF-8 bytes, in lower-case hex).
 */
object Hashing {
    fun hash(value: String): String =
        MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8)).toHex()
}

internal fun ByteArray.toHex(): String = joinToString("") { "%02x".format(it) }
