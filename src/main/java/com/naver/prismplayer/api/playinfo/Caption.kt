/*
 * A caption entry made of eight strings, all declared non-null, so each JSON object is expected to
 * carry every one of these keys.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Caption (

        @Expose
        val language: String,

        @Expose
        val country: String,

        @Expose
        val locale: String,

        @Expose
        val label: String,

        @Expose
        val source: String,

        @Expose
        val type: String,

        @Expose
        val fanName: String,

        @Expose
        val subLabel: String

)
