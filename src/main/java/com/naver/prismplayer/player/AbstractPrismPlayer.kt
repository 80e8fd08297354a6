/*
 * Provides shared base state for player implementations: it holds the current state, listener and
 * ad references, interceptor lists and custom properties, while playback and volume are left to
 * subclasses. Each setter stores its argument in a private field, and a matching read-only
 * property returns it, sometimes under another name; for example, setThumbnailListener feeds
 * thumbnail. State changes go through the state setter, which calls onStateChanged only when the
 * state actually changes. Subclasses send events through publish, which targets the same
 * dispatcher that addEventListener and removeEventListener maintain.
 */
package com.naver.prismplayer.player

import android.content.Context
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.PlayerEventListener
import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.live.LiveProvider
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.metadata.MetadataLoader
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.utils.toVideoInfos
import com.naver.prismplayer.videoadvertise.AdDisplayContainer
import com.naver.prismplayer.videoadvertise.AdPlayerControl
import com.naver.prismplayer.videoadvertise.AdStateObservable
import com.naver.prismplayer.videoadvertise.StreamDisplayContainer
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

abstract class AbstractPrismPlayer protected constructor() : PrismPlayer {
    /**
     * Read once, when the player is built, from the instance that PrismPlayer.requireInstance()
     * returns.
     */
    override val context: Context = PrismPlayer.requireInstance().context
    /**
     * Backing map for customProperties; the getter returns this same map, so callers' puts and
     * removes change it directly.
     */
    private val extras: MutableMap<String, Any> = HashMap()
    override var state: PrismPlayer.State = PrismPlayer.State.IDLE
        set(value) {
            val previousState = field
            // Assigning the current state again does nothing, so setting IDLE on an idle player
            // calls no hook.
            if (previousState == value) return
            // The field is updated before the hook runs, so code in onStateChanged that reads
            // state sees the new value.
            field = value
            onStateChanged(value, previousState)
        }
    private val metadataList: MutableList<Metadata> = mutableListOf()

    private var logListener: PlayerObserver2? = null
    private var eventListener: PlayerEventListener? = null
    private var sessionCallback: PlayerBufferListener? = null
    private var adInteractionListener: AdPlayerControl? = null
    private var adDisplayContainer: AdDisplayContainer? = null
    private var adInterceptor: StreamDisplayContainer? = null
    private var adStateObservable: AdStateObservable? = null
    override var error: PrismPlayerException? = null

    private var metadataListener: MetadataLoader? = null
    private var liveProviderValue: LiveProvider? = null
    override val liveProvider: LiveProvider?
        get() = liveProviderValue
    override var liveStatus: LiveStatus? = null

    /**
     * Only setTransition writes this, because the setter is private.
     */
    final override var videoCueListener: PlayerTransition? = null
        private set

    private var subtitleTrackValue: PlaybackParams? = null
    override val subtitleTrack: PlaybackParams?
        get() = subtitleTrackValue

    private val eventDispatcher = EventListener.Dispatcher()

    /**
     * Stays -1 until setStartPosition is called; position returns it unchanged.
     */
    private var startPosition = -1L

    /**
     * Copy-on-write lists let code iterate over the interceptors while others are added or
     * removed; the add methods below skip instances already present.
     */
    val adInterceptors = CopyOnWriteArrayList<ErrorHandler>()
    val dataInterceptors = CopyOnWriteArrayList<DataInterceptor>()
    /**
     * A set, so addAnalyticsListener returns false for a listener already registered.
     */
    val analyticsListeners = CopyOnWriteArraySet<AnalyticsListener>()

    @Suppress("MemberVisibilityCanBePrivate")
    abstract override val volume: Float

    override val customProperties: MutableMap<String, Any>
        get() = extras

    /**
     * Converts only the first entry of bitrateTracks; with no entries, or a null conversion, the
     * result is an empty list.
     */
    override val qualityTracks2: List<LegacyVideoTrack>
        get() = this.bitrateTracks.firstOrNull()
            ?.toVideoInfos()
            .orEmpty()

    override val tracks: List<MultiTrack>
        get() = this.media?.multiTrackSet?.tracks ?: emptyList()

    override val thumbnail: PlayerObserver2?
        get() = logListener

