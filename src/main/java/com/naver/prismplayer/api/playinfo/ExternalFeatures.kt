package com.naver.prismplayer.api.playinfo

import tk.a_2

/**
 * loudnessNormalization is nullable, so callers must check it before use.
 */
class ExternalFeatures(

        @a_2
        val loudnessNormalization: ExternalFeature?

)
