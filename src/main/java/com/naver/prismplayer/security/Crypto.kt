/*
 * Decrypts and encrypts data with settings read once from native support through the running
 * PrismPlayer instance. The three fetched strings supply the cipher transformation, the key bytes
 * and the IV bytes. Each call builds a new Cipher under the AES key algorithm. Failures inside
 * cipher setup or processing become null instead of exceptions, and the Base64 helpers add an
 * encoding layer on top of the byte methods.
 */
package com.naver.prismplayer.security

import android.util.Base64
import com.naver.prismplayer.nativesupport.NativeSupport
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.isPrintableAscii
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object Crypto {

    /**
     * First access requires an initialized PrismPlayer; the strings are then cached for the life
     * of the process.
     */
    val secret: Array<String> by lazy {
        val context = PrismPlayer.requireInstance().application
        arrayOf(
            NativeSupport.getKey(context, 7),
            NativeSupport.getKey(context, 8),
            NativeSupport.getKey(context, 9)
        )
    }
    val transformation: String by lazy { secret[0] }
    /**
     * The key size is the UTF-8 byte length of the string; a length AES rejects makes init throw,
     * and callers then see null.
     */
    val keySpec: ByteArray by lazy { secret[1].toByteArray(Charsets.UTF_8) }
    val ivSpec: ByteArray by lazy { secret[2].toByteArray(Charsets.UTF_8) }

    fun decryptString(value: String): ByteArray? {
        return decryptBytes(value.toByteArray(Charsets.UTF_8))
    }

    /**
     * offset and length select a slice of value; by default the whole array is used.
     */
    fun decryptBytes(value: ByteArray, offset: Int = 0, length: Int = value.size): ByteArray? {
        return runCatching {
            Cipher.getInstance(transformation)
                .apply {
                    init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(keySpec, "AES"),
                        IvParameterSpec(ivSpec)
                    )
                }.doFinal(value, offset, length)
        }.getOrNull()
    }

    fun decryptBase64(base64: String, flags: Int = android.util.Base64.NO_WRAP, force: Boolean = false): String? {
        // Input that is not printable ASCII returns null unless force is set. An exception from
        // Base64.decode is thrown outside runCatching, so it propagates instead of turning into
        // null.
        if (force || base64.isPrintableAscii()) {
            return decryptBytes(android.util.Base64.decode(base64, flags))
                ?.run {
                    runCatching {
                        // String(this) uses the platform default charset, which is UTF-8 on
                        // Android.
                        String(this)
                    }.getOrNull()
                }
        }
        return null
    }

    fun encryptString(value: String): ByteArray? {
        return encryptBytes(value.toByteArray(Charsets.UTF_8))
    }

    fun encryptBytes(value: ByteArray): ByteArray? {
        return runCatching {
            Cipher.getInstance(transformation)
                .apply {
                    init(
                        Cipher.ENCRYPT_MODE,
                        SecretKeySpec(keySpec, "AES"),
                        IvParameterSpec(ivSpec)
                    )
                }.doFinal(value)
        }.getOrNull()
    }

    fun encryptToBase64(value: String, flags: Int = android.util.Base64.NO_WRAP): String? {
        // Returns null when encryption fails. The default NO_WRAP flag yields one line without
        // line breaks.
        return encryptString(value)?.run {
            android.util.Base64.encodeToString(this, flags)
        }
    }
}
