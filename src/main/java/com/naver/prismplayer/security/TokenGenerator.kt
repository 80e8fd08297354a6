package com.naver.prismplayer.security

/**
 * The SMP token that api/live/LiveCloud.generateSmpToken asks for, from the map it passes
 * (token_name, window_seconds, acl, key, salt). Written from that caller. It holds no key: the key
 * and salt come only from the map (the native library, absent in this build), and nothing in the
 * tree gives the token's form, so generate fails; with a field missing it names the field. The
 * caller logs the failure and leaves the SMP protection out.
 */
object TokenGenerator {
    fun generate(map: Map<String, String?>): String {
        val missing = listOf("token_name", "window_seconds", "acl", "key", "salt").filter { map[it].isNullOrEmpty() }
        if (missing.isNotEmpty()) {
            throw IllegalArgumentException("SMP token fields missing: $missing")
        }
        throw UnsupportedOperationException("SMP token form is not available in this build")
    }
}
