/*
 * An enable flag with non-null version, contentType and contentEncoding strings, plus optional
 * data text and an optional Property object.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class ExternalFeature (

        @Expose
        val enable: Boolean,

        @Expose
        val version: String,

        @Expose
        val contentType: String,

        @Expose
        val contentEncoding: String,

        @Expose
        val data: String?,

        @Expose
        val properties: Property?

)
