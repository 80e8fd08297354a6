/*
 * Wraps a list of Video with flags for the whole set. Every field is nullable: hasPreview is a
 * String, while isPreview, canAutoPlay, isMultiTrack and isLikePreview are Booleans, and
 * isLikePreview defaults to null.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Videos(
    @Expose val type: String?,
    @Expose val hasPreview: String?,
    @Expose val isPreview: Boolean?,
    @Expose val canAutoPlay: Boolean?,
    @Expose val isMultiTrack: Boolean?,
    @Expose val dimension: String?,
    @Expose val dimensionRendering: DimensionRendering?,
    @Expose val list: List<Video>?,
    @Expose val isLikePreview: Boolean? = null
)
