/*
 * Defines an ad event as its type, optional ad info, an untyped payload and string parameters,
 * along with the listener that receives it and the enum of event types.
 */
package com.naver.prismplayer.videoadvertise

interface AdEvent {
    enum class AdEventType {
        ALL_ADS_COMPLETED, LOG, CLICKED, COMPLETED, CONTENT_PAUSE_REQUESTED,
        CONTENT_RESUME_REQUESTED, FIRST_QUARTILE, IMPRESSION, MIDPOINT, PAUSED, RESUMED,
        SKIPPED, START, ICON_CLICKED, THIRD_QUARTILE, LOADED, PROGRESS, SHOW_AD_BREAK_NOTICE,
        HIDE_AD_BREAK_NOTICE, SCHEDULED, AD_META_LOADED, STREAM_AD_CLICKED, TOUCH_EVENT,
        HOST_SUSPENDED, HOST_RESTORED, HOST_PAUSED, HOST_RESUMED
    }

    /**
     * Receives every ad event; callers switch on eventType.
     */
    interface AdEventListener {
        fun onAdEvent(event: AdEvent)
    }

    val adInfo: AdInfo?
    val eventType: AdEventType
    /**
     * Untyped payload; listeners cast it themselves.
     */
    val data: Any?
    val params: Map<String, String>
}
