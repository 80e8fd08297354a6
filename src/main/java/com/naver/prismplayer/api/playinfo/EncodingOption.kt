/*
 * Describes an encoding option by id, name, optional profile and integer width and height;
 * frameRate is an optional Float defaulting to null.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class EncodingOption(

        @Expose
        val id: String,

        @Expose
        val name: String,

        @Expose
        val profile: String?,

        @Expose
        val width: Int,

        @Expose
        val height: Int,

        @Expose
        val frameRate: Float? = null

)
