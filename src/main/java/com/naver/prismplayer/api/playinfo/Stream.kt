/*
 * Gson model of one stream entry. keys, videos, enableABR and the dimension fields are nullable,
 * while type, source and sourceFrom are not. enableABR is kept as a String.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Stream(
    @Expose val type: String,
    @Expose val enableABR: String?,
    @Expose val dimension: String?,
    @Expose val dimensionRendering: DimensionRendering?,
    @Expose val keys: List<Key>?,
    @Expose val source: String,
    @Expose val sourceFrom: String,
    @Expose val videos: List<Video>?
)
