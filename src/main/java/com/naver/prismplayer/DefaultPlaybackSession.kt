/*
 * Supplies per-media player configuration through overridable create* factories and applies it
 * when the player reports a loaded media. onMediaLoaded attaches analytics, ads, a live provider,
 * interceptors and other options, filling only the slots the player still has empty. The objects
 * it attaches through the protected PrismPlayer extensions go into four private tracking lists.
 * onPlayerReady detaches everything in those lists and empties them, so only what was added since
 * the last ready gets removed. Subclasses customize a session by overriding the factories, or by
 * adding through the extensions so their additions are tracked too.
 */
package com.naver.prismplayer

import android.content.Context
import com.naver.prismplayer.analytics.AdLogListener
import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.ClippingAnalytics
import com.naver.prismplayer.analytics.CompositeAnalyticsListener
import com.naver.prismplayer.analytics.ConcatenatedAnalytics
import com.naver.prismplayer.live.LiveProvider
import com.naver.prismplayer.player.BehindLiveWindowInterceptor
import com.naver.prismplayer.player.DataInterceptor
import com.naver.prismplayer.player.DefaultAudioFocusHandler
import com.naver.prismplayer.player.ErrorHandler
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.player.PlaylistStuckInterceptor
import com.naver.prismplayer.player.PlayerObserver2
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerCache
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.player.StuckBufferRetryPolicy
import com.naver.prismplayer.player.audio.AudioEffect2
import com.naver.prismplayer.videoadvertise.AdPlayerControl
import com.naver.prismplayer.videoadvertise.CompositeAdsLoader

open class DefaultPlaybackSession : PlayerEventListener {
    /**
     * Resolved on first use, whereas loader below calls PrismPlayer.requireInstance() during
     * construction, so an instance must already exist when a session is created.
     */
    val context: Context by lazy { PrismPlayer.requireInstance().context }
    private val loader: MediaLoader2? = PrismPlayer.requireInstance().mediaLoader
    /**
     * Subclasses override this with false to skip attaching the cache event listener in
     * onMediaLoaded.
     */
    open val isCacheEnabled: Boolean = true

    open fun createMediaConfig(media: Media): PlaybackParams? {
        return PlayerConfigFactory.create(context, media)
    }

    open fun createLiveProvider(media: Media): LiveProvider? {
        return null
    }

    open fun createPrimaryAd(media: Media): AdPlayerControl? {
        return null
    }

    open fun createSecondaryAd(media: Media): AdPlayerControl? {
        return null
    }

    /**
     * Pairs the primary and secondary ads. When no secondary is created, the primary is reused in
     * the second slot only if it has flag 256: a flagged primary with no secondary gives
     * CompositeAdsLoader(primary, primary). The result is null only when both factories return
     * null.
     */
    open fun createAd(media: Media): AdPlayerControl? {
        val primary = createPrimaryAd(media)
        val secondary = createSecondaryAd(media)
        if (primary == null && secondary == null) {
            return null
        }
        return CompositeAdsLoader(
            primary,
            secondary ?: primary?.takeIf {
                it.hasFlag(256)
            }
        )
    }

    open fun createAnalytics(media: Media): List<AnalyticsListener> {
        return emptyList()
    }

    /**
     * Live media get three error handlers, including a stuck-buffer policy with a 1000 ms delay
     * and a 15000 ms cap; other media get none.
     */
    open fun createInterceptors(media: Media): List<ErrorHandler> = if (media.isLive) {
        listOf(
            BehindLiveWindowInterceptor(),
            PlaylistStuckInterceptor(),
            StuckBufferRetryPolicy(delayMs = 1000, maxElapsedMs = 15 * 1000)
        )
    } else {
        emptyList()
    }

    open fun createPlayerOptions(media: Media): PlayerObserver2? {
        return DefaultAudioFocusHandler()
    }

