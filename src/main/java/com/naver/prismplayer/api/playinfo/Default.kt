/*
 * Pairs an event string with a Long offset and an optional url.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Default (

        @Expose
        val event: String,

        @Expose
        val offset: Long,

        @Expose
        val url: String?

)
