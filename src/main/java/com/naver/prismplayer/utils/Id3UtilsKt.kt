/*
 * Turns ID3 metadata frames into a flat string map. PRIV frames with a matching case-insensitive
 * owner prefix are decoded by their leading encoding byte and split on the #VALUE# and #KEY#
 * tokens. Description frames map label to value, and later keys overwrite earlier ones.
 */
package com.naver.prismplayer.utils

import com.naver.prismplayer.metadata.DescriptionFrame
import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.metadata.PrivFrame

private val KEY_VALUE_SEPARATOR = Regex(":\\s+")
private val VALUE_PREFIX = Regex("^value=")
private val ENCODING_ISO_8859_1 = 0.toByte()
private val ENCODING_UTF_8 = 3.toByte()
fun buildMetadataMap(metadata: List<Metadata>): Map<String, String>? {
    val result = linkedMapOf<String, String>()
    for (item in metadata) {
        when (item) {
            is PrivFrame -> {
                if (item.owner.startsWith("naver", true)) {
                    result.putAll(decodeTextFrame(item.bytes).splitToMap())
                }
            }
            is DescriptionFrame -> {
                result[item.label] = item.value
            }
        }
    }
    // Returns null rather than an empty map when no frame added a pair.
    return if (result.isEmpty()) null else result
}

internal fun String.parseKeyValue(): Map<String, String> {
    val map = mutableMapOf<String, String>()
    // limit = 2 keeps later colon-space runs in the value, so "a: b: c" yields key "a" and value
    // "b: c".
    val split = this.split(KEY_VALUE_SEPARATOR, limit = 2)
    if (split.size == 2) {
        val key = split[0]
        val value = split[1]
        map[key] = value.replace(VALUE_PREFIX, "")
    }
    return map
}

private fun ByteArray.decodeBytes(): String = String(this)

internal fun ByteArray.parseFrame(id: String) =
    if (id == "PRIV") decodeTextFrame(this).splitToMap() else decodeBytes().parseKeyValue()


internal fun String.splitToMap(valueToken: String = "#VALUE#", keyToken: String = "#KEY#"): Map<String, String> {
    if (this.isEmpty()) {
        return emptyMap()
    }
    val map = mutableMapOf<String, String>()
    this.split(valueToken)
        .forEach {
            val splitData = it.split(keyToken)
            // Pieces without exactly one key token are dropped, so "k#KEY#v#VALUE#x" yields only k
            // mapped to v.
            if (splitData.size == 2) {
                val (key, value) = splitData
                map[key] = value
            }
        }

    return map
}
private fun decodeTextFrame(bytes: ByteArray): String {
    if (bytes.isEmpty()) {
        return ""
    }
    val encoding = bytes[0]
    // Encoding byte 0 selects ISO-8859-1 and 3 selects UTF-8. Any other value falls back to
    // UTF-16, and the encoding byte itself is excluded from the text.
    val charset = if (encoding == ENCODING_ISO_8859_1) Charsets.ISO_8859_1 else if (encoding == ENCODING_UTF_8) Charsets.UTF_8 else Charsets.UTF_16
    val rawTextBytes = bytes.copyOfRange(1, bytes.size)
    return String(rawTextBytes, charset)
}
