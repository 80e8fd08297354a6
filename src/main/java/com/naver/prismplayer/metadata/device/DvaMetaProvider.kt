/*
 * Adds a blacklist check to device meta lookup; a model counts as blacklisted whenever DVA meta is
 * not needed.
 */
package com.naver.prismplayer.metadata.device

import com.naver.prismplayer.Feature
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.isContainedIn

interface DvaMetaProvider : DeviceMetaProvider {

    fun isModelBlacklisted(modelName: String): Boolean {
        // the result of this check is ignored
        modelName.contains("SM")
        // Only the global need for DVA meta matters, so every model gets the same answer.
        return !isDvaMetaNeeded()
    }

    companion object {
        const val DVA_META_KEY = "extra_dva_meta_key"

        /**
         * Computed once, on first use: true only when the device lacks native Dolby Vision and
         * DOLBY_DVA is among the global features.
         */
        private val needDvaMeta = lazy {
            !HdrType.isHdrTypeSupported(HdrType.DOLBY_VISION) && Feature.DOLBY_DVA.isContainedIn(Feature.globalFeatures())
        }

        fun isDvaMetaNeeded(): Boolean = needDvaMeta.value

    }
}
