/*
 * Wraps a single VideoSlideApp object, which may be null.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class Addon (

        @Expose
        val videoSlideApp: VideoSlideApp?

    )
