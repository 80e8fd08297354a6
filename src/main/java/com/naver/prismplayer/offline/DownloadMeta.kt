/*
 * Holds the metadata stored for one offline download and rebuilds it from the UTF-8 JSON bytes
 * that toJsonBytes writes, using the same KEY_ constants. When downloadType is not given, the
 * constructor works it out from contentProtections first and falls back to the protocol detected
 * from uri. Reading never throws: any parse or construction failure yields null.
 */
package com.naver.prismplayer.offline

import android.net.Uri
import com.naver.prismplayer.ContentProtectionInfo
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.utils.getOptionalString
import org.json.JSONObject
import java.io.File

/**
 * The downloadType default is computed at construction, so building without a matching protection
 * from a uri whose protocol is SS or UNKNOWN throws UnsupportedOperationException.
 */
data class DownloadMeta(
    val uri: Uri,
    val file: File? = null,
    val md5: String? = null,
    val title: String? = null,
    val coverImageUri: Uri = Uri.EMPTY,
    val resolution: Int = 0,
    val bitrate: Int = -1,
    val licenseRequired: Boolean = true,
    val secureParameters: Map<String, String>? = null,
    val contentProtections: List<ContentProtectionInfo>? = null,
    val mediaTexts: List<MediaText>? = null,
    val downloadType: DownloadType = contentProtections?.fromProtections()
        ?: MediaStreamProtocol.fromUri(uri).fromProtocol(),
    val mediaSequenceCacheKey: Boolean = false
) {
    companion object {
        const val TAG = "DownloadMeta"

        /**
         * Missing keys fall back to the constructor defaults, for example no bitrate key gives -1
         * and no licenseRequired key gives true, and a missing uri gives Uri.EMPTY rather than
         * failing.
         */
        fun fromBytes(bytes: ByteArray): DownloadMeta? {
            // runCatching turns malformed JSON, a wrong value type, or any exception from fromJson
            // or fromName into a null result.
            return runCatching {
                val jsonObject = JSONObject(String(bytes, Charsets.UTF_8))
                val uri = jsonObject.getOptionalString(KEY_URI)?.let { Uri.parse(it) } ?: Uri.EMPTY
                val file = jsonObject.getOptionalString(KEY_FILE)?.let { File(it) }
                val md5 = jsonObject.getOptionalString(KEY_MD5)
                val title = jsonObject.getOptionalString(KEY_TITLE)
                val coverImageUri =
                    jsonObject.getOptionalString(KEY_COVER_IMAGE_URI)?.let { Uri.parse(it) }
                        ?: Uri.EMPTY
                val resolution = jsonObject.optInt(KEY_RESOLUTION, 0)
                val bitrate = jsonObject.optInt(KEY_BITRATE, -1)
                val licenseRequired = jsonObject.optBoolean(KEY_LICENSE_REQUIRED, true)
                val secureParameters = jsonObject.optJSONObject(KEY_SECURE_PARAMETERS)?.let {
                    mutableMapOf<String, String>().apply {
                        // Each value is read with optString, so a non-string value such as a
                        // number is kept in its string form.
                        it.keys().forEach { key ->
                            put(key, it.optString(key))
                        }
                    }
                }
                val contentProtections =
                    jsonObject.optJSONArray(KEY_CONTENT_PROTECTIONS)?.let { array ->
                        (0 until array.length()).mapNotNull {
                            // An element that is not a JSONObject is passed as null; mapNotNull
                            // drops every null result, so only parsed entries remain.
                            ContentProtectionInfo.fromJson(array[it] as? JSONObject)
                        }
                    }
                val mediaTexts = jsonObject.optJSONArray(KEY_MEDIA_TEXTS)?.let { array ->
                    (0 until array.length()).mapNotNull {
                        MediaText.fromJson(array[it] as? JSONObject)
                    }
                }
                // downloadType is passed explicitly, so the constructor default based on
                // protections and uri is not evaluated when reading.
                val downloadType =
                    DownloadType.fromName(jsonObject.getOptionalString(KEY_DOWNLOAD_TYPE), true)
                val mediaSequenceCacheKey =
                    jsonObject.optBoolean(KEY_MEDIA_SEQUENCE_CACHE_KEY, false)
                DownloadMeta(
                    uri = uri,
                    file = file,
                    md5 = md5,
                    title = title,
                    coverImageUri = coverImageUri,
                    resolution = resolution,
                    bitrate = bitrate,
                    licenseRequired = licenseRequired,
                    secureParameters = secureParameters,
                    contentProtections = contentProtections,
                    mediaTexts = mediaTexts,
                    downloadType = downloadType,
                    mediaSequenceCacheKey = mediaSequenceCacheKey
                )
            }.getOrNull()
        }
    }
}
