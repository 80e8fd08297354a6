/*
 * Wraps a single SphericalVideoV1 object, which may be null.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class DimensionRendering (

        @Expose
        val sphericalVideoV1: SphericalVideoV1?

    )
