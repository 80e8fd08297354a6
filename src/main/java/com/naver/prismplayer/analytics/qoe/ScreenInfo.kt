package com.naver.prismplayer.analytics.qoe

/** The host app's page a QoE log was taken on (its current page id). */
internal data class ScreenInfo(val pageId: String)
