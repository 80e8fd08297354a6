/*
 * An inline payload with an optional type string and an optional data string.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Inline (

        @Expose
        val type: String?,

        @Expose
        val data: String?

    )
