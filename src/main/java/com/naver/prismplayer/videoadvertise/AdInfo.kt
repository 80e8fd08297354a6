/*
 * Holds the data for a single ad: its tracking URLs, its content location and length, click
 * targets, skip offset and ad groups keyed by roll. Builder collects values through setters that
 * can be chained and creates the object once in build(). The data class is not fully immutable.
 * currentAdPodIndex and extensionFeatures are var, and adGroupMap is a MutableMap shared by
 * reference, so removeAdGroup changes the same map that the caller supplied.
 */
package com.naver.prismplayer.videoadvertise

import androidx.collection.ArrayMap

/**
 * Both currentAdPodIndex fields are mutable constructor properties, so equals and hashCode give
 * different results once they are reassigned. Take care when instances serve as map keys.
 */
data class AdInfo(
    val tag: String = "",
    val adSystem: String? = null,
    val adTitle: String? = null,
    val impressions: List<String> = emptyList(),
    val timeTrackings: List<TrackingInfo> = emptyList(),
    val eventTrackings: Map<String, List<TrackingInfo>> = ArrayMap(),
    val adGroupMap: MutableMap<String, AdGroup>? = null,
    val adContentId: String? = null,
    val adContentUri: String? = null,
    val adContentType: String? = null,
    val adContentDuration: Long = -1L,
    var currentAdPodIndex: Int = 0,
    val isLinear: Boolean = false,
    val skipOffsetMs: Long = -1L,
    val videoClickThrough: String? = null,
    val videoClickTracking: String? = null,
    val nonLinearAdMeta: NonLinearAdMeta? = null,
    val elapsedRequestTimeMs: Long = 0L,
    val disableAdComponents: Boolean = false,
    var extensionFeatures: List<Pair<String, String>> = emptyList(),
    val extra: Map<String, Any?> = emptyMap()
) {
    /**
     * Returns null in two cases: when adGroupMap is null, and when no group is stored under roll.
     */
    fun getAdGroup(roll: String) = adGroupMap?.get(roll)

    /**
     * Mutates the shared adGroupMap and returns the removed group, or null if there was no entry
     * or no map.
     */
    fun removeAdGroup(roll: String) = adGroupMap?.remove(roll)

    /**
     * Its defaults match the constructor's, so build() with no setters gives the same result as
     * AdInfo() with no arguments. The one exception is extra, which starts as a new empty mutable
     * map.
     */
    class Builder {
        private var tag: String = ""
        private var adSystem: String? = null
        private var adTitle: String? = null
        private var impressions: List<String> = emptyList()
        private var timeTrackings: List<TrackingInfo> = emptyList()
        private var eventTrackings: Map<String, List<TrackingInfo>> = ArrayMap()
        private var adGroupMap: MutableMap<String, AdGroup>? = null
        private var adContentId: String? = null
        private var adContentUri: String? = null
        private var adContentType: String? = null
        private var adContentDuration: Long = -1L
        private var currentAdPodIndex: Int = 0
        private var isLinear: Boolean = false
        private var skipOffsetMs: Long = -1L
        private var videoClickThrough: String? = null
        private var videoClickTracking: String? = null
        private var nonLinearAdMeta: NonLinearAdMeta? = null
        private var elapsedRequestTimeMs: Long = 0L
        private var disableAdComponents: Boolean = false
        private var extensionFeatures: List<Pair<String, String>> = emptyList()
        // Stays mutable so that putExtra can add entries one at a time. build() hands over this
        // same instance, so any later putExtra call is also seen through extra on objects that
        // were already built.
        private var extra: MutableMap<String, Any?> = mutableMapOf()

        // Each setter wraps its assignment in apply and returns this Builder, which allows calls
        // to be chained, for example Builder().setTag(t).setLinear(true).build().
        fun setTag(tag: String) = apply { this.tag = tag }

        fun setAdSystem(adSystem: String?) = apply { this.adSystem = adSystem }

        fun setAdTitle(adTitle: String?) = apply { this.adTitle = adTitle }

        fun setImpressions(impressions: List<String>) = apply { this.impressions = impressions }

        fun setTimeTrackings(timeTrackings: List<TrackingInfo>) =
            apply { this.timeTrackings = timeTrackings }

        fun setEventTrackings(eventTrackings: Map<String, List<TrackingInfo>>) =
            apply { this.eventTrackings = eventTrackings }

        fun setAdGroupMap(adGroupMap: MutableMap<String, AdGroup>?) =
            apply { this.adGroupMap = adGroupMap }

        fun setAdContentId(adContentId: String?) = apply { this.adContentId = adContentId }

        fun setAdContentUri(adContentUri: String?) = apply { this.adContentUri = adContentUri }

        fun setAdContentType(adContentType: String?) = apply { this.adContentType = adContentType }

        fun setAdContentDuration(adContentDuration: Long) =
            apply { this.adContentDuration = adContentDuration }

        fun setCurrentAdPodIndex(currentAdPodIndex: Int) =
            apply { this.currentAdPodIndex = currentAdPodIndex }

        fun setLinear(isLinear: Boolean) = apply { this.isLinear = isLinear }

        fun setSkipOffsetMs(skipOffsetMs: Long) = apply { this.skipOffsetMs = skipOffsetMs }

        fun setVideoClickThrough(videoClickThrough: String?) =
            apply { this.videoClickThrough = videoClickThrough }

        fun setVideoClickTracking(videoClickTracking: String?) =
            apply { this.videoClickTracking = videoClickTracking }

        fun setNonLinearAdMeta(nonLinearAdMeta: NonLinearAdMeta?) =
            apply { this.nonLinearAdMeta = nonLinearAdMeta }

        fun setElapsedRequestTimeMs(elapsedRequestTimeMs: Long) =
            apply { this.elapsedRequestTimeMs = elapsedRequestTimeMs }

        fun setDisableAdComponents(disableAdComponents: Boolean) =
            apply { this.disableAdComponents = disableAdComponents }

        fun setExtensionFeatures(extensionFeatures: List<Pair<String, String>>) =
            apply { this.extensionFeatures = extensionFeatures }

        // Setting a key that already exists replaces its value. A null value is stored as a real
        // entry with that key.
        fun putExtra(key: String, value: Any?) = apply { extra[key] = value }

        // Arguments are passed by position, so their order must match the constructor's. A new
        // property must be added to the constructor, to Builder and to this call in the same
        // position.
        fun build() = AdInfo(tag, adSystem, adTitle, impressions, timeTrackings, eventTrackings,
            adGroupMap, adContentId, adContentUri, adContentType, adContentDuration,
            currentAdPodIndex, isLinear, skipOffsetMs, videoClickThrough, videoClickTracking,
            nonLinearAdMeta, elapsedRequestTimeMs, disableAdComponents, extensionFeatures, extra)
    }
}
