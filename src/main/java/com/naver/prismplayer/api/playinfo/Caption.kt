package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * All eight fields are non-null Strings; Captions holds these in its list.
 */
class Caption (

        @a_2
        val language: String,

        @a_2
        val country: String,

        @a_2
        val locale: String,

        @a_2
        val label: String,

        @a_2
        val source: String,

        @a_2
        val type: String,

        @a_2
        val fanName: String,

        @a_2
        val subLabel: String

)
