package com.naver.prismplayer.analytics.qoe

import android.content.Context
import com.naver.prismplayer.MediaApi
import com.naver.prismplayer.analytics.CompositeAnalyticsListener
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer

/**
 * A null incrementalSnapshotCollector is left out of the listener list; otherwise that same
 * instance also goes to QoeAnalyticsImpl.
 */
class QoeAnalytics @JvmOverloads constructor(
    context: Context,
    age: Int? = null,
    gender: String? = null,
    stid: String? = null,
    bCookie: String? = null,
    sid: Int = PrismPlayer.playerType.sid(),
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
        /**
         * The && false keeps TRACE off whatever the logger says, and lazy evaluates it only once.
         */
        internal val TRACE by lazy { Logger.isEnabled() && false }
        internal val DEBUG by lazy { Logger.isEnabled() && false }
    }
}
