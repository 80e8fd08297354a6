/*
 * name and source are non-null strings, offset defaults to 0.0, and callbackData, a
 * string-to-string map, may be null.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Api (

        @Expose
        val name: String,

        @Expose
        val source: String,

        @Expose
        val offset: Double = 0.0,

        @Expose
        val callbackData: Map<String, String>?

)
