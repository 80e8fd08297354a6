/*
 * Base for thumbnail loaders. Subclasses map a media and playback position to a bitmap fetched
 * through imageLoader, and report it along with any exception.
 */
package com.naver.prismplayer.ui

import android.graphics.Bitmap
import com.naver.prismplayer.Media

/**
 * [ThumbnailLoader] loads thumbnail image.
 */
internal abstract class ThumbnailLoader(protected val imageLoader: ImageLoader) {
    abstract fun loadThumbnail(
        media: Media,
        positionMs: Long,
        callback: (thumbnail: Bitmap, exception: Exception?) -> Unit
    )
}
