package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.api.QoePolicyUri

/**
 * Test policy whose timestamp is read once at initialization; only the quality entry has a time
 * table.
 */
val MOCK_POLICY: Policy = run {
    val tid = "JWUXmxxnxYB9FZ9Fx9aRXT"
    val tidGt = now()
    Policy(tid, tidGt, Tracking(
        arrayListOf(
            StatPolicy(qualityType = "qoe",
                name = "quality",
                timeTable = arrayListOf(3, 5, 8, 13, 21, 34, 60),
                url = QoePolicyUri.MOCK_QUALITY),
            StatPolicy(qualityType = "qoe",
                name = "error",
                url = QoePolicyUri.MOCK_ERROR)
        )
    ))
}
