/*
 * Puts ad playback in front of a single content Player, which renders both the ad streams and the
 * content stream, switching between them as the ad SDK directs. requestAds schedules initAds,
 * which sends an AdRequest carrying GalveZoControl (ad-side control) and AdProgressProvider
 * (content progress). AdEventListener installs the loaded AdsManager and fires the one-shot lazy
 * callback. prepare then starts the manager, or plays content when there is none.
 * CONTENT_PAUSE_REQUESTED saves the content position and stops the player, loadAd prepares an ad
 * stream on it, and CONTENT_RESUME_REQUESTED re-prepares content and restores the position. Player
 * events flow through handleEvent to the ad or content callback set chosen by isAdPlaying, so
 * requestAds has to run before prepare for ads to be used.
 */
package com.naver.prismplayer.player

import android.net.Uri
import android.view.Surface
import com.naver.prismplayer.Feature
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaDimensionType
import com.naver.prismplayer.MediaProjectionType
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.audio.AudioNormalizeParams
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.quality.resolutionOf
import com.naver.prismplayer.scheduler.runAfterMillis
import com.naver.prismplayer.utils.addDisposable
import com.naver.prismplayer.utils.findStream
import com.naver.prismplayer.utils.millisToSeconds
import com.naver.prismplayer.utils.toStreamSetList
import com.naver.prismplayer.videoadvertise.AdDisplayContainer
import com.naver.prismplayer.videoadvertise.AdErrorEvent
import com.naver.prismplayer.videoadvertise.AdErrorType
import com.naver.prismplayer.videoadvertise.AdEvent
import com.naver.prismplayer.videoadvertise.AdEvent.AdEventType
import com.naver.prismplayer.videoadvertise.AdEventImpl
import com.naver.prismplayer.videoadvertise.AdPlayerControl
import com.naver.prismplayer.videoadvertise.AdRequest
import com.naver.prismplayer.videoadvertise.AdsManagerLoadedEvent
import com.naver.prismplayer.videoadvertise.AdsManager
import com.naver.prismplayer.videoadvertise.AdStateObservable
import com.naver.prismplayer.videoadvertise.onDisplayContainerChanged
import galvezo.FullscreenHost
import galvezo.PlayerHandle
import galvezo.PlayerListenerRegistry
import kotlin.properties.Delegates
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import io.reactivex.disposables.CompositeDisposable
import com.naver.prismplayer.isSupportedIn

/**
 * Implements Player mostly by delegating reads to contentPlayer. isAdPlaying and playingContent
 * record which of the two streams that player currently holds, and most overrides branch on them.
 */
