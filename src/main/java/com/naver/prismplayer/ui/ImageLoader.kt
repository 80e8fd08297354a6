package com.naver.prismplayer.ui

import android.graphics.Bitmap

/**
 * Loads an image by its uri for the thumbnail loaders; the callback gets the image and, when the
 * load failed, the exception. Written from its callers (LiveThumbnailLoader, VodThumbnailLoader).
 */
internal interface ImageLoader {
    fun load(uri: String, callback: (image: Bitmap, exception: Exception?) -> Unit)
}
