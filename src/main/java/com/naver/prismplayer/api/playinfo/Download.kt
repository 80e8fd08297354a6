package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * size and source default to null; keys has no default, though null is allowed.
 */
class Download(

        @a_2
        val size: String? = null,

        @a_2
        val keys: List<Key>?,

        @a_2
        val source: String? = null

)
