package com.naver.prismplayer.analytics.pcpt

import android.content.Context
import com.naver.prismplayer.analytics.AnalyticsListener

/**
 * The play-time ("pt") listener AnalyticsPlaybackSession.createPlayTimeAnalytics adds beside
 * PlayCountAnalytics, taking the same context and autoPlay. Written from that one caller, which
 * uses only the constructor: no caller or sibling shows what it records, so every callback keeps
 * AnalyticsListener's empty default.
 */
class PlayTimeAnalytics(
    private val context: Context,
    private val autoPlay: Boolean
) : AnalyticsListener
