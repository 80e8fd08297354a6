package com.naver.prismplayer.analytics.qoe

import android.os.Build

/**
 * The device a QoE log comes from (QoeAnalyticsImpl builds it with the defaults).
 */
internal data class ClientInfo(
    val os: String = "android",
    val osVersion: String? = Build.VERSION.RELEASE,
    val manufacturer: String? = Build.MANUFACTURER,
    val model: String? = Build.MODEL
)
