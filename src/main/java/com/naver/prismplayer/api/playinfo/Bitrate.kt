package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * The video and audio rates may each be null independently of the other.
 */
class Bitrate (

        @a_2
        val video: Double?,

        @a_2
        val audio: Double?

)
