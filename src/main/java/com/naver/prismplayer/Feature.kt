package com.naver.prismplayer

/**
 * The player's optional features. A [Media] carries the set it may use; a retry may deny some.
 */
enum class Feature {
    EXO,
    OEM,
    MD360,
    DOLBY_DVA,
    DOLBY_DAA,
    DVA_VIDEO_FILTER,
    AUDIO_PROCESSOR,
    GAUDIO_AUDIO_PROCESSOR,
    AUDIO_DUMP,
    HTTP_DUMP,
    AUDIO_HW_DECODER,
    VIDEO_HW_DECODER,
    PLAYBACK_CACHE,
    OFFLINE_PLAYBACK,
    MEDIA_CAST,
    MEDIA_SEQUENCE_CACHE_KEY,
    BANDWIDTH_THROTTLING,
    INDEPENDENT_SEGMENTS,
    HLS_TEMPLATE,
    HLS_MANIFEST_REORDER,
    HLS_FAST_CONVERT,
    CRONET_SUPPORT,
    CHUNKLESS_PREPARATION,
    ACTIVE_PREPARATION,
    TRICK_AUDIO_INTO_VIDEO;

    /** Every feature is built in; whether a media may use one is up to its feature set. */
    fun isSupported(): Boolean = true

    companion object {
        @JvmField
        val SUPPORTED_FEATURES: Set<Feature> = values().filter { it.isSupported() }.toSet()

        @JvmStatic
        fun allFeatures(): Set<Feature> = SUPPORTED_FEATURES

        @JvmStatic
        fun defaults(): Set<Feature> = SUPPORTED_FEATURES

        @JvmStatic
        fun defaultFeatures(): Set<Feature> = SUPPORTED_FEATURES

        @JvmStatic
        fun globalFeatures(): Set<Feature> = SUPPORTED_FEATURES

        /** No feature is denied until a retry denies it. */
        @JvmStatic
        fun defaultDeniedFeatures(): Set<Feature> = emptySet()
    }
}

/** True when this feature is supported and [set] holds it. */
fun Feature.isContainedIn(set: Set<Feature>?): Boolean = isSupported() && set != null && set.contains(this)


/** True when [feature] is supported and enabled in [features]. */
fun isFeatureEnabled(feature: Feature, features: Set<Feature>?): Boolean = feature.isContainedIn(features)
