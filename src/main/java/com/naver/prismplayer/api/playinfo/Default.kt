package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * offset is a Long here, while Api uses a Double offset; url may be null.
 */
class Default (

        @a_2
        val event: String,

        @a_2
        val offset: Long,

        @a_2
        val url: String?

)
