package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * data and properties may be null; the other four fields are required.
 */
class ExternalFeature (

        @a_2
        val enable: Boolean,

        @a_2
        val version: String,

        @a_2
        val contentType: String,

        @a_2
        val contentEncoding: String,

        @a_2
        val data: String?,

        @a_2
        val properties: Property?

)
