package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * videoSlideApp is nullable, so callers must check it before use.
 */
class Addon (

        @a_2
        val videoSlideApp: VideoSlideApp?

    )
