package com.naver.prismplayer.api.playinfo.dash

/** Video meta: a set of thumbnails of one type (e.g. "SCENE"), each with a source and a time (ms). */
class ThumbnailSet(val type: String? = null, val thumbnails: List<Thumbnail>? = null) {
    class Thumbnail(val source: Source? = null, val targetTimeMs: Long? = null)
}
