package com.naver.prismplayer

import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.player.PrismPlayer

/**
 * videoId falls back to id. serviceId and trackingServiceId defaults call PrismPlayer.requireInstance()
 * every time a MediaMeta is built without them, so the player must be reachable then.
 */
data class MediaMeta(

    val id: String? = null,

    val contentId: String? = null,

    val videoId: String? = id,

    val transactionId: String = "",

    val transactionIdGeneratedTime: Long = 0,

    val trackingId: String? = null,

    val trackingServiceId: Int = PrismPlayer.requireInstance().sourceType,

    val title: String? = null,

    val description: String? = null,

    val startTime: Long = 0,

    val serviceId: Int = PrismPlayer.requireInstance().sourceType,

    val serviceName: String? = null,

    val liveStatus: LiveStatus? = null,

    val isTimeMachine: Boolean = false,

    val cloudName: String? = null,

    val providerName: String? = null,

    val isSupportVideoSlide: Boolean = false,

    val isOutStreamAd: Boolean = false,

    val isPreview: Boolean = false,

    val trafficThrottling: Long = 0,

    val userId: String? = null,

    val userName: String? = null,

    val userUrl: String? = null,

    val expireTime: Long = 0,

    val lastModifiedTime: Long = 0,

    val serviceCategoryCode: List<String>? = null,

    /** The source's analytics id (MediaSource.analyticsId()), set by PrismPlayerImpl after a load. */
    val analyticsId: String? = null
)
