/*
 * An ID3 PRIV frame holding an owner string and a raw payload; the same array is exposed as bytes
 * and data, and LiveMetadata2 extends it.
 */
package com.naver.prismplayer.metadata

import com.naver.prismplayer.logger.toPrintableString

open class PrivFrame(
    val owner: String,
    data: ByteArray
) : Id3Metadata(TAG) {
    override val bytes: ByteArray = data
    override val data: Any = data

    override fun toString(): String {
        return "$TAG:`$owner`, ${bytes.toPrintableString()}"
    }

    companion object {
        const val TAG = "PRIV"
    }
}
