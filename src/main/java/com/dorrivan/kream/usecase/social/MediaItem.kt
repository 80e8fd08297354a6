/*
 * Describes one media item by its required URI and optional duration, width and height, all
 * private and read through getters that keep the same nullability.
 */
package com.dorrivan.kream.usecase.social

import android.net.Uri

data class MediaItem(
    private val uri: Uri,
    private val duration: Long? = null,
    private val width: Int? = null,
    private val height: Int? = null
) {
    fun getDurationOrNull(): Long? {
        return duration
    }

    fun getHeightOrNull(): Int? {
        return height
    }

    fun getUriNonNull(): Uri {
        return uri
    }

    fun getWidthOrNull(): Int? {
        return width
    }
}
