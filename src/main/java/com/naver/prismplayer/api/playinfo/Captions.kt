package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * Both fields are required non-null, though list may still be empty.
 */
class Captions (

        @a_2
        val captionLang: String,

        @a_2
        val list: List<Caption>

)
