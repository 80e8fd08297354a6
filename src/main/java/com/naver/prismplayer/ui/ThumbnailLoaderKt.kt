/*
 * Chooses the live loader when live is true, otherwise the VOD sprite-sheet loader.
 */
package com.naver.prismplayer.ui

internal fun createThumbnailLoader(imageLoader: ImageLoader, live: Boolean = false) = if (live) {
    LiveThumbnailLoader(imageLoader)
} else {
    VodThumbnailLoader(imageLoader)
}
