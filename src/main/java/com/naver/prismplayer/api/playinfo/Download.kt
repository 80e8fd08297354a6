/*
 * size and source default to null, and the keys list is nullable as well.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Download(

        @Expose
        val size: String? = null,

        @Expose
        val keys: List<Key>?,

        @Expose
        val source: String? = null

)