class AdPlayer(
    private val contentPlayer: Player,
    private val media: Media,
    private val adsLoader: AdPlayerControl?,
    adDisplayContainer: AdDisplayContainer,
    renderSettings: AdStateObservable?,
    initialVideoTrack: VideoTrack? = null
) : Player {
    /**
     * Holds the delayed initAds task; stopAndClear clears it, so a request not yet run is dropped
     * on release.
     */
    private val disposables = CompositeDisposable()
    /**
     * PlaybackParams used as the default for setupStream and as the fallback resolution in
     * updateVideoQuality; replaced by prepare and by the PLAYBACK_PARAMS action.
     */
    override var timeline: PlaybackParams = MediaSettingsFactory.createDefault()
    /**
     * StateChanged is emitted only when the value really changes, so repeated PLAYING events from
     * the underlying player yield one notification.
     */
    override var state: Player.State by Delegates.observable(Player.State.IDLE) { _, oldState, newState ->
        if (oldState != newState) {
            Logger.error(TAG, "stateChanged: oldState = $oldState newState = $newState")
            eventListener?.invoke(PlayerEvent2.StateChanged(newState))
        }
    }
    /**
     * The caller's wanted play state; playContent re-applies it to contentPlayer after rebuilding
     * the content stream.
     */
    private var playWhenReadyFlag = false
    override var speed: Float = 1f
        private set

    /**
     * Always stored, but pushed to the player only during content, since loadAd forces ads to 1x;
     * playContent re-applies the stored value.
     */
    override fun setSpeed(value: Float) {
            speed = value
            if (!isAdPlaying) {
                contentPlayer.setSpeed(value)
            }
        }

    override var volume: Float = 1f
        private set

    /**
     * The mute flag sent to the ads loader is true only at exactly 0f; for example 0.01f leaves
     * ads unmuted while the volume is still passed on.
     */
    override fun setVolume(value: Float) {
            volume = value
            contentPlayer.setVolume(value)
            adsLoader?.setMuted(value == 0f)
        }

    // 광고 상태일때 callback
    private val adCallbacks = CopyOnWriteArraySet<FullscreenHost.FullscreenListener>()

    // 콘텐츠 상태일때 callback
    private val playerCallbacks = CopyOnWriteArraySet<FullscreenHost.FullscreenListener>()
    /**
     * Null means no ads are active; it is only changed through setAdsManager, which moves the
     * listener registrations.
     */
    private var adsManager: AdsManager? = null
    /**
     * True from prepare until stop or stopAndClear; a CONTENT_RESUME_REQUESTED that arrives while
     * it is false is queued in pendingAdEvents.
     */
    private var preparing = false
    /**
     * Remembers per-type enable flags so they survive ad playback and can be replayed onto
     * contentPlayer in playContent.
     */
    private val trackEnabled = ConcurrentHashMap<Int, Boolean>()

    /**
     * 지금재생중인 비디오 트랙
     */
    var currentVideoTrack: VideoTrack? by Delegates.observable(initialVideoTrack) { _, _, newTrack ->
        updateVideoQuality(newTrack)
    }
    /**
     * Kept while an ad plays; loadAd clears the player's audio tracks and playContent restores
     * this set.
     */
    override var audioTracks: Set<AudioEffect>? = null
        private set

    override fun setAudioTracks(value: Set<AudioEffect>?) {
            audioTracks = value
            if (!isAdPlaying) {
                contentPlayer.setAudioTracks(value)
            }
        }
    /**
     * Subtitle map used when rebuilding content; taken from the request in prepare and refreshed
     * from the live request in pauseContent.
     */
    private var trackNames: Map<Int, String>? = null
    /**
     * Set true by loadAd and false by stopAd, playContent and stopAndClear; it decides event
     * routing, the seek path and which position slot is used.
     */
    var isAdPlaying = false
    override var bufferedDuration: Long = 0L
    private var savedAdPosition: Long = 0L
    private var savedContentPosition: Long = 0L
    /**
     * A seek requested while an ad plays or while IDLE; restorePosition applies it ahead of
     * savedContentPosition.
     */
    private var pendingSeekPosition: Long = 0L
    private var adDisplayContainer: AdDisplayContainer? = adDisplayContainer
    private var renderSettings = renderSettings
    /**
     * One-shot: cleared before being run, so it fires at most once, either on ads loaded or on a
     * loader error.
     */
    private var lazyCallback: (() -> Unit)? = null
    private var adListener: AdEventListener? = null
    override var eventListener: ((PlayerEvent2) -> Unit)? = null
    /**
     * True only between playContent and the next pauseContent, loadAd or stopAndClear; currentTime
     * returns saved positions while it is false.
     */
    private var playingContent = false
    private var streamExtras = emptyMap<String, Any?>()
    /**
     * Ad events held until prepare; pendingAdEventsDispatch replays them.
     */
    private val pendingAdEvents = mutableListOf<AdEvent>()


    init {
        Logger.error(TAG, "init: $this")
        // Every event from the underlying player is routed through handleEvent; release detaches
        // it again.
        contentPlayer.eventListener = ::handleEvent
    }

    /**
     * The field is nulled before the call, so a nested call from inside the callback finds nothing
     * to run.
     */
    private fun invokeLazyCallback() {
        lazyCallback?.let {
            lazyCallback = null
            Logger.error(TAG, "callOnLazyCallback: invoked")
            it()
        }
    }

    /**
     * initAds runs on the scheduler after 5 ms, tracked in disposables. The callback runs once the
     * manager loads or the loader reports an error; if adsLoader or adDisplayContainer is null,
     * neither happens and it is never called.
     */
    fun requestAds(callback: () -> Unit) {
        lazyCallback = callback
        disposables.addDisposable(runAfterMillis(5) { initAds() })
    }

    /**
     * Records the subtitle map and extras, then derives the current video track from the map entry
     * keyed 0 by finding the stream with that trackId. With a manager present it starts ads;
     * otherwise content plays at once. Queued events go out last, so a stored
     * CONTENT_RESUME_REQUESTED now sees preparing true and triggers resumeContent.
     */
    override fun prepare(
        mediaStreamSource: PlaybackRequest,
        playbackParams: PlaybackParams,
        playWhenReady: Boolean
    ) {
        Logger.error(TAG, "prepare:")
        preparing = true
        trackNames = mediaStreamSource.subtitleMap
        streamExtras = mediaStreamSource.extras.toMap()
        // 0: 비디오 트랙 타입
        currentVideoTrack = mediaStreamSource.subtitleMap[0]?.let { trackId ->
            mediaStreamSource.tracks
                .findStream { stream -> stream.trackId == trackId }
                ?.track as? VideoTrack
        }
        this.timeline = playbackParams
        // When WORKAROUND_ENABLED and the content player's BridgePlayer.PLAYBACK_TYPE extra equals
        // 1, the manager is released first, so the branch below falls through to playContent.
        if (WORKAROUND_ENABLED && contentPlayer.getExtra("BridgePlayer.PLAYBACK_TYPE") == 1) {
            releaseAdsManager()
        }
        // Content is not started here; the manager later drives it through CONTENT_PAUSE_REQUESTED
        // and CONTENT_RESUME_REQUESTED.
        if (adsManager != null) {
            adsManager?.init()
        } else {
            playContent()
        }
        pendingAdEventsDispatch()
    }

    fun setPlaybackParamsInternal(playbackParams: PlaybackParams) {
        this.timeline = playbackParams
    }

    /**
     * For type 0 it also looks up the stream with the given id in the current request and sets
     * currentVideoTrack, which pushes quality to the ads loader; no match leaves the track
     * unchanged. The selection is always forwarded to contentPlayer.
     */
    override fun setTrackLanguage(trackType: Int, id: String?) {
        Logger.error(TAG, "selectTrack: trackType=$trackType, id=$id")
        if (trackType == 0) {
            videoSize?.tracks?.findStream { it.track.id == id }?.let {
                currentVideoTrack = it.track as? VideoTrack
            }
        }
        contentPlayer.setTrackLanguage(trackType, id)
    }

    /**
     * The ad SDK's listeners receive player callbacks only during an ad, and the content listeners
     * only during content.
     */
    fun getExclusiveCallbacks(): CopyOnWriteArraySet<FullscreenHost.FullscreenListener> {
        return if (isAdPlaying) {
            adCallbacks
        } else {
            playerCallbacks
        }
    }

    /**
     * Builds one AdRequest from the media's ad request fields. Absent fields go in as null and the
     * initial ad position defaults to 0.
     */
    private fun initAds() {
        val adDisplayContainer = adDisplayContainer
        if (adDisplayContainer == null) {
            Logger.error(TAG, "initAds : adDisplayContainer is null")
            return
        }

        adsLoader?.let {
            Logger.error(TAG, "initAds: ${it.javaClass.simpleName}")
            // Mute and prior quality are set on the loader before the request is sent, so they
            // apply from the first ad.
            it.setMuted(volume == 0f)
            updateVideoQuality(currentVideoTrack)
            // The same listener object receives loader errors and the loaded-manager event;
            // stopAndClear unregisters it.
            val listener = AdEventListener(this).apply {
                it.addAdErrorListener(this)
                it.addAdsLoadedListener(this)
            }
            adListener = listener
            val adTagUri = media.mediaAdRequest?.adTagUri
            val adsResponse = media.mediaAdRequest?.adResponse
            val adInfo = media.mediaAdRequest?.adInfo
            val initialAdPositionMs = media.mediaAdRequest?.initialAdPositionMs ?: 0L
            val contentDuration = media.durationInMsec

            // Both objects are inner classes, so the ad SDK controls and reads this player's
            // shared contentPlayer through them.
            val videoAdPlayer = GalveZoControl()
            val playerListenerRegistry = AdProgressProvider()
            val adQueryParams = media.mediaAdRequest?.adUnitParams
            val request = AdRequest(
                adTagUri,
                adsResponse,
                adQueryParams,
                adInfo,
                initialAdPositionMs,
                contentDuration,
                adDisplayContainer,
                videoAdPlayer,
                playerListenerRegistry
            )
            it.requestAds(request)
        }
    }

    /**
     * A type never set reads as false.
     */
    override fun isTrackSelected(trackType: Int): Boolean {
        return trackEnabled[trackType] ?: false
    }

    /**
     * Stored even during an ad, so playContent can replay it after the ad ends.
     */
    override fun setTrackEnabled(trackType: Int, selected: Boolean) {
        trackEnabled[trackType] = selected
        if (isAdPlaying) {
            return
        }
        contentPlayer.setTrackEnabled(trackType, selected)
    }

    /**
     * 광고와 본편의 Event를 Routing한다.
     */
    private fun handleEvent(event: PlayerEvent2) {
        // Each event type is dispatched to the callback set for the current mode, and most are
        // also forwarded to eventListener.
        when (event) {
            is PlayerEvent2.Released -> {
                getExclusiveCallbacks().forEach {
                    it.onRelease()
                }
                eventListener?.invoke(event)
            }

            is PlayerEvent2.Failure -> {
                // isContent is read before callbacks run; a failure reaches eventListener only
                // during content, while ad failures go to the ad callbacks alone.
                val isContent = !isAdPlaying
                getExclusiveCallbacks().forEach { it.onError(event.error) }
                if (isContent) {
                    eventListener?.invoke(event)
                }
            }

            is PlayerEvent2.StateChanged -> {
                when (event.state) {
                    Player.State.PREPARING -> {
                        state = Player.State.PREPARING
                        getExclusiveCallbacks().forEach { it.onPreparing() }
                    }

                    Player.State.PAUSED -> {
                        state = Player.State.PAUSED
                        // Keeps playWhenReadyFlag in line with the ad player's own pause and play;
                        // this only has an effect during an ad.
                        setPlayWhenReadyInternal(false)
                        getExclusiveCallbacks().forEach { it.onPaused() }
                    }

                    Player.State.PLAYING -> {
                        state = Player.State.PLAYING
                        setPlayWhenReadyInternal(true)
                        getExclusiveCallbacks().forEach { it.onPlaying() }
                        // Set once, from the content duration on the first content PLAYING; only
                        // stopAndClear resets it to 0.
                        if (!isAdPlaying && bufferedDuration == 0L) {
                            bufferedDuration = duration
                        }
                    }

                    Player.State.BUFFERING -> {
                        state = Player.State.BUFFERING
                        getExclusiveCallbacks().forEach { it.onBuffering() }
                    }

                    Player.State.FINISHED -> {
                        val isContent = !isAdPlaying
                        // At content end a present manager handles the finish and FINISHED is left
                        // to ALL_ADS_COMPLETED; without a manager the state is set directly.
                        getExclusiveCallbacks().forEach { it.onFinished() }
                        if (isContent) {
                            adsManager?.onFinished() ?: run { state = Player.State.FINISHED }
                        }
                    }

                    else -> {}
                }
            }

            is PlayerEvent2.SeekWindow -> {
                // The seek-window end is passed to the manager only while content plays.
                if (!isAdPlaying) {
                    adsManager?.onSeekWindow(event.end)
                }
                eventListener?.invoke(event)
            }

            is PlayerEvent2.Progress -> {
                // workaround: 콘텐츠 재생 중에 광고가 남아있으면 광고를 해제한다.
                if (WORKAROUND_ENABLED && playingContent && event.progress == 1) {
                    releaseAdsManager()
                }
                eventListener?.invoke(event)
            }

            else -> {
                eventListener?.invoke(event)
            }
        }
    }

    override val lastError: Throwable?
        get() = contentPlayer.lastError

    override fun setError(error: Throwable?) {
            contentPlayer.setError(error)
        }

    override val duration: Long
        get() = contentPlayer.duration

    /**
     * During an ad it reports the saved content position, so callers keep seeing content progress.
     */
    override val position: Long
        get() = if (isAdPlaying) {
            savedContentPosition
        } else {
            currentTime
        }

    override val currentTime: Long
        get() {
            // 콘텐츠가 재생중이 아니면 저장된 위치를 반환한다.
            if (!isAdPlaying && !playingContent) {
                // Prefers the content slot and falls back to the ad slot when that is 0; for
                // example, saved content 0 and saved ad 4000 returns 4000.
                return savedContentPosition.takeIf { it != 0L } ?: savedAdPosition
            }
            return contentPlayer.currentTime
        }

    override val trackLanguages: Map<Int, String?>
        get() = contentPlayer.trackLanguages

    override val bufferedPosition: Long
        get() = contentPlayer.bufferedPosition

    override val currentPosition: Long
        get() = contentPlayer.currentPosition

    override val isPlaying: Boolean
        get() = contentPlayer.isPlaying

    override val pitch: Float
        get() = contentPlayer.pitch

    override val isMuted: Boolean
        get() = contentPlayer.isMuted

    override val isReleased: Boolean
        get() = contentPlayer.isReleased

    /**
     * With a real track (not ID_EMPTY) it sends the track's bitrate and a value converted from its
     * width. Otherwise it sends bitrate -1 and a value converted from the timeline's default
     * resolution.
     */
    private fun updateVideoQuality(track: VideoTrack?) {
        var bitrateSec = millisToSeconds(timeline.defaultResolution.resolutionOf())
        val bitrateBps: Int
        if (track != null && track.id != VideoTrack.ID_EMPTY) {
            bitrateBps = track.bitrate
            bitrateSec = millisToSeconds(track.width)
        } else {
            bitrateBps = -1
        }

        adsLoader?.setPriorVideoQuality(
            AdPlayerControl.PriorQuality(
                bitrateBps,
                bitrateSec
            )
        )
    }

    override val timeShift: Long
        get() = contentPlayer.timeShift

    override var errorListener: ((PlayerEvent) -> Unit)?
        get() = contentPlayer.errorListener
        set(value) {
            contentPlayer.errorListener = value
        }

    override var surface: Surface?
        get() = contentPlayer.surface
        set(value) {
            contentPlayer.surface = value
        }

    override val videoSize: PlaybackRequest?
        get() = contentPlayer.videoSize

    override val videoWidth: Int?
        get() = contentPlayer.videoWidth

    override val videoHeight: Int?
        get() = contentPlayer.videoHeight

    val playWhenReady: Boolean
        get() = playWhenReadyFlag

    /**
     * Stores the flag and then drives both the manager and the player through resumeAd or pauseAd;
     * in IDLE it is only logged, not skipped.
     */
    override fun setPlayWhenReady(value: Boolean) {
            playWhenReadyFlag = value
            if (state == Player.State.IDLE) {
                Logger.error(TAG, "playWhenReady=$playWhenReady on state = IDLE")
            }
            if (value) resumeAd() else pauseAd()
        }

    /**
     * Seeks at once only in content mode outside IDLE; otherwise the last requested value is kept
     * and applied by restorePosition in the next playContent.
     */
    override fun seekTo(positionMs: Long) {
        Logger.error(TAG, "seekTo: positionMs=$positionMs")
        if (!isAdPlaying && state != Player.State.IDLE) {
            contentPlayer.seekTo(positionMs)
            return
        }
        pendingSeekPosition = positionMs
    }

    override fun setLooping(looping: Boolean) {
        contentPlayer.setLooping(looping)
    }

    override val playbackState: MediaStream?
        get() = contentPlayer.playbackState

    override fun setPlaybackState(stream: MediaStream?) {
            contentPlayer.setPlaybackState(stream)
        }

    /**
     * Render-setting, container and SEND_AD_EVENT actions are consumed here. PLAYBACK_PARAMS,
     * lifecycle, SUSPENDED and RESTORED are handled and then also passed to contentPlayer, as are
     * unknown names.
     */
    override fun performAction(action: Action) {
        Logger.error(TAG, "sendAction: action=${action.name}")
        when (action.name) {
            "AD_RENDER_SETTING_CHANGED" -> {
                setRenderSettings(action.userData as? AdStateObservable)
                return
            }

            "AD_CONTAINER_CHANGED" -> {
                setAdDisplayContainer(action.userData as? AdDisplayContainer)
                return
            }

            "PLAYBACK_PARAMS" -> {
                (action.userData as? PlaybackParams)?.let {
                    setPlaybackParamsInternal(it)
                }
            }

            "LIFECYCLE_PAUSED" -> {
                adsManager?.sendAdEvent(AdEventImpl(AdEventType.HOST_PAUSED))
            }

            "LIFECYCLE_RESUMED" -> {
                adsManager?.sendAdEvent(AdEventImpl(AdEventType.HOST_RESUMED))
            }

            "SUSPENDED" -> {
                adsManager?.sendAdEvent(AdEventImpl(AdEventType.HOST_SUSPENDED, data = action.userData))
            }

            "RESTORED" -> {
                adsManager?.sendAdEvent(AdEventImpl(AdEventType.HOST_RESTORED, data = action.userData))
            }

            "SEND_AD_EVENT" -> {
                // userData may be a full AdEvent or a bare type, which gets wrapped; any other
                // value is ignored.
                when (val eventType = action.userData) {
                    is AdEvent -> {
                        adsManager?.sendAdEvent(eventType)
                    }

                    is AdEventType -> {
                        adsManager?.sendAdEvent(AdEventImpl(eventType))
                    }
                }
                return
            }

            else -> {}
        }

        contentPlayer.performAction(action)
    }

    /**
     * Order matters: isAdPlaying goes false first so restorePosition takes the content branch, and
     * the seek follows setupStream so it lands on the new stream. Speed, track flags and play
     * state are then re-applied from the stored values.
     */
    fun playContent() {
        Logger.error(TAG, "playContent:")
        isAdPlaying = false
        playingContent = true
        contentPlayer.setAudioTracks(audioTracks)
        setupStream(media, trackNames, extras = streamExtras)
        restorePosition()
        contentPlayer.setSpeed(speed)
        trackEnabled.forEach { (trackType, selected) -> contentPlayer.setTrackEnabled(trackType, selected) }
        contentPlayer.setPlayWhenReady(playWhenReadyFlag)
    }

    /**
     * FIND_AD_PLAYER_KEY returns this instance, so code holding only a Player can reach the
     * AdPlayer; unknown keys go to contentPlayer.
     */
    override fun getExtra(key: String): Any? {
        return when (key) {
            "PLAYER.EXTRA.AD_INFO" -> adsManager?.getAdInfo()
            FIND_AD_PLAYER_KEY -> this
            else -> contentPlayer.getExtra(key)
        }
    }

    /**
     * Captures the live subtitle map and position before stopping, so playContent can rebuild
     * content where it left off. savePosition writes to the content slot unless an ad is already
     * loaded.
     */
    private fun pauseContent() {
        Logger.error(TAG, "pauseContent:")
        if (contentPlayer.videoSize != null) {
            trackNames = contentPlayer.videoSize?.subtitleMap
        }
        savePosition()
        playingContent = false
        contentPlayer.stop()
    }

    /**
     * Resumes the manager if there is one and starts whichever stream the player holds.
     */
    fun resumeAd() {
        Logger.error(TAG, "resume : state - $state")
        adsManager?.resume()
        contentPlayer.setPlayWhenReady(true)
    }

    fun pauseAd() {
        Logger.error(TAG, "pause : state - $state")
        adsManager?.pause()
        contentPlayer.setPlayWhenReady(false)
    }

    /**
     * Does nothing if content is already playing, so a resume event and an error-driven resume do
     * not re-prepare twice.
     */
    private fun resumeContent() {
        Logger.error(TAG, "resumeContent: playingContent? $playingContent, state=${contentPlayer.state}")
        if (playingContent) {
            return
        }
        playContent()
    }

    /**
     * The slot is chosen by isAdPlaying at the time of the call.
     */
    fun savePosition() {
        Logger.error(TAG, "savePosition: currentPosition = $currentTime")
        if (isAdPlaying) {
            savedAdPosition = currentTime
        } else {
            savedContentPosition = currentTime
        }
    }

    /**
     * In ad mode it seeks to the saved ad position. In content mode a pending seek wins over the
     * saved position and clears both; for example, saved 30000 and pending 45000 seeks to 45000. A
     * value of 0 means nothing is saved, so no seek is made.
     */
    fun restorePosition() {
        Logger.error(TAG, "restorePosition: ")
        if (isAdPlaying) {
            if (savedAdPosition > 0L) {
                Logger.error(TAG, "restorePosition: seekAdPosition $savedAdPosition")
                contentPlayer.seekTo(savedAdPosition)
                savedAdPosition = 0L
            }
        } else {
            if (pendingSeekPosition > 0L) {
                Logger.error(TAG, "restorePosition: savedContentPosition $pendingSeekPosition")
                contentPlayer.seekTo(pendingSeekPosition)
                pendingSeekPosition = 0L
                savedContentPosition = 0L
            } else if (savedContentPosition > 0L) {
                Logger.error(TAG, "restorePosition: savedContentPosition $savedContentPosition")
                contentPlayer.seekTo(savedContentPosition)
                savedContentPosition = 0L
            }
        }
    }

    /**
     * Copies the list before clearing it, so events re-queued during dispatch go into the emptied
     * list rather than the one being iterated; with no adListener the events are dropped.
     */
    fun pendingAdEventsDispatch() {
        if (pendingAdEvents.isEmpty()) {
            return
        }

        val events = pendingAdEvents.toList()
        pendingAdEvents.clear()
        events.forEach { adEvent ->
            adListener?.onAdEvent(adEvent)
        }
    }

    /**
     * Keeps exactly one manager registered with adListener, so events from a replaced manager stop
     * arriving.
     */
    private fun setAdsManager(adsManager: AdsManager?) {
        // 이전 AdsManager에서 리스너를 해제하고 새 AdsManager에 등록한다.
        this.adsManager?.let { oldManager ->
            adListener?.let {
                oldManager.removeAdEventListener(it)
                oldManager.removeAdErrorListener(it.errorListener)
            }
        }
        this.adsManager = adsManager
        if (adsManager != null) {
            adListener?.let {
                adsManager.addAdErrorListener(it.errorListener)
                adsManager.addAdEventListener(it)
            }
        }
    }

    /**
     * Releases the manager and then detaches the listener; afterwards adsManager is null, and
     * prepare and stop treat the player as ad-free.
     */
    private fun releaseAdsManager() {
        adsManager?.release()
        setAdsManager(null)
    }

    /**
     * The stored container is updated even without a manager; an existing manager is told of the
     * change, including null.
     */
    fun setAdDisplayContainer(adDisplayContainer: AdDisplayContainer?) {
        this.adDisplayContainer = adDisplayContainer
        adsManager?.onDisplayContainerChanged(adDisplayContainer)
    }

    /**
     * Null is stored but not pushed to the manager; a non-null value is also applied again in
     * onEvent and on LOADED.
     */
    fun setRenderSettings(renderSettings: AdStateObservable?) {
        this.renderSettings = renderSettings
        if (renderSettings != null) {
            adsManager?.setRenderSettings(renderSettings)
        }
    }

    override fun setPlayerBuilder(playerFactory: Player.PlayerBuilder?) {
        contentPlayer.setPlayerBuilder(playerFactory)
    }

    /**
     * Clears the ad state before detaching handleEvent and releasing the underlying player.
     */
    override fun release() {
        Logger.error(TAG, "release:")
        stopAndClear()
        contentPlayer.eventListener = null
        contentPlayer.release()
    }

    /**
     * Stops the player for content or when there is no manager; during an ad it asks the manager
     * to stop instead.
     */
    override fun stop() {
        Logger.error(TAG, "stop:")
        preparing = false
        pendingAdEvents.clear()
        if (adsManager == null || !isAdPlaying) {
            contentPlayer.stop()
        } else {
            adsManager?.stop()
        }
    }

    /**
     * Resets all mode flags and positions, releases the manager and unregisters the listener from
     * the loader. Clearing the listener's reference makes later loader callbacks return early.
     */
    private fun stopAndClear() {
        adCallbacks.clear()
        disposables.clear()
        preparing = false
        pendingAdEvents.clear()
        isAdPlaying = false
        playingContent = false
        bufferedDuration = 0L
        savedContentPosition = 0L
        savedAdPosition = 0L
        releaseAdsManager()
        adListener?.let {
            adsLoader?.removeAdErrorListener(it)
            adsLoader?.removeAdsLoadedListener(it)
        }
        adListener?.clear()
        adListener = null
        trackNames = null
        streamExtras = emptyMap()
        trackEnabled.clear()
    }

    /**
     * If building the stream sources throws, it logs and does not prepare; otherwise the given
     * extras are merged into the built request before prepare.
     */
    fun setupStream(
        media: Media,
        subTitlesTypes: Map<Int, String>? = null,
        params: PlaybackParams = timeline,
        extras: Map<String, Any?> = emptyMap(),
    ) {
        runCatching {
            createStreamSources(
                media, subTitlesTypes.orEmpty(), params
            )
        }.onFailure {
            Logger.warn(TAG, "setupStream: $it, media=$media")
        }.getOrNull()?.let { streams ->
            if (extras.isNotEmpty()) {
                streams.extras.putAll(extras)
            }

            contentPlayer.prepare(streams, params)
        }
    }

    /**
     * Each getCurrentPlayer call wraps a newly built player from playerFactory in a new AdPlayer
     * with the same ad settings.
     */
    class AdPlayerFactory(
        internal val playerFactory: Player.PlayerBuilder,
        internal val media: Media,
        internal val videoAdPlayerControl: AdPlayerControl?,
        internal val adDisplayContainer: AdDisplayContainer,
        internal val renderSettings: AdStateObservable?,
        internal val videoTrack: VideoTrack? = null,
    ) : PlayerWrapper {
        override fun getCurrentPlayer(): Player? {
            return AdPlayer(
                getDefaultPlayerProvider().build(),
                media,
                videoAdPlayerControl,
                adDisplayContainer,
                renderSettings,
                videoTrack
            )
        }

        override fun getDefaultPlayerProvider(): Player.PlayerBuilder {
            return playerFactory
        }

        override fun build(): Player = PlayerWrapper.PlayerWrapperDefaults.getPlayerDefault(this)

        override fun build(playbackRequest: PlaybackRequest?): Player =
            PlayerWrapper.PlayerWrapperDefaults.getPlayerWithDefault(this, playbackRequest)
    }

    /**
     * 광고 SDK에서 제어 가능한 영상 콘트롤러
     */
    inner class GalveZoControl : FullscreenHost {
        /**
         * Listeners added here land in adCallbacks, which getExclusiveCallbacks uses only while
         * isAdPlaying is true.
         */
        override fun addCallback(callback: FullscreenHost.FullscreenListener) {
            adCallbacks.add(callback)
        }

        override fun removeCallback(callback: FullscreenHost.FullscreenListener) {
            adCallbacks.remove(callback)
        }

        /**
         * Also sets playWhenReadyFlag, so a later playContent starts content playing.
         */
        override fun playAd() {
            Logger.error(TAG, "playAd:")
            contentPlayer.setPlayWhenReady(true)
            playWhenReadyFlag = true
        }

        override fun pauseAd() {
            Logger.error(TAG, "pauseAd:")
            if (!isAdPlaying) return
            contentPlayer.setPlayWhenReady(false)
        }

        override fun seekAd(position: Long) {
            if (!isAdPlaying) return
            contentPlayer.seekTo(position)
        }

        /**
         * Skips stop when the player has already finished, and clears isAdPlaying so event routing
         * returns to the content callbacks.
         */
        override fun stopAd() {
            Logger.error(TAG, "stopAd:")
            if (!isAdPlaying) return
            if (contentPlayer.state != Player.State.FINISHED) {
                contentPlayer.stop()
            }
            isAdPlaying = false
        }

        /**
         * Returns an empty handle unless an ad is loaded with a positive duration and is actually
         * playing.
         */
        override fun getAdProgress(): PlayerHandle {
            if (isAdPlaying && contentPlayer.duration > 0L) {
                if (!contentPlayer.isPlaying) {
                    return PlayerHandle.empty()
                }
                return PlayerHandle(
                    contentPlayer.currentTime,
                    contentPlayer.currentPosition,
                    contentPlayer.duration
                )
            }
            return PlayerHandle.empty()
        }

        /**
         * Switches to ad mode and builds a single-stream Media around the URL with a placeholder
         * video track; spherical ads get an equirectangular projection. Normalization params are
         * kept only when the media supports GAUDIO_AUDIO_PROCESSOR. The ad is prepared with
         * default params, no audio tracks and 1x speed.
         */
        override fun loadAd(url: String, loudnessParams: FullscreenHost.LoudnessParams) {
            Logger.error(TAG, "loadAd:")
            val audioNormalizeParams: AudioNormalizeParams? =
                loudnessParams(loudnessParams)

            if (!isAdPlaying) {
                isAdPlaying = true
            }
            playingContent = false
            val adDimension = when {
                loudnessParams.isSpherical() -> MediaDimension(
                    MediaDimensionType.DIMENSION_NORMAL,
                    MediaProjectionType.PROJECTION_EQUIRECTANGULAR
                )

                else -> MediaDimension()
            }

            val stream = MediaStream(
                Uri.parse(url),
                VideoTrack("video_ad", 0, 0, 0, 0f, 0, 0, false, "")
            )

            val audioParams = when {
                !Feature.GAUDIO_AUDIO_PROCESSOR.isSupportedIn(media.features) -> null

                else -> audioNormalizeParams
            }

            val adMedia = Media(
                mediaStreamSets = toStreamSetList(stream),
                isAd = true,
                mediaDimension = adDimension,
                audioNormalizeParams = audioParams
            )

            contentPlayer.setAudioTracks(null)
            setupStream(adMedia, params = MediaSettingsFactory.createDefault())
            contentPlayer.setSpeed(1f)
        }
    }

    inner class AdProgressProvider : PlayerListenerRegistry {
        override fun addFullscreenListener(callback: FullscreenHost.FullscreenListener) {
            playerCallbacks.add(callback)
        }

        override fun removeFullscreenListener(callback: FullscreenHost.FullscreenListener) {
            playerCallbacks.remove(callback)
        }

        /**
         * Reports content progress to the ad SDK; it returns empty during an ad, at zero duration,
         * in IDLE or FINISHED, or while paused.
         */
        override fun getPlayerHandle(): PlayerHandle {
            if (!isAdPlaying && contentPlayer.duration > 0L) {
                if (contentPlayer.state == Player.State.IDLE || contentPlayer.state == Player.State.FINISHED) {
                    return PlayerHandle.empty()
                }
                if (!contentPlayer.isPlaying) {
                    return PlayerHandle.empty()
                }
                return PlayerHandle(
                    contentPlayer.currentTime,
                    contentPlayer.currentPosition,
                    contentPlayer.duration
                )
            }
            return PlayerHandle.empty()
        }
    }

    /**
     * Holds the player weakly, so registration on the loader does not keep the player alive; every
     * handler returns early once the reference is gone.
     */
    class AdEventListener(player: AdPlayer) :
        AdPlayerControl.Listener,
        AdEvent.AdEventListener,
        AdErrorEvent.ErrorListener {

        private val player = WeakReference(player)

        // AdsManager에 등록되는 ErrorListener
        val errorListener: AdErrorEvent.ErrorListener = object : AdErrorEvent.ErrorListener {
            override fun onError(errorEvent: AdErrorEvent) {
                handleAdError(errorEvent)
            }
        }

        /**
         * Loader-level errors: STREAM errors are ignored. Others are reported and still fire the
         * lazy callback, so the requestAds caller continues without ads.
         */
        override fun onError(errorEvent: AdErrorEvent) {
            if (errorEvent.adErrorType == AdErrorType.STREAM) return
            Logger.error(
                TAG,
                "onAdError: adErrorCode = ${errorEvent.adErrorCode}, message = ${errorEvent.message}",
                errorEvent
            )
            val player = this.player.get() ?: return
            player.errorListener?.invoke(PlayerEvent.AdError(errorEvent))
            player.lazyCallback?.let {
                player.lazyCallback = null
                it()
            }
        }

        /**
         * Installs the manager, applies render settings, runs the lazy callback, and tells the
         * manager the current container if the loaded one differs from it.
         */
        override fun onEvent(event: AdsManagerLoadedEvent) {
            val player = this.player.get() ?: return
            val adsManager = event.adsManager ?: return
            player.setAdsManager(adsManager)
            player.renderSettings?.let {
                adsManager.setRenderSettings(it)
            }
            player.invokeLazyCallback()
            val container = event.adsContainer as? AdDisplayContainer
            if (container != null && container != player.adDisplayContainer) {
                adsManager.onDisplayContainerChanged(player.adDisplayContainer)
            }
        }

        override fun onAdEvent(adEvent: AdEvent) {
            val player = this.player.get() ?: return
            Logger.error(TAG, "adEvent type  : ${adEvent.eventType}")
            when (adEvent.eventType) {
                AdEventType.SKIPPED -> {
                    // After a skip, content resumes in the playing state.
                    player.playWhenReadyFlag = true
                }

                AdEventType.LOADED -> {
                    Logger.error(TAG, "LOADED ${adEvent.params["adSchedulePhaseRoll"]}")

                    player.renderSettings?.let {
                        player.adsManager?.setRenderSettings(it)
                    }

                    // The manager is started only once an ad has loaded, with render settings
                    // applied just before.
                    player.adsManager?.start()
                }

                AdEventType.PROGRESS -> {
                    Logger.error(TAG, "PROGRESS ${adEvent.params["adProgressTimeOffset"]}")
                }

                AdEventType.ALL_ADS_COMPLETED -> {
                    Logger.error(TAG, "ALL ADS_COMPLETED")
                    // The manager is dropped first, so the FINISHED state is final and later
                    // content events find no manager.
                    player.releaseAdsManager()
                    player.state = Player.State.FINISHED
                }

                AdEventType.CONTENT_PAUSE_REQUESTED -> {
                    player.pauseContent()
                }

                AdEventType.CONTENT_RESUME_REQUESTED -> {
                    // prepare 전이면 이벤트를 보관했다가 prepare 시 전달한다.
                    if (!player.preparing) {
                        // Queues a rebuilt event; the return skips the AdStatus dispatch, which
                        // happens instead when prepare replays it through this method.
                        player.pendingAdEvents.add(
                            AdEventImpl(
                                adEvent.eventType,
                                adEvent.adInfo?.copy(),
                                adEvent.data,
                                adEvent.params
                            )
                        )
                        return
                    }
                    player.resumeContent()
                }

                else -> {}
            }

            player.eventListener?.invoke(PlayerEvent2.AdStatus(adEvent))
        }

        /**
         * Manager-level errors: STREAM errors are ignored; others are reported and content
         * resumes, with no effect if it is already playing.
         */
        private fun handleAdError(adErrorEvent: AdErrorEvent) {
            if (adErrorEvent.adErrorType == AdErrorType.STREAM) return
            val player = this.player.get() ?: return
            Logger.error(
                TAG,
                "adManagerErrorListener#onAdError: adErrorCode = ${adErrorEvent.adErrorCode}, message = ${adErrorEvent.message}",
                adErrorEvent
            )
            player.errorListener?.invoke(PlayerEvent.AdError(adErrorEvent))
            player.resumeContent()
        }

        /**
         * Drops the weak reference so any later callback becomes a no-op.
         */
        fun clear() {
            player.clear()
        }
    }

    /**
     * Acts only in ad mode and only on a real change, so repeated PLAYING or PAUSED events do not
     * reissue resume or pause.
     */
    fun setPlayWhenReadyInternal(playWhenReady: Boolean) {
        if (isAdPlaying && this.playWhenReady != playWhenReady) {
            setPlayWhenReady(playWhenReady)
        }
    }

    /**
     * FIND_AD_PLAYER_KEY is the getExtra key that returns the AdPlayer itself.
     */
    companion object {
        const val TAG = "AdPlayer"
        const val FIND_AD_PLAYER_KEY = "FIND_AD_PLAYER"
    }
}
