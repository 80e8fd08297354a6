package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * Both type and source are required non-null strings.
 */
class Cover (

        @a_2
        val type: String,

        @a_2
        val source: String

    )
