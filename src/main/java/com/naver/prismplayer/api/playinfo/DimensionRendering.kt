package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * sphericalVideoV1 is nullable, so callers must check it before use.
 */
class DimensionRendering (

        @a_2
        val sphericalVideoV1: SphericalVideoV1?

    )
