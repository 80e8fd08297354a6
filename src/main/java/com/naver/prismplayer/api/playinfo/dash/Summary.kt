package com.naver.prismplayer.api.playinfo.dash

/** Video meta: title, description and cover image (its link). */
class Summary(val title: String? = null, val description: String? = null, val cover: Cover? = null) {
    class Cover(val link: String? = null)
}
