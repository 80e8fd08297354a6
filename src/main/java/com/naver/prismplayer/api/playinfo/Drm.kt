package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * licenseUrl and source are required; type, certificationUrl and sourceFrom may be null.
 */
class Drm (

        @a_2
        val type: String?,

        @a_2
        val certificationUrl: String?,

        @a_2
        val licenseUrl: String,

        @a_2
        val source: String,

        @a_2
        val sourceFrom: String?

)