    override val metadata: MetadataLoader?
        get() = metadataListener

    override val metadataTracks: List<Metadata>
        get() = metadataList

    /**
     * Hook for subclasses, called from the state setter with the new and previous state; it does
     * nothing by default.
     */
    open fun onStateChanged(state: PrismPlayer.State, previousState: PrismPlayer.State) {
    }

    override fun setAdListener(listener: AdDisplayContainer?) {
        adDisplayContainer = listener
    }

    override fun setThumbnailListener(callback: PlayerObserver2?) {
        logListener = callback
    }

    override fun setVideoSize(listener: PlayerEventListener?) {
        eventListener = listener
    }

    override fun setPlaybackListener(callback: PlayerBufferListener?) {
        sessionCallback = callback
    }

    override fun setAdInteractionListener(callback: AdPlayerControl?) {
        adInteractionListener = callback
    }

    override fun setAdPlayer(interceptor: AdStateObservable?) {
        adStateObservable = interceptor
    }

    override fun setAdSchedule(interceptor: StreamDisplayContainer?) {
        adInterceptor = interceptor
    }

    /**
     * Derived from volume: a volume of 0.75 gives 75, and toInt drops any fraction, so 0.755 also
     * gives 75.
     */
    override val bufferPercent: Int
        get() = (volume * 100f).toInt()

    override val adSchedule: StreamDisplayContainer?
        get() = adInterceptor

    override val subtitleTracks: List<MediaText>
        get() = this.media?.mediaTexts ?: emptyList()

    override val adInteraction: AdPlayerControl?
        get() = adInteractionListener

    override val adPlayer: AdStateObservable?
        get() = adStateObservable

    override val adListener: AdDisplayContainer?
        get() = adDisplayContainer

    override val playbackInfo: PlayerEventListener?
        get() = eventListener

    override val playbackListener: PlayerBufferListener?
        get() = sessionCallback

    val position: Long get() {
        return startPosition
    }

    override fun setStartPosition(pos: Long) {
        startPosition = pos
    }

    override fun addAdPolicy(interceptor: ErrorHandler) {
        // The contains check keeps the same handler from being added twice.
        if(!adInterceptors.contains(interceptor)){
            adInterceptors.add(interceptor)
        }
    }

    override fun removeAdPolicy(interceptor: ErrorHandler) {
        this.adInterceptors.remove(interceptor)
    }

    override fun addDataInterceptor(interceptor: DataInterceptor) {
        if (!dataInterceptors.contains(interceptor)) {
            dataInterceptors.add(interceptor)
        }
    }

    override fun removeDataInterceptor(interceptor: DataInterceptor) {
        dataInterceptors.remove(interceptor)
    }

    override fun addEventListener(listener: EventListener): Boolean {
        return eventDispatcher.add(listener)
    }

    override fun removeEventListener(listener: EventListener): Boolean {
        return eventDispatcher.remove(listener)
    }

    override fun sendPrivateEvent(name: String, arg: Any?) {
        eventDispatcher.onPrivateEvent(name, arg)
    }

    override fun addAnalyticsListener(analyticsListener: AnalyticsListener): Boolean {
        return analyticsListeners.add(analyticsListener)
    }

    override fun removeAnalyticsListener(analyticsListener: AnalyticsListener): Boolean {
        return analyticsListeners.remove(analyticsListener)
    }

    /**
     * Runs the block with the event dispatcher as receiver, so subclasses can call EventListener
     * methods on it and reach the listeners added through addEventListener.
     */
    fun publish(block: (EventListener.() -> Unit)) {
        block(eventDispatcher)
    }

    override fun setMetadataListener(calback: MetadataLoader?) {
        metadataListener = calback
    }

    override fun setTransition(effect: PlayerTransition?) {
        videoCueListener = effect
    }

    override fun setLiveProvider(liveProvider: LiveProvider?) {
        this.liveProviderValue = liveProvider
    }

    override fun setSubtitleTrack(track: PlaybackParams?) {
        subtitleTrackValue = track
    }



    /**
     * Scales the mode into setVolume: 50 becomes 0.5 and 100 becomes 1.0.
     */
    override fun setRepeatMode(mode: Int) {
        setVolume(mode / 100f)
    }

}
