package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * type and data may each be null independently.
 */
class Inline (

        @a_2
        val type: String?,

        @a_2
        val data: String?

    )
