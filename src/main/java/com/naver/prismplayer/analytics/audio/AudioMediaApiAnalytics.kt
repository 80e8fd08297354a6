/*
 * Bundles five audio analytics listeners (play count, play quality, events, history record and
 * history position) into one composite, each wrapped in MediaApiFilterAnalytics. The service id
 * reaches the first two as a string, and deviceId defaults to the player's configured playerId.
 */
package com.naver.prismplayer.analytics.audio

import android.content.Context
import com.naver.prismplayer.analytics.CompositeAnalyticsListener
import com.naver.prismplayer.analytics.MediaApiFilterAnalytics
import com.naver.prismplayer.player.PrismPlayer

class AudioMediaApiAnalytics @JvmOverloads constructor(
        context: Context,
        serviceId: Int,
        deviceId: String = PrismPlayer.config.playerId
) : CompositeAnalyticsListener(
        listOf(
                MediaApiFilterAnalytics(AudioPlayCountAnalytics(context, serviceId.toString())),
                MediaApiFilterAnalytics(AudioPlayQualityAnalytics(context, serviceId.toString())),
                MediaApiFilterAnalytics(AudioEventAnalytics(deviceId = deviceId)),
                MediaApiFilterAnalytics(AudioHistoryRecordAnalytics()),
                MediaApiFilterAnalytics(AudioHistoryPositionAnalytics())
        )
)
