/*
 * Describes the encryption settings of a stream (method, key URL, key ID, IV and key format
 * fields) and builds them from a JSON object whose field names are the constants in the companion.
 */
package com.naver.prismplayer

import com.naver.prismplayer.utils.getOptionalString
import org.json.JSONObject

data class EncryptionParam(
        val methodValue: EncryptionMethod,
        val urlValue: String,
        val keyIdValue: String? = null,
        val ivValue: String? = null,
        val keyFormatValue: String? = null,
        val keyFormatVersionsValue: String? = null) {

    companion object {
        const val METHOD_TEXT_KEY = "methodText"
        const val URL_KEY = "url"
        const val KEY_ID_KEY = "keyId"
        const val IV_KEY = "iv"
        const val KEY_FORMAT_KEY = "keyFormat"
        const val KEY_FORMAT_VERSIONS_KEY = "keyFormatVersions"

        /**
         * A missing method text or URL becomes an empty string through optString, while the
         * optional fields go through getOptionalString; any exception thrown while building is
         * caught and null is returned instead.
         */
        fun parse(json: JSONObject): EncryptionParam? {
            return kotlin.runCatching {
                EncryptionParam(
                        EncryptionMethod.fromText(json.optString(METHOD_TEXT_KEY)),
                        json.optString(URL_KEY),
                        json.getOptionalString(KEY_ID_KEY),
                        json.getOptionalString(IV_KEY),
                        json.getOptionalString(KEY_FORMAT_KEY),
                        json.getOptionalString(KEY_FORMAT_VERSIONS_KEY)
                )
            }.getOrNull()
        }
    }
}
