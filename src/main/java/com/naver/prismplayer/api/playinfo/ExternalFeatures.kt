/*
 * Holds the loudnessNormalization ExternalFeature, which may be null.
 */
package com.naver.prismplayer.api.playinfo

import com.google.gson.annotations.Expose

class ExternalFeatures(

        @Expose
        val loudnessNormalization: ExternalFeature?

)
