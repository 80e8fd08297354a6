/*
 * A cover item described by two non-null strings, type and source.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Cover (

        @Expose
        val type: String,

        @Expose
        val source: String

    )
