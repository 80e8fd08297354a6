/*
 * Lets a caller push live status into a player, either from JSON text or from values already
 * parsed. One call updates the player's live provider and its traffic settings together.
 */
@file:JvmName("LiveCloudProviderKt")

package com.naver.prismplayer.live

import com.naver.prismplayer.api.live.liveStatusOf
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.getLong as getLongOrNull
import com.naver.prismplayer.utils.getString as getStringOrNull
import org.json.JSONObject

fun PrismPlayer.updateLiveStatus(
    text: String,
    strategy: LiveTrafficStrategy = DefaultLiveTrafficStrategy.DEFAULT
) {
    // Malformed text throws inside runCatching and is dropped, leaving the player untouched.
    runCatching {
        val j = JSONObject(text)
        val status = liveStatusOf(j.getStringOrNull("status") ?: "")
        val playableStatus = j.getStringOrNull("playableStatus")
        // A missing trafficThrottling becomes -1.
        val throttling = j.getLongOrNull("trafficThrottling") ?: -1L
        updateLiveStatus(status, playableStatus, throttling, strategy)
    }
}

fun PrismPlayer.updateLiveStatus(
    liveStatus: LiveStatus?,
    playableStatus: String?,
    maxBitrate: Long,
    strategy: LiveTrafficStrategy = DefaultLiveTrafficStrategy.DEFAULT
) {
    // With no live provider, only the traffic settings are applied.
    liveProvider?.run {
        updateLiveStatus(this, MutableLiveProvider.Param(status = liveStatus))
    }
    setLiveTrafficParams(playableStatus, maxBitrate, strategy)
}
