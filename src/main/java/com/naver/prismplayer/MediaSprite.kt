/*
 * Holds the settings of a thumbnail sprite: the image URIs, the size of one thumbnail, the
 * thumbnail count, the tile grid per image and an interval.
 */
package com.naver.prismplayer

import android.net.Uri

data class MediaSprite(

    val uris: Array<Uri>,

    val thumbnailWidth: Int,
    val thumbnailHeight: Int,

    val thumbnailCount: Int,

    val tileRowCount: Int,
    val tileColCount: Int,

    val interval: Int
) {

    // The uris are compared by content, not by array identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so null or any other type is never equal.
        if (javaClass != other?.javaClass) return false

        other as MediaSprite

        if (!uris.contentEquals(other.uris)) return false
        if (thumbnailWidth != other.thumbnailWidth) return false
        if (thumbnailHeight != other.thumbnailHeight) return false
        if (thumbnailCount != other.thumbnailCount) return false
        if (tileRowCount != other.tileRowCount) return false
        if (tileColCount != other.tileColCount) return false
        return interval == other.interval
    }

    /**
     * Uses the same fields as equals, with the array hashed by content, so equal sprites give
     * equal hashes; each step multiplies by 31 and adds the next field.
     */
    override fun hashCode(): Int {
        var result = uris.contentHashCode()
        result = 31 * result + thumbnailWidth
        result = 31 * result + thumbnailHeight
        result = 31 * result + thumbnailCount
        result = 31 * result + tileRowCount
        result = 31 * result + tileColCount
        result = 31 * result + interval
        return result
    }
}
