package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * Every field is nullable, so each needs a null check before use.
 */
class Advertise (

        @a_2
        val usable: Boolean?,

        @a_2
        val useInline: Boolean?,

        @a_2
        val  inline: Inline?,

        @a_2
        val  url: String?,

        @a_2
        val  info: String?

    )
