/*
 * Holds small predicates on player model types and JSON writers for content protection, encryption
 * parameters and text tracks. The content protection writer uses the key constants of
 * ContentProtectionInfo, so it produces the keys that ContentProtectionInfo.fromJson reads.
 */
package com.naver.prismplayer

import android.util.Base64
import com.naver.prismplayer.utils.putStringOrNull
import com.naver.prismplayer.utils.putUri
import com.naver.prismplayer.utils.toJsonObject
import org.json.JSONException
import org.json.JSONObject

/**
 * True only for NCG and SECURE_VOD; a null receiver gives false.
 */
fun ProtectionSystem?.isSecureSystem() =
        this == ProtectionSystem.NCG || this == ProtectionSystem.SECURE_VOD

/**
 * A null receiver gives false, and the comparison with "GLAD" is case-sensitive.
 */
fun MediaAdRequest?.isGladType() =
        this?.adSystem == "GLAD"

/**
 * True only for the three listed projection types, for example false for any other projection
 * type.
 */
fun MediaDimension.isSphericalProjection() = projectionType in arrayOf(
        MediaProjectionType.PROJECTION_EQUIRECTANGULAR,
        MediaProjectionType.PROJECTION_MESH,
        MediaProjectionType.PROJECTION_CUBE)

@Throws(JSONException::class)
internal fun ContentProtectionInfo.contentProtectionToJson() = JSONObject().also { o ->
    o.putStringOrNull(ContentProtectionInfo.SCHEME_KEY, protectionSystem?.scheme)
    o.putStringOrNull(ContentProtectionInfo.LICENSE_URL_KEY, licenseUrl)
    o.putStringOrNull(ContentProtectionInfo.LICENSE_TOKEN_KEY, licenseToken)
    o.put(ContentProtectionInfo.REQUEST_PROPERTIES_KEY, requestProperties.toJsonObject())
    o.putStringOrNull(ContentProtectionInfo.CA_PATH_KEY, caPath)
    o.putStringOrNull(ContentProtectionInfo.KEY_REQUEST_KEY, keyRequest)
    // NO_WRAP keeps the string on one line. With no initData the key is left out, and fromJson
    // then yields null for it.
    initData?.let { o.put(ContentProtectionInfo.INIT_DATA_KEY, Base64.encodeToString(it, Base64.NO_WRAP)) }
    // JSONObject.put with a null value removes the key, so a missing encryptionParam is left out
    // and fromJson's optJSONObject returns null.
    o.put(ContentProtectionInfo.ENCRYPTION_PARAM_KEY, encryptionParam?.encryptionParamToJson())
    // Always written, so a false value survives a round trip instead of falling back to the true
    // default.
    o.put(ContentProtectionInfo.REQUIRES_SECURE_DECRYPTION_KEY, requiresSecureDecryption)
}

@Throws(JSONException::class)
internal fun EncryptionParam.encryptionParamToJson() = JSONObject().also {
    it.put("methodText", methodValue.text)
    it.put("url", urlValue)
    it.putStringOrNull("keyId", keyIdValue)
    it.putStringOrNull("iv", ivValue)
    it.putStringOrNull("keyFormat", keyFormatValue)
    it.putStringOrNull("keyFormatVersions", keyFormatVersionsValue)
}

@Throws(JSONException::class)
internal fun MediaText.textTrackToJson() = JSONObject().also {
    // id and embedded are written unconditionally, while the optional strings go through
    // putStringOrNull.
    it.put("id", id)
    it.putUri("uri", uri)
    it.putStringOrNull("language", language)
    it.putStringOrNull("country", country)
    it.putStringOrNull("locale", locale)
    it.putStringOrNull("displayName", displayName)
    it.putStringOrNull("type", type)
    it.putStringOrNull("fanName", fanName)
    it.putStringOrNull("subLabel", subLabel)
    it.putStringOrNull("mimeType", mimeType)
    it.put("embedded", embedded)
}
