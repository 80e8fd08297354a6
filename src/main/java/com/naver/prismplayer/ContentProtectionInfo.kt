/*
 * Holds the DRM and key settings that protected playback needs, and reads them from a JSON object
 * whose key names are the companion constants. fromJson reads each key in turn and decodes
 * initData from Base64. It returns null for a null object or for any exception thrown while
 * parsing. contentProtectionToJson in MediaJsonKt writes the same keys back. equals and hashCode
 * are written by hand so that the initData array compares by content, and both leave out
 * licenseToken and encryptionParam, so two values that differ only there are equal.
 */
package com.naver.prismplayer

import android.util.Base64
import com.naver.prismplayer.utils.getOptionalString
import java.util.Arrays
import org.json.JSONObject

data class ContentProtectionInfo(
        /** ProtectionSystem 타입 */
        val protectionSystem: ProtectionSystem? = null,
        /** DRM 라이센스 획득 URL */
        val licenseUrl: String? = null,
        /** 라이선스 토큰 */
        val licenseToken: String? = null,
        /** 요청 시 사용할 extra HTTP headers */
        val requestProperties: Map<String, String>? = null,
        /** 보안 인증서 주소 */
        val caPath: String? = null,
        /** 라이선스 요청시 필요한 정보 */
        val keyRequest: String? = null,
        /** Drm초기화를 위한 데이터 */
        val initData: ByteArray? = null,
        val encryptionParam: EncryptionParam? = null,
        /** secure decryption 적용 여부 */
        val requiresSecureDecryption: Boolean = true
) {
    // licenseToken, encryptionParam 은 비교하지 않는다
    override fun equals(other: Any?): Boolean {
        // The type check comes first, so null and any other type return false before the identity
        // shortcut is reached.
        if (other !is ContentProtectionInfo) return false
        if (other === this) return true
        // Arrays.equals makes two separate initData arrays with the same bytes equal; the
        // generated data-class equals would compare the array references instead.
        return protectionSystem == other.protectionSystem &&
                licenseUrl == other.licenseUrl &&
                requestProperties == other.requestProperties &&
                caPath == other.caPath &&
                keyRequest == other.keyRequest &&
                Arrays.equals(initData, other.initData) &&
                requiresSecureDecryption == other.requiresSecureDecryption
    }

    /**
     * Folds exactly the fields that equals compares, with 31 as the multiplier and 0 for each null
     * field, so equal objects always hash equally; adding licenseToken or encryptionParam here
     * would break that rule.
     */
    override fun hashCode(): Int {
        var result = protectionSystem?.hashCode() ?: 0
        result = 31 * result + (licenseUrl?.hashCode() ?: 0)
        result = 31 * result + (requestProperties?.hashCode() ?: 0)
        result = 31 * result + (caPath?.hashCode() ?: 0)
        result = 31 * result + (keyRequest?.hashCode() ?: 0)
        result = 31 * result + (initData?.contentHashCode() ?: 0)
        result = 31 * result + requiresSecureDecryption.hashCode()
        return result
    }

    override fun toString(): String {
        // Lists every field, including the two that equals ignores, and prints initData element by
        // element rather than as an array identity.
        return "ContentProtection(" +
                "protectionSystem=$protectionSystem, " +
                "licenseUrl=$licenseUrl, " +
                "licenseToken=$licenseToken, " +
                "requestProperties=$requestProperties, " +
                "caPath=$caPath, " +
                "keyRequest=$keyRequest, " +
                "initData=${Arrays.toString(initData)}, " +
                "encryptionParam=$encryptionParam, " +
                "requiresSecureDecryption=$requiresSecureDecryption" +
                ")"
    }

    companion object {
        /**
         * These names are the JSON format shared by fromJson and contentProtectionToJson, so
         * renaming one changes what both sides read and write.
         */
        const val SCHEME_KEY = "protectionSystemScheme"
        const val LICENSE_URL_KEY = "licenseUrl"
        const val LICENSE_TOKEN_KEY = "licenseToken"
        const val REQUEST_PROPERTIES_KEY = "requestProperties"
        const val CA_PATH_KEY = "caPath"
        const val KEY_REQUEST_KEY = "keyRequest"
        const val INIT_DATA_KEY = "initData"
        const val ENCRYPTION_PARAM_KEY = "encryptionParam"
        const val REQUIRES_SECURE_DECRYPTION_KEY = "requiresSecureDecryption"

        /**
         * Because of runCatching, a single failing step, such as Base64.decode rejecting bad
         * input, makes the whole result null instead of a partly filled object. The inline return
         * on a null json leaves fromJson directly.
         */
        internal fun fromJson(json: JSONObject?): ContentProtectionInfo? = runCatching {
            json ?: return null
            // optString never yields null, so fromScheme receives a string even when the key is
            // missing.
            val protectionSystem = ProtectionSystem.fromScheme(json.optString(SCHEME_KEY))
            val licenseUrl = json.getOptionalString(LICENSE_URL_KEY)
            val licenseToken = json.getOptionalString(LICENSE_TOKEN_KEY)
            // A missing key or a non-object value gives null; each header value goes through
            // optString, so non-string values arrive in their string form.
            val requestProperties = json.optJSONObject(REQUEST_PROPERTIES_KEY)?.run {
                keys().asSequence().associate { it to optString(it) }
            }
            val caPath = json.getOptionalString(CA_PATH_KEY)
            val keyRequest = json.getOptionalString(KEY_REQUEST_KEY)
            // DEFAULT decoding accepts the NO_WRAP output that the writer produces.
            val initData = json.getOptionalString(INIT_DATA_KEY)?.let {
                Base64.decode(it, Base64.DEFAULT)
            }
            val encryptionParam = json.optJSONObject(ENCRYPTION_PARAM_KEY)?.let {
                EncryptionParam.parse(it)
            }
            // A missing key gives true, the same as the constructor default.
            val requiresSecureDecryption = json.optBoolean(REQUIRES_SECURE_DECRYPTION_KEY, true)
            ContentProtectionInfo(protectionSystem = protectionSystem,
                    licenseUrl = licenseUrl,
                    licenseToken = licenseToken,
                    requestProperties = requestProperties,
                    caPath = caPath,
                    keyRequest = keyRequest,
                    initData = initData,
                    encryptionParam = encryptionParam,
                    requiresSecureDecryption = requiresSecureDecryption)
        }.getOrNull()
    }
}
