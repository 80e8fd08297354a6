package com.naver.prismplayer

import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.NeloAnalytics
import com.naver.prismplayer.analytics.audio.AudioMediaApiAnalytics
import com.naver.prismplayer.analytics.pcpt.PlayCountAnalytics
import com.naver.prismplayer.analytics.pcpt.PlayTimeAnalytics
import com.naver.prismplayer.analytics.qoe.QoeAnalytics
import com.naver.prismplayer.analytics.trackings.OutStreamAdAnalytics
import com.naver.prismplayer.live.LivePingSender
import com.naver.prismplayer.live.LiveProvider
import com.naver.prismplayer.live.createDefaultLiveProvider
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.utils.isJapaneseMedia

open class AnalyticsPlaybackSession : DefaultPlaybackSession() {

    open fun createAudioAnalytics(media: Media): AnalyticsListener? {
        // Audio API analytics run only for non-live media.
        return if (!media.isLive) {
            AudioMediaApiAnalytics(context, media.mediaMeta.serviceId)
        } else {
            null
        }
    }

    // Play count and play time are off for media whose API gives no count endpoint.
    open fun createPlayCountAnalytics(media: Media): AnalyticsListener? {
        return if (media.isLive || media.mediaApi.countRequest == null) {
            null
        } else {
            PlayCountAnalytics(context, PrismPlayer.requireInstance().sourceType)
        }
    }

    open fun createPlayTimeAnalytics(media: Media): AnalyticsListener? {
        // Unlike play count, play time is also skipped for Japanese media.
        return if (media.isLive || media.mediaApi.countRequest == null || media.isJapaneseMedia) {
            null
        } else {
            PlayTimeAnalytics(context, PrismPlayer.requireInstance().autoPlay)
        }
    }

    /**
     * QoE is kept for live media and skipped only for Japanese media.
     */
    open fun createQoeAnalytics(media: Media): AnalyticsListener? {
        return if (media.isJapaneseMedia) {
            null
        } else {
            QoeAnalytics(
                context = context
            )
        }
    }

    open fun createTrackingAnalytics(media: Media): AnalyticsListener? {
        return OutStreamAdAnalytics()
    }

    /**
     * Runs the default handling first, then reports the error through NeloAnalytics' shared report,
     * not the per-media instance added in createAnalytics.
     */
    override fun onError(player: PrismPlayer, error: PrismPlayerException) {
        super.onError(player, error)
        NeloAnalytics.sendLoadError(error)
    }

    /**
     * Each create* hook may return null to leave its listener out. NeloAnalytics is always added,
     * and LivePingSender only when the media API supplies a watching (ping) request. Listeners are added in
     * the order written.
     */
    override fun createAnalytics(media: Media): List<AnalyticsListener> {
        return mutableListOf<AnalyticsListener>().apply {
            createQoeAnalytics(media)?.let { add(it) }
            createPlayCountAnalytics(media)?.let { add(it) }
            createPlayTimeAnalytics(media)?.let { add(it) }
            createTrackingAnalytics(media)?.let { add(it) }
            createAudioAnalytics(media)?.let { add(it) }
            add(NeloAnalytics())
            media.mediaApi.watching?.let { add(LivePingSender()) }
        }
    }

    override fun createLiveProvider(media: Media): LiveProvider? {
        return createDefaultLiveProvider(media)
    }

    override fun createMediaConfig(media: Media): PlaybackParams? {
        return PlayerMediaFactory().create(media)
    }
}
