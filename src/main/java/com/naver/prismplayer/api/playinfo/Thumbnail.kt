/*
 * One entry of Thumbnails.list, pairing a Double time with a source string.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Thumbnail(
    @Expose val time: Double,
    @Expose val source: String
)
