/*
 * Serializes DownloadMeta to a JSONObject and then to UTF-8 bytes, the inverse of
 * DownloadMeta.fromBytes. Both directions use the KEY_ constants below, so renaming a key makes
 * that field unreadable in metadata already stored.
 */
package com.naver.prismplayer.offline

import com.naver.prismplayer.contentProtectionToJson
import com.naver.prismplayer.textTrackToJson
import com.naver.prismplayer.utils.putStringOrNull
import com.naver.prismplayer.utils.putUri
import com.naver.prismplayer.utils.toJsonArray
import com.naver.prismplayer.utils.toJsonObject
import org.json.JSONException
import org.json.JSONObject

/**
 * DownloadMeta 클래스 JSON 변환시 참조하는 키
 */
internal const val KEY_URI = "uri"
internal const val KEY_FILE = "file"
internal const val KEY_MD5 = "md5"
internal const val KEY_TITLE = "title"
internal const val KEY_COVER_IMAGE_URI = "coverImageUri"
internal const val KEY_RESOLUTION = "resolution"
internal const val KEY_BITRATE = "bitrate"
internal const val KEY_LICENSE_REQUIRED = "licenseRequired"
internal const val KEY_SECURE_PARAMETERS = "secureParameters"
internal const val KEY_CONTENT_PROTECTIONS = "contentProtections"
internal const val KEY_MEDIA_TEXTS = "mediaTexts"
internal const val KEY_DOWNLOAD_TYPE = "downloadType"
internal const val KEY_MEDIA_SEQUENCE_CACHE_KEY = "mediaSequenceCacheKey"

/**
 * DownloadMeta를 Json UTF-8 바이트 배열로 변환
 */
@Throws(JSONException::class)
internal fun DownloadMeta.toJsonBytes(): ByteArray =
    toJson().toString().toByteArray(Charsets.UTF_8)

/**
 * DownloadMeta를 JSONObject로 변환
 */
@Throws(JSONException::class)
internal fun DownloadMeta.toJson(): JSONObject {
    return JSONObject().apply {
        putUri(KEY_URI, uri)
        // The file is stored as its absolute path and read back with File(path); nullable strings
        // go through putStringOrNull.
        putStringOrNull(KEY_FILE, file?.absolutePath)
        putStringOrNull(KEY_MD5, md5)
        putStringOrNull(KEY_TITLE, title)
        putUri(KEY_COVER_IMAGE_URI, coverImageUri)
        put(KEY_RESOLUTION, resolution)
        put(KEY_BITRATE, bitrate)
        put(KEY_LICENSE_REQUIRED, licenseRequired)
        put(KEY_SECURE_PARAMETERS, secureParameters.toJsonObject())
        // JSONObject.put with a null value removes the key, so a null list is left out and
        // fromBytes reads it back as null through optJSONArray.
        put(KEY_CONTENT_PROTECTIONS, contentProtections?.map { it.contentProtectionToJson() }?.toJsonArray())
        put(KEY_MEDIA_TEXTS, mediaTexts?.map { it.textTrackToJson() }?.toJsonArray())
        // The enum name is stored so that fromBytes can look it up again with
        // DownloadType.fromName.
        put(KEY_DOWNLOAD_TYPE, downloadType.name)
        put(KEY_MEDIA_SEQUENCE_CACHE_KEY, mediaSequenceCacheKey)
    }
}
