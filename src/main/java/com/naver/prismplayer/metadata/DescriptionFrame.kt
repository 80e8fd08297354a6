/*
 * Wraps an ID3 frame with an optional description and a value; data and bytes share one text built
 * from id, description and value.
 */
package com.naver.prismplayer.metadata

class DescriptionFrame(id: String, val description: String?, val value: String) : Id3Metadata(id) {
    private val rawText = "$id: description=$description: value=$value"
    override val data: Any = rawText
    override val bytes: ByteArray = rawText.toByteArray()
    override fun toString(): String {
        // The description part appears only when description is non-null.
        return "$id: $value ${if (description != null) ", description=$description" else ""}"
    }
}
