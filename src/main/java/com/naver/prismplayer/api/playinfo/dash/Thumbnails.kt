package com.naver.prismplayer.api.playinfo.dash

/** Video meta: the seeking sprite and the scene thumbnail set. */
class Thumbnails(val seekingThumbnail: SeekingThumbnail? = null, val thumbnailSet: ThumbnailSet? = null)
