/*
 * Produces random transaction IDs from 16 SecureRandom bytes, encoded as URL-safe, unpadded Base64
 * of 22 characters.
 */
package com.naver.prismplayer.analytics

import android.util.Base64
import java.security.SecureRandom

private val random = SecureRandom()
/**
 * This is resolved once; a LinkageError caches null, so every later call takes the fallback.
 */
private val encoderLazy = lazy<java.util.Base64.Encoder?> {
    try {
        java.util.Base64.getUrlEncoder().withoutPadding()
    } catch (e: LinkageError) {
        null
    }
}

// Prefers java.util.Base64; falls back to android.util.Base64 with the same URL-safe, unpadded output.
internal fun createTransactionId(): String =
    createEncodedId() ?: createFallbackId()

private fun createFallbackId(): String =
    synchronized(random) {
        val idBytes = ByteArray(16)
        random.nextBytes(idBytes)
        Base64.encodeToString(
            idBytes,
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        )
    }

private fun createEncodedId(): String? =
    synchronized(random) {
        val idBytes = ByteArray(16)
        random.nextBytes(idBytes)
        getEncoder()?.encodeToString(idBytes)
    }

private fun getEncoder() = encoderLazy.value
