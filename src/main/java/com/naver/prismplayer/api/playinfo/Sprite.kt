/*
 * Gson model of one sprite sheet listed in Thumbnails.sprites, giving page count, grid size,
 * thumbnail size, interval and source. Every field is @Expose, so Gson keeps each one.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Sprite(
    @Expose val type: String,
    @Expose val totalPage: Int,
    @Expose val rowCount: Int,
    @Expose val columnCount: Int,
    @Expose val intervalType: String,
    @Expose val interval: Int,
    @Expose val thumbnailWidth: Int,
    @Expose val thumbnailHeight: Int,
    @Expose val allThumbnailCount: Int,
    @Expose val sourcePatternType: String,
    @Expose val source: String
)
