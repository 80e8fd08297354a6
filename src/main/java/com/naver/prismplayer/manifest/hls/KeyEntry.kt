/*
 * Turns one encryption key entry into a single #EXT-X-KEY tag. METHOD and URI are always written,
 * and the other attributes only when present. TagBuilder appends into the local builder, and the
 * tag is read back from that builder.
 */
package com.naver.prismplayer.manifest.hls

import com.naver.prismplayer.EncryptionMethod

class KeyEntry(
    val method: EncryptionMethod,
    val url: String,
    val keyId: String? = null,
    val iv: String? = null,
    val keyFormat: String? = null,
    val keyFormatVersions: String? = null) : HlsEntry() {
    override fun toTag(): String {
        val builder = StringBuilder()
        val tagBuilder = TagBuilder("#EXT-X-KEY", builder)
        tagBuilder.add("METHOD=${method.text}")
        tagBuilder.add("URI=\"$url\"")
        // Attributes are written in this fixed order, and each null or empty one is skipped. KEYID
        // and IV are written bare, while URI, KEYFORMATVERSIONS and KEYFORMAT are wrapped in
        // double quotes.
        if (!keyId.isNullOrEmpty()) {
            tagBuilder.add("KEYID=$keyId")
        }
        if (!iv.isNullOrEmpty()) {
            tagBuilder.add("IV=$iv")
        }
        if (!keyFormatVersions.isNullOrEmpty()) {
            tagBuilder.add("KEYFORMATVERSIONS=\"$keyFormatVersions\"")
        }
        if (!keyFormat.isNullOrEmpty()) {
            tagBuilder.add("KEYFORMAT=\"$keyFormat\"")
        }
        return builder.toString()
    }
}
