/*
 * Loads VOD thumbnails from sprite sheets. Each sheet image holds a grid of tiles, one per
 * interval of playback, and the position selects both the sheet URI and the tile to crop. Only one
 * sheet bitmap is kept: requesting a new URI clears it, and the load callback keeps its result
 * only if that URI is still current. cropTile remembers the last tile it cropped and returns null
 * for a repeat, so the callback fires only when the tile changes.
 */
package com.naver.prismplayer.ui

import android.graphics.Bitmap
import android.net.Uri
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaSprite

internal class VodThumbnailLoader(imageLoader: ImageLoader) : ThumbnailLoader(imageLoader) {
    var bitmap: Bitmap? = null
    var sheet: MediaSprite? = null
    var lastTileIndex = -1
        private set
    var currentUri: Uri = Uri.EMPTY

    override fun loadThumbnail(
        media: Media,
        positionMs: Long,
        callback: (thumbnail: Bitmap, exception: Exception?) -> Unit
    ) {
        // A changed sprite resets the sheet state. A sprite with no URIs counts as none, so calls
        // then return without a callback.
        if (sheet != media.mediaResource.sprite) {
            val newSprite = media.mediaResource.sprite

            if (newSprite == null ||
                newSprite.uris.isNullOrEmpty()
            ) {
                updateSheet(null)
            } else {
                updateSheet(newSprite)
            }
        }
        val sprite = sheet ?: return

        // With an interval of 10,000 ms and a 5×5 grid (25 tiles), position 300,000 ms gives
        // interval index 30 and sheet index 30 / 25 = 1.
        val sheetIndex = ((positionMs / sprite.interval).toInt() /
                (sprite.tileRowCount * sprite.tileColCount))

        // Positions beyond the last sheet produce no callback.
        if (sheetIndex >= sprite.uris.size) {
            return
        }

        val tileIndex = tileIndex(positionMs, sprite)
        val uri = sprite.uris[sheetIndex]
        // A new sheet URI drops the old bitmap and last tile, so no tile is cropped from the
        // previous sheet.
        if (currentUri != uri) {
            currentUri = uri
            this.bitmap = null
            lastTileIndex = -1
            imageLoader.load(uri.toString()) { bitmap, exception ->
                // A sheet that another sheet replaced while it loaded is not kept.
                if (currentUri != uri) {
                    return@load
                }
                this.bitmap = bitmap
                // A failed sheet is fetched again on the next request.
                if (exception != null) {
                    currentUri = Uri.EMPTY
                }
                // tileIndex and sprite are captured when the request is made, so the crop matches
                // the position that started this load.
                val cropped = cropTile(tileIndex, sprite)
                if (cropped != null) {
                    callback(cropped, exception)
                }
            }
        } else {
            val cropped = cropTile(tileIndex, sprite)
            if (cropped != null) {
                callback(cropped, null)
            }
        }
    }

    /**
     * Computes the interval index modulo the tiles per sheet. For example, 30 − (30 / 25) × 25 =
     * 5.
     */
    private fun tileIndex(positionMs: Long, sprite: MediaSprite): Int {
        val index = (positionMs / sprite.interval).toInt()
        return index - index / (sprite.tileRowCount * sprite.tileColCount) *
                (sprite.tileRowCount * sprite.tileColCount)
    }

    private fun updateSheet(value: MediaSprite?) {
        if (sheet != value) {
            sheet = value
            lastTileIndex = -1
            currentUri = Uri.EMPTY
        }
    }

    private fun cropTile(tileIndex: Int, sprite: MediaSprite): Bitmap? {
        // Tiles run row by row. In a 5-column grid, tile 5 is row 1, column 0, so top is one
        // thumbnailHeight and left is 0.
        val top = tileIndex / sprite.tileColCount * sprite.thumbnailHeight.toFloat()
        val left = tileIndex % sprite.tileColCount * sprite.thumbnailWidth.toFloat()
        // Asking for the same tile again returns null, so repeated positions within one tile do
        // not recreate the bitmap.
        val image = if ((lastTileIndex != tileIndex) && (bitmap != null)) {
            Bitmap.createBitmap(
                bitmap!!, left.toInt(), top.toInt(), sprite.thumbnailWidth,
                sprite.thumbnailHeight
            )
        } else {
            null
        }
        // lastTileIndex only advances once a bitmap exists, so a request made while the sheet is
        // loading still gets its crop when the sheet arrives.
        if (bitmap != null) {
            lastTileIndex = tileIndex
        }
        return image
    }
}