    open fun createAudioTracks(media: Media): Array<AudioEffect2.Factory>? {
        return createGaudioAudioProcessorFactory()?.let { arrayOf(it) }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    // Default session information that will be applied to created media (for auto destroy)
    //////////////////////////////////////////////////////////////////////////////////////////
    private val eventListeners = mutableListOf<EventListener>()
    private val analyticsListeners = mutableListOf<AnalyticsListener>()
    private val playerInterceptors = mutableListOf<ErrorHandler>()
    private val dataInterceptors = mutableListOf<DataInterceptor>()

    /**
     * Each tracked add records the object in its list before attaching it, so onPlayerReady can
     * later detach exactly what this session attached.
     */
    protected fun PrismPlayer.addEventListener(eventListener: EventListener) {
        eventListeners.add(eventListener)
        addEventListener(eventListener)
    }

    protected fun PrismPlayer.addAnalytics(analyticsListener: AnalyticsListener) {
        analyticsListeners.add(analyticsListener)
        addAnalyticsListener(analyticsListener)
    }

    /**
     * Untracks the listener as well, so onPlayerReady will not remove it again.
     */
    protected fun PrismPlayer.removeAnalytics(analyticsListener: AnalyticsListener) {
        analyticsListeners.remove(analyticsListener)
        removeAnalyticsListener(analyticsListener)
    }

    protected fun PrismPlayer.containsAnalytics(analyticsListener: AnalyticsListener): Boolean {
        return analyticsListeners.contains(analyticsListener)
    }

    protected fun PrismPlayer.addInterceptor(interceptor: ErrorHandler) {
        playerInterceptors.add(interceptor)
        addAdPolicy(interceptor)
    }

    protected fun PrismPlayer.addDataInterceptor(interceptor: DataInterceptor) {
        dataInterceptors.add(interceptor)
        addDataInterceptor(interceptor)
    }

    private fun PrismPlayer.addAllAnalytics(listeners: List<AnalyticsListener>) {
        listeners.forEach { addAnalytics(it) }
    }

    override fun onError(player: PrismPlayer, exception: PrismPlayerException) {
        super.onError(player, exception)
    }

    override fun onVideoSizeChanged(player: PrismPlayer, width: Int, height: Int) {
        super.onVideoSizeChanged(player, width, height)
    }

    override fun onMediaEnded(player: PrismPlayer, media: Media) {
        super.onMediaEnded(player, media)
    }

    override fun onFatalError(player: PrismPlayer, exception: PrismPlayerException) {
        super.onFatalError(player, exception)
    }

    override fun onMediaStarted(player: PrismPlayer, media: Media) {
        super.onMediaStarted(player, media)
    }

    /**
     * Every source request gets the loader captured at construction, which may be null.
     */
    override fun onSourceRequested(player: PrismPlayer, source: MediaSource): MediaLoader2? {
        return loader
    }

    /**
     * Analytics follow one of three paths. Non-empty concatenated media get a
     * ConcatenatedAnalytics that builds a composite of createAnalytics(m) for each media m.
     * Otherwise, a clip wraps this media's listeners in one ClippingAnalytics, and with no clip
     * each listener is added separately.
     */
    override fun onMediaLoaded(player: PrismPlayer, media: Media) {
        (media.concatenatedMedia
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                player.addAnalytics(ConcatenatedAnalytics(context, media) { _, m ->
                    CompositeAnalyticsListener(createAnalytics(m))
                })
            } ?: run {
            createAnalytics(media).let { listeners ->
                media.clip?.let { player.addAnalytics(ClippingAnalytics(CompositeAnalyticsListener(listeners), it)) }
                    ?: run { player.addAllAnalytics(listeners) }
            }
        })
        // Each option below is set only while the player's slot is still null, so values a caller
        // set before loading are kept.
        if (player.subtitleTrack == null) {
            player.setSubtitleTrack(createMediaConfig(media))
        }
        if (player.adInteraction == null) {
            // A created ad control also gets an AdLogListener in the tracked analytics; a null
            // result is passed to setAdInteractionListener unchanged.
            val ads = createAd(media)
            ads?.let { player.addAnalytics(AdLogListener(it)) }
            player.setAdInteractionListener(ads)
        }
        if (player.liveProvider == null) {
            player.setLiveProvider(createLiveProvider(media))
        }
        if (player.thumbnail == null) {
            player.setThumbnailListener(createPlayerOptions(media))
        }
        // Recorded in the tracked list, so it is detached with the rest in
        // onPlayerReady.
        if (isCacheEnabled) {
            val cacheListener = PrismPlayerCache.CacheEventListener()
            eventListeners.add(cacheListener)
            player.addEventListener(cacheListener)
        }
        // Interceptors are added on every load without a null check and are tracked for removal in
        // onPlayerReady.
        createInterceptors(media).forEach { player.addInterceptor(it) }
        if (player.audioTracks == null) {
            player.setAudioEffectOptions(createAudioTracks(media))
        }
    }

    /**
     * Detaches every tracked object in all four categories and empties the lists, so a repeated
     * call without a new load removes nothing.
     */
    override fun onPlayerReady(player: PrismPlayer) {
        eventListeners.forEach { player.removeEventListener(it) }
        analyticsListeners.forEach { player.removeAnalyticsListener(it) }
        playerInterceptors.forEach { player.removeAdPolicy(it) }
        dataInterceptors.forEach { player.removeDataInterceptor(it) }
        eventListeners.clear()
        analyticsListeners.clear()
        playerInterceptors.clear()
        dataInterceptors.clear()
    }
}
