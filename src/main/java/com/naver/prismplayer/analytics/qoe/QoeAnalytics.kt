/*
 * Builds the QoE listener as a CompositeAnalyticsListener over a snapshot collector and
 * QoeAnalyticsImpl. The same collector instance is also handed to QoeAnalyticsImpl. A fixed mock
 * policy is declared alongside.
 */
package com.naver.prismplayer.analytics.qoe

import android.content.Context
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.analytics.CompositeAnalyticsListener
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.api.QoePolicyUri

/**
 * Passing null for incrementalSnapshotCollector lets listOfNotNull drop it, leaving
 * QoeAnalyticsImpl as the only member, which then also receives null.
 */
class QoeAnalytics @JvmOverloads constructor(
    context: Context,
    age: Int? = null,
    gender: String? = null,
    stid: String? = null,
    bCookie: String? = null,
    sid: Int = PrismPlayer.requireInstance().sourceType,
    apiStage: MediaApi.Stage = MediaApi.Stage.RELEASE,
    overridePolicyApiUrl: String? = null,
    incrementalSnapshotCollector: QoeSnapshotCollector? = QoeSnapshotCollector()
) : CompositeAnalyticsListener(
    listOfNotNull(
        incrementalSnapshotCollector,
        QoeAnalyticsImpl(context, age, gender, stid, bCookie, sid, apiStage, overridePolicyApiUrl, incrementalSnapshotCollector)
    )
) {
    companion object {
        const val TAG = "QoE"
        internal val TRACE by lazy { Logger.isEnabled() && false }
        internal val DEBUG by lazy { Logger.isEnabled() && false }
    }
}

/**
 * Built once, with tidgt taken from now() at that moment; only the quality entry carries a
 * timeTable.
 */
val MOCK_POLICY: Policy = run {
    val tid = "JWUXmxxnxYB9FZ9Fx9aRXT"
    val tidGt = now()
    Policy(tid, tidGt, Tracking(
        arrayListOf(
            StatPolicy(type = "qoe",
                event = "quality",
                timeTable = arrayListOf(3, 5, 8, 13, 21, 34, 60),
                url = QoePolicyUri.MOCK_QUALITY),
            StatPolicy(type = "qoe",
                event = "error",
                url = QoePolicyUri.MOCK_ERROR)
        )
    ))
}
