/*
 * Holds a captionLang string plus a non-null list of Caption entries.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Captions (

        @Expose
        val captionLang: String,

        @Expose
        val list: List<Caption>

)
