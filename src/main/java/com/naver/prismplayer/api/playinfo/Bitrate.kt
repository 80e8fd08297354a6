/*
 * Holds optional video and audio bitrate numbers; either may be null.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Bitrate (

        @Expose
        val video: Double?,

        @Expose
        val audio: Double?

)
