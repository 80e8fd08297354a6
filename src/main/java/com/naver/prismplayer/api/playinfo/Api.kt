package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * offset defaults to 0.0 only in Kotlin constructor calls; callbackData may be null.
 */
class Api (

        @a_2
        val name: String,

        @a_2
        val source: String,

        @a_2
        val offset: Double = 0.0,

        @a_2
        val callbackData: Map<String, String>?

)
