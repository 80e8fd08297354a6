/*
 * A source carrying loaded Media plus a hint that DvaMetaSourceLoader switches on.
 */
package com.naver.prismplayer

class PostProcessingSource(
    id: String,
    val media: Media,
    val hint: String
) : MediaSource(id) {

    companion object {
        const val DVA_META_HINT = "hint.dva.meta"
    }
}
