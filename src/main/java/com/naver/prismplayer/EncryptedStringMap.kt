/*
 * Wraps another string map so that values, and keys too when encryptKeys is true, are stored
 * encrypted and read back decrypted. Writes pass through encrypt before reaching baseMap, reads
 * pass through decrypt, and entries decrypts each stored pair. If encryption fails, the plain text
 * is stored instead. Decrypt returns any string that lacks the prefix or fails to decrypt
 * unchanged, so such entries still read back.
 */
package com.naver.prismplayer

import android.util.Base64
import com.naver.prismplayer.security.Crypto
import com.naver.prismplayer.utils.PairMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptedStringMap(
        private val baseMap: PairMap<String, String>,
        val encryptKeys: Boolean = true
) : PairMap<String, String> {

    companion object Codec {
        // Encrypted values carry a "@@@" prefix; anything else is returned unchanged.
        fun decrypt(s: String): String = if (!s.startsWith("@@@")) s else runCatching {
            val secret = Crypto.secret
            // The cipher transformation, key bytes and IV bytes are taken from the first three
            // elements of Crypto.secret, with the key used as AES.
            val cipher = Cipher.getInstance(secret[0])
            cipher.init(
                    Cipher.DECRYPT_MODE,
                    SecretKeySpec(secret[1].toByteArray(), "AES"),
                    IvParameterSpec(secret[2].toByteArray())
            )
            // Drops the three-character prefix before Base64-decoding; any exception along the way
            // makes the original string the result.
            String(cipher.doFinal(Base64.decode(s.substring(3), Base64.DEFAULT)))
        }.getOrElse { s }

        fun encrypt(s: String): String = runCatching {
            val secret = Crypto.secret
            val cipher = Cipher.getInstance(secret[0])
            cipher.init(
                    Cipher.ENCRYPT_MODE,
                    SecretKeySpec(secret[1].toByteArray(), "AES"),
                    IvParameterSpec(secret[2].toByteArray())
            )
            "@@@" + Base64.encodeToString(cipher.doFinal(s.toByteArray()), Base64.DEFAULT)
        }.getOrElse { s }
    }

    /**
     * Finding an entry depends on encrypt(key) giving the same string it gave when the key was
     * put; a missing key yields null without any decryption.
     */
    override fun get(key: String): String? =
            baseMap[if (encryptKeys) encrypt(key) else key]?.let {
                decrypt(it)
            }

    override fun put(key: String, value: String?) {
        baseMap.put(if (encryptKeys) encrypt(key) else key, value?.let {
            encrypt(it)
        })
    }

    override fun clear() {
        baseMap.clear()
    }

    override fun entries(): List<Pair<String, String?>> = baseMap.entries().map {
        (if (encryptKeys) decrypt(it.first) else it.first) to it.second?.let { decrypt(it) }
    }
}
