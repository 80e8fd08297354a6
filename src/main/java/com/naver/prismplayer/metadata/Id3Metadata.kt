/*
 * Wraps an ID3 frame as Metadata whose label is the frame id, carrying optional parsed data and
 * raw bytes that toString prints in readable form.
 */
package com.naver.prismplayer.metadata

import com.naver.prismplayer.logger.toPrintableString

open class Id3Metadata(
        val id: String,
        override val data: Any? = null,
        override val bytes: ByteArray? = null
) : Metadata {
    private val key = id

    fun getBytes2(): ByteArray? {
        return bytes
    }

    override val label: String get() = key

    override fun toString(): String {
        return "ID3:${key} `${data}`, bytes=[${getBytes2()?.toPrintableString()}]"
    }
}
