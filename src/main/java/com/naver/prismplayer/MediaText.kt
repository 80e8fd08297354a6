/*
 * Holds the descriptive fields of one text item of a media: id, optional uri, language, country
 * and locale values, labels, MIME type and an embedded flag. fromJson builds it from a JSONObject
 * using the KEY_ constants.
 */
package com.naver.prismplayer

import android.net.Uri
import com.naver.prismplayer.utils.MimeTypes
import com.naver.prismplayer.utils.getOptionalString
import com.naver.prismplayer.utils.toTrimmedUri
import org.json.JSONObject

data class MediaText(
        val id: String,
        val uri: Uri? = null,
        val language: String? = null,
        val country: String? = null,
        val locale: String? = null,
        val displayName: String? = null,
        val type: String? = null,
        val fanName: String? = null,
        val subLabel: String? = null,
        val mimeType: String? = uri?.toString()?.let {
            /**
             * This default applies only when no mimeType is passed and is derived from the uri
             * string, so a null uri leaves it null. fromJson always passes mimeType explicitly, so
             * parsed objects never get this uri-based value.
             */
            MimeTypes.getMimeTypeFromUrl(it)
        },
        val embedded: Boolean = false
) {

    companion object {
        /**
         * These are the key names fromJson reads for each field.
         */
        internal const val KEY_ID = "id"
        internal const val KEY_URI = "uri"
        internal const val KEY_LANGUAGE = "language"
        internal const val KEY_COUNTRY = "country"
        internal const val KEY_LOCALE = "locale"
        internal const val KEY_DISPLAY_NAME = "displayName"
        internal const val KEY_TYPE = "type"
        internal const val KEY_FAN_NAME = "fanName"
        internal const val KEY_SUB_LABEL = "subLabel"
        internal const val KEY_MIME_TYPE = "mimeType"
        internal const val KEY_EMBEDDED = "embedded"

        /**
         * Returns null for a null json, and also when building throws, since runCatching turns any
         * exception into failure. optString yields an empty id instead of failing when the key is
         * absent, and embedded defaults to false.
         */
        internal fun fromJson(json: JSONObject?): MediaText? = runCatching {
            json ?: return@runCatching null
            MediaText(
                    id = json.optString(KEY_ID),
                    uri = json.getOptionalString(KEY_URI)?.toTrimmedUri(),
                    language = json.getOptionalString(KEY_LANGUAGE),
                    country = json.getOptionalString(KEY_COUNTRY),
                    locale = json.getOptionalString(KEY_LOCALE),
                    displayName = json.getOptionalString(KEY_DISPLAY_NAME),
                    type = json.getOptionalString(KEY_TYPE),
                    fanName = json.getOptionalString(KEY_FAN_NAME),
                    subLabel = json.getOptionalString(KEY_SUB_LABEL),
                    mimeType = json.getOptionalString(KEY_MIME_TYPE),
                    embedded = json.optBoolean(KEY_EMBEDDED, false)
            )
        }.getOrNull()
    }
}
