/*
 * Drives one media playback from load to release: loadSourceWithOptions resets state, picks a
 * playback session and a loader, and loadInternal loads the media, runs a second post-processing
 * load, finalizes the result and hands it to onStart and onMediaReady. onMediaReady splits the
 * stream sets into track groups, picks base tracks, builds a layered Player in createPlayer and
 * moves to LOADED, after which onStateChanged may prepare it through prepareAfterLoaded and
 * prepareInternal. Player events come back through the listener set in setEventListener and are
 * turned into state changes and publish calls. A transition keeps the previous media's player in
 * nextPlayer until the new player reaches PLAYING. Playback state is held in source3, loader and
 * playbackSession, which seekTo saves across its reset, and nothing loads again once release has
 * run.
 */
package com.naver.prismplayer.player

import android.graphics.Point
import android.os.Looper
import android.os.SystemClock
import android.view.Surface
import com.naver.prismplayer.DefaultPlaybackSession
import com.naver.prismplayer.player.PlayerErrorCode.ErrorsAds
import com.naver.prismplayer.Feature
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.LifecycleObserver
import com.naver.prismplayer.Media
import com.naver.prismplayer.PostProcessingSource
import com.naver.prismplayer.MediaLoader
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.PlayerConfigFactory
import com.naver.prismplayer.PlayerEventListener
import com.naver.prismplayer.PlayerObserver
import com.naver.prismplayer.PlayerTrace
import com.naver.prismplayer.MediaSource
import com.naver.prismplayer.MediaLoader2
import com.naver.prismplayer.analytics.AnalyticsCollector
import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.PlayerProperties
import com.naver.prismplayer.analyticsId
import com.naver.prismplayer.isFeatureEnabled
import com.naver.prismplayer.live.DebugLiveProvider
import com.naver.prismplayer.live.LiveProvider
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.live.TimeMachineLiveProvider
import com.naver.prismplayer.live.destructureLiveExtra
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.metadata.LiveMetadata
import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.metadata.MetadataLoader
import com.naver.prismplayer.metadata.upsert
import com.naver.prismplayer.metadata.device.isDolbyDvaSupported
import com.naver.prismplayer.net.CookieManager
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.player.audio.AudioEffect2
import com.naver.prismplayer.player.audio.AudioProcessorChain
import com.naver.prismplayer.player.audio.DefaultAudioProcessorChain
import com.naver.prismplayer.player.cast.CastEvent
import com.naver.prismplayer.player.cast.CastManager
import com.naver.prismplayer.player.cast.CastProvider
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.TrackGroup
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.player.quality.BitrateMapper
import com.naver.prismplayer.player.quality.trackSelectionOf
import com.naver.prismplayer.scheduler.playerLooper
import com.naver.prismplayer.test.AbTest
import com.naver.prismplayer.utils.applyDolbyVisionFilter
import com.naver.prismplayer.utils.discardInvalidStreamSets
import com.naver.prismplayer.utils.partitionTrackSets
import com.naver.prismplayer.utils.replaceDolbyVisionMime
import com.naver.prismplayer.utils.subscribeIoObserveMainSingle
import com.naver.prismplayer.utils.withNewTransactionId
import com.naver.prismplayer.utils.plusAssign
import com.naver.prismplayer.videoadvertise.AdDisplayContainer
import com.naver.prismplayer.videoadvertise.AdInfo
import com.naver.prismplayer.videoadvertise.AdPlayerControl
import com.naver.prismplayer.videoadvertise.AdStateObservable
import com.naver.prismplayer.videoadvertise.StreamDisplayContainer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import com.naver.prismplayer.utils.findStream

class PrismPlayerImpl : AbstractPrismPlayer() {

    /**
     * Receives the media lifecycle callbacks (onReset, onMediaStarted, onMediaLoaded, onError,
     * onLoadError, onPriorityChanged, onMediaEnded); set in loadSourceWithOptions and set back to
     * null by onStop.
     */
    private var playbackSession: PlayerEventListener? = null

    /**
     * Read through subtitleTrack and written only by setSubtitleTrack, which reports a change
     * through onPlaybackParamsChanged.
     */
    private var playbackParams: PlaybackParams? = null

    /**
     * Starts at Int.MAX_VALUE and changes only through setPlayerPriority, which ignores an equal
     * value.
     */
    private var priority = Int.MAX_VALUE

    /**
     * True from onStart until onStop; while true, setLiveProvider refuses changes and
     * setMetadataListener fetches at once instead of waiting for onStart.
     */
    private var started = false

    /**
     * Set by their setters and read again by createPlayer when it builds the next player, so a
     * container set before load still reaches the new player.
     */
    private var adContainer: AdDisplayContainer? = null
    private var streamAdContainer: StreamDisplayContainer? = null
    private var adRenderSetting: AdStateObservable? = null

    /**
     * Written only through setActivePlayer, so every non-null value has this class's event and
     * error listeners attached.
     */
    private var activePlayer: Player? = null

    /**
     * Becomes true the first time the state reaches PAUSED or PLAYING after a reset, so
     * onPlayStarted is published once per load; resetState clears it.
     */
    private var finished = false

    /**
     * Set by seekInternal and read by the SeekWindow and SeekPosition events as seekByUser;
     * SeekPosition clears it again.
     */
    private var seeking: Boolean = false

    /**
     * Set to null by release, after which addAnalyticsListener returns true and
     * removeAnalyticsListener returns false without doing anything.
     */
    private var analyticsCollector: AnalyticsCollector? = null

    private var liveProvider2: LiveProvider? = null

    /**
     * Filled by upsert from the metadata loader, from player metadata events and from live status
     * extras; resetState empties it.
     */
    private val metadataList2 = mutableListOf<Metadata>()
    private var metadataProvider: MetadataLoader? = null

    /**
     * Read through isFinished; set after the first rendered frame or the first PAUSED/PLAYING
     * state that comes while no ad is playing.
     */
    private var renderedFirstFrame = false

    /**
     * Taken by the snapshot getter and used up by selectTrack; while it is set, another snapshot
     * read returns null.
     */
    private var suspendedSnapshot: PlayerSnapshot? = null

    /**
     * Holds the pending load and the live provider subscriptions; cleared when a load finishes or
     * fails, by stopInternal(true) and on a live restart, and disposed in release.
     */
    private val loadDisposables = CompositeDisposable()
    /**
     * Holds the heartbeat timer; resetState clears it, so each load or reload starts exactly one
     * new heartbeat.
     */
    private val playbackDisposables = CompositeDisposable()
    /**
     * Disposed only in release.
     */
    private val releaseDisposables = CompositeDisposable()

    /**
     * Set from partitionTrackSets in onMediaReady and emptied by resetState; read through
     * bitrateTracks and qualityTracks.
     */
    private var videoTracks: List<TrackGroup<VideoTrack>> = listOf()
    private var audioTrackGroups: List<TrackGroup<AudioTrack>> = listOf()
    override var media: Media? = null
        private set
    /**
     * Current video and audio selections; set by selectBaseTracks on load and by setBitrateTrack
     * and setQualitySelector afterwards.
     */
    private var videoTrack: VideoTrack? = null
    private var audioTrack: AudioTrack? = null
    private var loader: MediaLoader2? = null
    /**
     * MediaSource.EMPTY means nothing is loaded; seekTo refuses to reload while it holds that
     * value, and the source getter turns it into null.
     */
    private var source3: MediaSource = MediaSource.EMPTY
    private var multiTrack: MultiTrack? = null

    private var textTrack: MediaText? = null
    override var features: Set<Feature>? = null
        private set
    /**
     * Read through audioTracks; audioProcessorsOrNull turns it into a processor chain only when
     * createPlayer builds a new player, so a change here has no effect on a running player.
     */
    private var audioFilters: Array<AudioEffect2.Factory>? = null

    /**
     * userSurface is the last surface passed to setSurface, videoSurface the last one given to the
     * player, and pendingSurface the one kept back while videoDisabled is true.
     */
    private var userSurface: Surface? = null
    private var videoSurface: Surface? = null
    private var pendingSurface: Surface? = null
    private var videoDisabled: Boolean = false

    /**
     * Last play request from setForegroundState, read through isPaused; play, prepareAfterLoaded
     * and the live lifecycle observer decide on it.
     */
    private var playWhenReady = false

    override var liveLatencyMode: LiveLatencyMode = LiveLatencyMode.REDUCED_LATENCY
        set(liveLatencyMode) {
            // An equal value returns early, so the player receives LIVE_LATENCY_CHANGED only on a
            // real change; the Latency player event also writes through this setter.
            if (field == liveLatencyMode) {
                return
            }
            field = liveLatencyMode
            player?.postCustomEvent("LIVE_LATENCY_CHANGED", liveLatencyMode)
        }

    /**
     * A connecting event passes its device to onCastSessionChanged, a connected event passes null,
     * and errors go to onCastError; other events are ignored.
     */
    private val castListener = object : CastProvider.CastEventListener {
        override fun onCastEvent(castEvent: CastEvent) {
            when (castEvent) {
                is CastEvent.ConnectingEvent -> onCastSessionChanged(castEvent.castDevice)
                is CastEvent.ConnectedEvent -> onCastSessionChanged(null)
                is CastEvent.ErrorEvent -> onCastError(castEvent.throwable)
                else -> {}
            }
        }
    }

    /**
     * Reused Point that keeps the last viewport size, so each new player in onMediaReady is sent
     * the size set before it existed.
     */
    private val viewportSize = Point()

    /**
     * Kept even when it cannot be applied: setPlaybackSpeed only stores 1.0 while an ad plays or
     * isLoaded is false.
     */
    private var playbackSpeed = 1.0f

    override var volume = 1.0f
        private set

    /**
     * Maps an event name to the elapsedRealtimeNanos of its last logStateChange; onStateChanged
     * and prepareAfterLoaded compare these times to learn whether play, pause or load came last.
     */
    private val eventTimes = mutableMapOf<String, Long>()

    /**
     * Set through the PLAYER_FACTORY action; when not null, createPlayer uses it in place of the
     * whole base player chain, while the decorating players are still put around it.
     */
    private var playerFactory: Player.PlayerBuilder? = null

    /**
     * Once true, loadInternal reports an error instead of starting a load.
     */
    private var released = false

    /**
     * Track type to flag, stored so prepareInternal can apply all of them to a freshly created
     * player; in this class type 0 is used for video, 1 for audio, 2 for subtitles and 3 for multi
     * tracks.
     */
    private var trackEnabled = ConcurrentHashMap<Int, Boolean>()

    /**
     * While a transition is set, nextPlayer holds the previous media's player until
     * startTransition hands it over or cancelTransition releases it.
     */
    private var transition: PlayerTransition? = null
    private var nextPlayer: Player? = null

    /**
     * Weak reference, so this class keeps no cast device alive; resetState and
     * onCastSessionChanged clear it.
     */
    private var castDeviceRef: WeakReference<CastProvider.CastDevice?>? = null

    private var audioEffectSet: Set<AudioEffect>? = null

    /**
     * Pending live status taken from the live status extra; a change of it alone is enough for
     * onLiveStatusUpdated to publish.
     */
    private var liveStatus2: LiveStatus? = null

    // The audio processors of the effect factories set through setAudioEffectOptions; null without any.
    private val audioProcessorsOrNull: AudioProcessorChain?
        get() = audioTracks?.takeIf { it.isNotEmpty() }?.let { DefaultAudioProcessorChain(it, audioEffects) }

    /**
     * Returns nextPlayer only when there is no active player, a transition is set and
     * hasVideoCapability holds; in every other case it returns activePlayer, which may be null.
     */
    private val player: Player?
        get() = if (activePlayer == null && transition != null && hasVideoCapability) {
            nextPlayer
        } else {
            activePlayer
        }

    /**
     * The collector gets a lambda instead of a player so it always reads the player current at the
     * time of the call; the cast listener and observer registered here are removed in release.
     */
    init {
        analyticsCollector = AnalyticsCollector(context, this) { player }
        if (WORKAROUND_ENABLED) {
            releaseDisposables += SurfaceResumeReceiver(context, this)
        }
        CastManager.addEventListener(castListener)
        PlayerObserver.register(this)
        PlayerTrace.Created(this).send()
    }

    /**
     * While video is disabled the surface is kept in pendingSurface so setVideoDisabled(false) can
     * attach it later; userSurface is stored in both cases as the last fallback of the surface
     * getter.
     */
    override fun setSurface(surface: Surface?) {
        Logger.debug(TAG, "surface: $surface <- ${this.userSurface}, videoDisabled: $videoDisabled")
        this.userSurface = surface
        if (videoDisabled) {
            pendingSurface = surface
        } else {
            setVideoSurface(surface)
        }
    }

    override val bitrateTracks: List<TrackGroup<VideoTrack>> get() = videoTracks

    override val qualityTracks: List<TrackGroup<AudioTrack>> get() = audioTrackGroups

    /**
     * Maps the selected VideoTrack through BitrateMapper; null when no video track is selected.
     */
    override val qualityOption: LegacyVideoTrack? get() = videoTrack?.let { BitrateMapper.toVideoQuality(it) }

    /**
     * Goes through setBitrateTrack, so the same id check and events apply.
     */
    override fun setQualityOption(option: LegacyVideoTrack?) {
        setBitrateTrack(option)
    }

    override val bitrateSelection: VideoTrack? get() = videoTrack

    /**
     * 선택된 비디오 트랙을 리턴하고, 없으면 오디오 트랙을 리턴
     */
    private val preferredTrack: QualityTrack?
        get() = bitrateSelection ?: audioTrack

    override val subtitleListener: MediaText? get() = textTrack

    override val trackInfo: MultiTrack? get() = multiTrack

    /**
     * 미디어재생 상태를 초기화한다.
     */
    fun resetState(reason: String, releasePlayer: Boolean = false) {
        Logger.debug(TAG, "reset: `$reason`")

        // 미디어의 파라매터 클리어.
        val media = media
        // onReset is sent only for a media that was started, so a reset before the first load
        // finishes does not reach the session.
        if (this.started && media != null) {
            playbackSession?.onReset(this, media)
        }

        // 분석엔진 초기화
        analyticsCollector?.reset(releasePlayer)

        // 재생중이던 미디어를 중단하기 위해 Disposables를 해제한다.
        playbackDisposables.clear()

        // 트렌지션이 활성화 되어있으면 해제하지 않는다.
        if (transition == null || !hasVideoCapability) {
            // Without a transition, or while the player is not ready, the player is stopped and
            // the pending load is cleared.
            stopInternal(true, PrismPlayer.State.IDLE)
        } else {
            // transition중이면 stop하지 않는다.
            loadDisposables.clear()
            setForegroundState(false)
            state = PrismPlayer.State.IDLE
        }
        finished = false

        // 미디어에 대한 각종 선언 클리어.
        source3 = MediaSource.EMPTY
        loader = null
        liveStatus = null
        // Stopped here while the provider is still set, because setLiveProvider(null) further down
        // drops the reference.
        liveProvider?.stop()

        // 미디어에 대한 각종 선언 클리어.
        metadataList2.clear()
        metadata?.stop()
        suspendedSnapshot = null
        // Forces speed 1.0; with no loaded media setPlaybackSpeed stores 1.0 without calling any
        // player.
        setPlaybackSpeed(1.0f)
        error = null

        // 플레이어 재생 상태 클리어.
        renderedFirstFrame = false
        seeking = false

        // 트랙상태 초기화
        trackEnabled.clear()

        // 플레이어를 종료하고 미디어 코덱을 해제한다.
        player?.release()
        setActivePlayer(null)
        // Only the load path passes releasePlayer = true, so the transition and its nextPlayer
        // survive into the new media; stop, release and reload drop them.
        if (!releasePlayer) {
            nextPlayer?.release()
            nextPlayer = null
            transition?.stop()
            transition = null
        }

        // 광고 상호작용 초기화
        adInteraction?.release()

        // 캐스트 정보 클리어.
        castDeviceRef?.clear()
        castDeviceRef = null

        // 선언한 각종 트랙 변수를 제거한다.
        this.videoTracks = listOf()
        this.audioTrackGroups = listOf()
        this.videoTrack = null
        this.audioTrack = null
        this.textTrack = null
        this.multiTrack = null

        // 오디오 이펙트 초기화
        setAudioEffects(null)
        // onStop clears playbackSession, which is why seekTo saves it before calling this method.
        onStop()
        // Clears playbackParams; since the new value is null, onPlaybackParamsChanged publishes
        // nothing.
        setSubtitleTrack(null)

        // 미디어에 대한 각종 선언 클리어.
        features = null

        // 라이브프로바이더 정리
        setLiveProvider(null)
        liveStatus2 = null
        setTransition(null)

        // videoDisabled 초기화 및 pending surface 제거
        setVideoDisabled(false)

        // 파라매터 초기화
        liveLatencyMode = LiveLatencyMode.REDUCED_LATENCY
    }

    /**
     * A type that was never set reads as false.
     */
    override fun isSupported(type: Int) = trackEnabled[type] ?: false

    override fun setQualitySelector(audioTrack: AudioTrack?) {
        // An equal id returns early, which also covers clearing an already empty selection (null
        // == null).
        if (this.audioTrack?.id == audioTrack?.id) {
            return
        }
        // Stored before the checks below, so the choice stays even when no matching stream is
        // found and is used by prepareInternal through quality.
        this.audioTrack = audioTrack

        val lang = if (audioTrack != null) {
            if (media?.isLiveAudio == true) {
                // For live audio the provider is sent ACTION_SET_QUALITY with an empty name.
                liveProvider?.command(LiveProvider.ACTION_SET_QUALITY, "")
            }
            val media = media ?: return
            val stream = media.mediaStreamSets.findStream() { it.trackId == audioTrack.id } ?: return
            // No event during LOADING, since onMediaReady is still choosing the base tracks.
            if (state != PrismPlayer.State.LOADING) {
                publish { onAudioTrackChanged(audioTrack) }
            }
            stream.trackId
        } else {
            null
        }
        // While an ad plays or the player is not ready, the language is not sent now;
        // prepareInternal passes the selection through trackSelectionOf instead.
        if (isActive || !hasVideoCapability) {
            Logger.debug(
                TAG,
                "AudioTrack: player is not in playback state, but try to play audio with specified audio track when you call play()"
            )
        } else {
            player?.setTrackLanguage(1, lang)
        }
    }

    /**
     * Only stored; takes effect when createPlayer builds the next player.
     */
    override fun setAudioEffectOptions(audioLabel: Array<AudioEffect2.Factory>?) {
        this.audioFilters = audioLabel
    }

    override val audioTracks: Array<AudioEffect2.Factory>? get() = audioFilters

    override val analyticsSession: PlayerProperties get() = analyticsCollector ?: PlayerProperties.empty

    /**
     * Reloads the current source and starts at position instead of seeking the running player;
     * returns false when no source, loader or session is set.
     */
    override fun seekTo(position: Long): Boolean {
        logStateChange("reload", "source = $source3 loader = $loader activeSession = $playbackSession ")
        if (source3 == MediaSource.EMPTY || loader == null || playbackSession == null) {
            return false
        }
        // Set before resetState, which does not touch the start position, so the reload still sees
        // it.
        setStartPosition(position)

        // 플레이어를 정리한다.
        detachListeners()

        // 상태 저장 및 데이터 제거
        val sourceBackup = source3
        val activeSessionBackup = playbackSession
        val loaderBackup = loader
        resetState("reload")
        source3 = sourceBackup
        playbackSession = activeSessionBackup
        loader = loaderBackup

        startHeartbeat()

        // 로딩 상태로 변경한다.
        state = PrismPlayer.State.LOADING

        // 미디어 준비.
        loadInternal(reload = true)

        return true
    }

    /**
     * Real seek on the running player, marked as user-initiated for the seek events.
     */
    override fun canSeekTo(position: Long): Boolean {
        logStateChange("seekTo", "position = $position")
        return seekInternal(position)
    }

    /**
     * fromStall becomes the seeking flag that the SeekWindow and SeekPosition events report as
     * seekByUser; returns false with a logged error when there is no player.
     */
    private fun seekInternal(position: Long, fromStall: Boolean = true): Boolean {
        val player = player ?: let {
            Logger.error(TAG, "seekTo: player is null", IllegalStateException())
            return false
        }

        // 플레이어로 seek요청을 보냅니다.
        this.seeking = fromStall
        player.seekTo(position)
        return true
    }

    /**
     * The stored set wins; only without one does it fall back to the player's set.
     */
    override val audioEffects: Set<AudioEffect>? get() = this.audioEffectSet ?: player?.audioTracks

    override fun setAudioEffects(params: Set<AudioEffect>?) {
        this.audioEffectSet = params
        player?.setAudioTracks(params)
    }

    /**
     * Returns true when the collector is gone, as after release; removal returns false in that
     * case.
     */
    override fun addAnalyticsListener(analyticsListener: AnalyticsListener): Boolean =
        analyticsCollector?.addAnalyticsListener(analyticsListener) ?: true

    override fun removeAnalyticsListener(analyticsListener: AnalyticsListener): Boolean =
        analyticsCollector?.removeAnalyticsListener(analyticsListener) ?: false

    /**
     * Any previous loader is stopped first; the new one fetches now only when playback has started
     * and media exists, otherwise onStart fetches later.
     */
    override fun setMetadataListener(listener: MetadataLoader?) {
        this.metadataProvider?.stop()
        this.metadataProvider = listener

        val media = media
        if (started && listener != null && media != null) {
            listener.fetchMetadata(this, media) { onMetadata(it) }
        }
    }

    override val metadata: MetadataLoader? get() = metadataProvider

    override val metadataTracks: List<Metadata> get() = metadataList2

    /**
     * Reading this getter pauses playback; the first read returns a new snapshot and any further
     * read returns null until selectTrack uses it up.
     */
    override val snapshot: PlayerSnapshot? get() {
        logStateChange("suspend", "state = $state, snapshot = $suspendedSnapshot")

        // 이전에 suspend상태라면 무시한다.
        if (suspendedSnapshot != null) {
            return null
        }

        this.suspendedSnapshot = PlayerSnapshot(state, isPaused)

        // 재생을 일시중지한다.
        pause()

        player?.postCustomEvent("SUSPENDED", this.suspendedSnapshot)

        return this.suspendedSnapshot
    }

    /**
     * Used by setPlaybackSpeed as the check for an adjustable speed. Live, replay and speed-locked
     * params give false; otherwise the stream's protocol decides: PD only without content
     * protections, UNKNOWN never, any other protocol always.
     */
    override val isLoaded: Boolean get() {
        val media = media ?: return false
        if (media.isLive || media.isReplay || subtitleTrack?.isSpeedLocked == true) {
            return false
        }

        // The player's current stream is preferred; without one, the first stream of the first
        // stream set is checked.
        val source = this.currentStreamInfo

        return if (source != null) {
            when (source.protocol) {
                MediaStreamProtocol.PD -> source.contentProtections.isNullOrEmpty()
                MediaStreamProtocol.UNKNOWN -> false
                else -> true
            }
        } else {
            val stream = media.mediaStreamSets.firstOrNull() ?: return false
            val url = stream.streams?.firstOrNull() ?: return false
            when (url.protocol) {
                MediaStreamProtocol.PD -> url.contentProtections.isNullOrEmpty()
                MediaStreamProtocol.UNKNOWN -> false
                else -> true
            }
        }
    }

    /**
     * Listeners are detached before prepareTransition so the old player's events no longer reach
     * this class, and prepareTransition runs before resetState so the old player can be kept as
     * nextPlayer.
     */
    override fun loadSourceWithOptions(source: MediaSource, loader: MediaLoader2?) {
        eventTimes.clear()
        logStateChange("load", "loader = $loader session = $playbackInfo")

        PlayerTrace.Load(this, source).send()
        // 리스너 해제
        detachListeners()
        prepareTransition()

        // 이전 상태 상태 해제.
        resetState("load", true)

        // 쿠키 동기화
        CookieManager.invalidateCookies()

        // 세션을 설정한다.
        val playbackSession = playbackInfo
            ?: PrismPlayer.requireInstance().eventListenerFactory?.create(source)
            ?: DefaultPlaybackSession()
        this.playbackSession = playbackSession

        // 데이터 저장.
        this.source3 = source
        // The loader comes from the argument first, then the session's onSourceRequested, and
        // finally the global media loader.
        this.loader = loader ?: playbackSession.onSourceRequested(this, source) ?: PrismPlayer.requireInstance().mediaLoader

        startHeartbeat()

        state = PrismPlayer.State.LOADING

        // 미디어 준비.
        loadInternal()
    }

    override fun setVolume(volume: Float) {
        // Clamped to 0..1 before storing, so 1.5 becomes 1.0 and -0.2 becomes 0.0; the collector
        // gets the clamped value.
        val newVolume = volume.coerceIn(0f, 1f)
        this.volume = newVolume
        player?.setVolume(newVolume)
        analyticsCollector?.onVolumeChanged(newVolume)
    }

    /**
     * -1 while the player is not ready, and 0 when ready but there is no player.
     */
    override val duration: Long get() {
        return if (hasVideoCapability) {
            player?.duration ?: 0L
        } else {
            -1L
        }
    }

    /**
     * Same rule as duration: -1 while not ready, 0 without a player.
     */
    override val contentPosition: Long get() {
        return if (hasVideoCapability) {
            player?.currentTime ?: 0L
        } else {
            -1L
        }
    }

    override val adPlayer: AdStateObservable? get() = adRenderSetting

    override val adListener: AdDisplayContainer? get() = adContainer

    override val adSchedule: StreamDisplayContainer? get() = streamAdContainer

    /**
     * Null once the state is FINISHED; otherwise read from the player's extra, null when absent or
     * of another type.
     */
    override val adBreak: AdInfo? get() {
        return if (state != PrismPlayer.State.FINISHED) {
            player?.getExtra("PLAYER.EXTRA.AD_INFO") as? AdInfo
        } else {
            null
        }
    }

    /**
     * Stored for the next createPlayer call and also sent to the running player.
     */
    override fun setAdSchedule(cueListener: StreamDisplayContainer?) {
        this.streamAdContainer = cueListener
        player?.performAction(
            Action(
                "STREAM_AD_CONTAINER_CHANGED",
                cueListener
            )
        )
    }

    /**
     * Stored for the AdPlayer factory in createPlayer and also sent to the running player.
     */
    override fun setAdListener(cueListener: AdDisplayContainer?) {
        this.adContainer = cueListener
        player?.performAction(
            Action(
                "AD_CONTAINER_CHANGED",
                cueListener
            )
        )
    }

    /**
     * Stored in any case, but sent to the player only when not null.
     */
    override fun setAdPlayer(renderSetting: AdStateObservable?) {
        this.adRenderSetting = renderSetting
        renderSetting?.let {
            player?.performAction(
                Action(
                    "AD_RENDER_SETTING_CHANGED",
                    it
                )
            )
        }
    }

    /**
     * Same flow as setQualitySelector, but the live provider receives the track's displayName and
     * both a video track and a video quality event are published.
     */
    override fun setBitrateTrack(bitrateTrack: VideoTrack?) {
        val videoTrack = videoTrack
        if (videoTrack?.id == bitrateTrack?.id) {
            return
        }
        this.videoTrack = bitrateTrack

        val streamSetName = if (bitrateTrack != null) {
            liveProvider?.command(LiveProvider.ACTION_SET_QUALITY, bitrateTrack.displayName)
            if (state != PrismPlayer.State.LOADING) {
                publish { onVideoTrackChanged(bitrateTrack) }
                publish { onVideoQualityChanged(BitrateMapper.toVideoQuality(bitrateTrack)) }
            }
            // The selection is already stored when media or a matching stream is missing, so these
            // returns only skip the player call.
            val media = media ?: return
            val stream = media.mediaStreamSets.findStream() { it.trackId == bitrateTrack.id } ?: return
            stream.trackId
        } else {
            null
        }
        if (isActive || !hasVideoCapability) {
            Logger.debug(
                TAG, "videoTrack: player is not in playback state, but try to play video with specified video quality when you " +
                        "call play()"
            )
        } else {
            // Type 0 is the video track; sent only to a ready player with no ad playing.
            player?.setTrackLanguage(0, streamSetName)
        }
    }

    /**
     * Needs loaded media; null clears the selection, and a track is accepted only when
     * subtitleTracks has an entry with the same id.
     */
    override fun setSubtitleListener(track: MediaText?) {
        val media = media
        if (media == null) {
            Logger.error(TAG, "textTrack: media is null, check player state = $state", IllegalStateException("media is null"))
            return
        }
        if (track == null) {
            if (textTrack != null) {
                textTrack = null
                publish { onMediaTextChanged(null) }
            }

            // 미디어 자막을 비활성한다.
            if (!isActive && hasVideoCapability) {
                // With no subtitle chosen, type 2 is passed true, as prepareInternal stores
                // subtitleListener == null for the same type.
                setTrackEnabled(2, true)
            }
            return
        }
        if (textTrack?.id == track.id) {
            return
        }

        // The media's own track object is stored, while the event publishes the track that was
        // passed in.
        val textTrack = subtitleTracks.find { it.id == track.id }
        if (textTrack == null) {
            Logger.error(
                TAG,
                "setTextTrack: media has no textTrack(id=${track.id})",
                IllegalArgumentException("media has no textTrack(id=${track.id})")
            )
            return
        }
        this.textTrack = textTrack
        publish { onMediaTextChanged(track) }

        // 미디어 자막을 활성한다.
        if (!isActive && (hasVideoCapability || state == PrismPlayer.State.INITIAL_BUFFERING)) {
            // 자막 트랙이 비활성 상태이면 다시 활성한다.
            if (isSupported(2)) {
                setTrackEnabled(2, false)
            }
            // 선택된 자막 트랙을 요청한다.
            player?.setTrackLanguage(2, textTrack.id)
        }
    }

    /**
     * Needs loaded media; null does not clear a current selection, and a track is accepted only
     * when tracks has one with the same trackId.
     */
    override fun setTrack(track: MultiTrack?) {
        if (media == null) {
            Logger.error(
                TAG,
                "multiTrack: media is null, check player state = $state",
                IllegalStateException("media is null")
            )
            return
        }
        if (multiTrack?.trackId == track?.trackId) {
            return
        }
        if (track == null) {
            return
        }
        val multiTrack = tracks.find { it.trackId == track.trackId }
        if (multiTrack == null) {
            Logger.error(
                TAG,
                "multiTrack: media has no multiTrack(id=${track.trackId})",
                IllegalArgumentException("media has no multiTrack(id=${track.trackId})")
            )
            return
        }
        this.multiTrack = multiTrack
        publish { onMultiTrackChanged(multiTrack) }

        // 멀티트랙 트랙을 활성하도록 요청한다.
        player?.setTrackLanguage(3, multiTrack.trackId)
    }

    /**
     * Stores params and reports the change only when the new value is not equal to the old one.
     */
    override fun setSubtitleTrack(metadataParams: PlaybackParams?) {
        val prevParams = playbackParams
        playbackParams = metadataParams
        if (prevParams != metadataParams) {
            onPlaybackParamsChanged(metadataParams, prevParams)
        }
    }

    override val subtitleTrack: PlaybackParams? get() = playbackParams

    /**
     * While an ad plays, or isLoaded is false, only 1.0 is stored and any other speed is logged as
     * a warning and dropped.
     */
    fun setPlaybackSpeed(speed: Float) {
        if (isActive) {
            IllegalStateException("Cannot adjust playback speed of advertise").let { e ->
                if (speed == 1.0f) {
                    playbackSpeed = speed
                } else {
                    Logger.warn(
                        TAG,
                        "setPlaybackSpeed: ${e.message}",
                        e
                    )
                }
            }
            return
        } else if (!isLoaded) {
            IllegalStateException("Playback speed of current media is not adjustable").let { e ->
                if (speed == 1.0f) {
                    playbackSpeed = speed
                } else {
                    Logger.warn(
                        TAG,
                        "setPlaybackSpeed: ${e.message}",
                        e
                    )
                }
            }
            return
        }

        playbackSpeed = speed
        player?.setSpeed(speed)
        // Published in percent: 1.5 becomes 150 and 0.75 becomes 75.
        publish { onPlaybackSpeedChanged((speed * 100).toInt()) }
    }

    /**
     * Reports 1.0 while an ad plays or the media is not adjustable, whatever value is stored.
     */
    override fun getPlaybackSpeed(): Float {
        if (!isActive && isLoaded) {
            return playbackSpeed
        }
        return 1.0f
    }

    /**
     * Player 우선순위 설정.
     *
     * @param priority 우선순위 값
     */
    fun setPlayerPriority(priority: Int) {
        val oldPriority = this.priority
        if (oldPriority == priority) {
            return
        }

        this.priority = priority
        // The session receives both the new and the old value.
        playbackSession?.onPriorityChanged(this, priority, oldPriority)
    }

    override val castSession: CastProvider.CastDevice? get() = castDeviceRef?.get()

    override val liveProvider: LiveProvider? get() = liveProvider2

    /**
     * Refused with an invalidState report while started; resetState and onStart call it only while
     * started is false.
     */
    override fun setLiveProvider(liveProvider: LiveProvider?) {
        if (started) {
            PlayerErrorCode.invalidState
                .createException("`setLiveProvider` is not allowed on playback state")
                .report(this, TAG)
            return
        }
        this.liveProvider2 = liveProvider
    }

    /**
     * Non-positive values from the player, or no player, read as 0.
     */
    override val bufferedPosition: Long get() = player?.bufferedPosition?.takeIf { it > 0 } ?: 0L

    override val timeShift: Long get() {
        val timeShiftMs = player?.timeShift?.takeIf { it > 0 }
        return timeShiftMs ?: 0L
    }

    override val isPaused: Boolean get() = playWhenReady

    override val isFinished: Boolean get() = renderedFirstFrame

    /**
     * True only while the player's ad player reports an ad playing; most setters treat true as a
     * reason not to touch the content player.
     */
    override val isActive: Boolean get() = player?.findAdPlayer()?.isAdPlaying ?: false

    // Ready (PAUSED, PLAYING, BUFFERING): the state the class reads as hasVideoCapability.
    private val hasVideoCapability: Boolean get() = isPlayerReady()

    /**
     * Reports hasVideoCapability as it stands.
     */
    override val isAdPlaying: Boolean get() = hasVideoCapability

    override val isMuted: Boolean get() = player?.isMuted ?: false

    override val isPrepared: Boolean get() = player != null && state.isReady()

    override val isLoading: Boolean get() = state == PrismPlayer.State.LOADING

    override val isPlaying: Boolean get() = state == PrismPlayer.State.PLAYING

    // How far playback is behind the live edge; 0 for media that is not live.
    override val latency: Long get() = if (media?.isLive == true) max(0L, duration - contentPosition) else 0L

    /**
     * Prepares without starting playback.
     */
    override fun prepare() {
        prepareInternal("prepare", false)
    }

    override val seekPosition: Long get() = player?.seekPosition ?: 0

    override val playbackPosition: Long get() = player?.playbackPosition ?: 0

    override val bufferedDuration: Long get() = player?.bufferedDuration ?: 0L

    /**
     * Removing the surface also resets the viewport to 0x0 so the player is not left with a stale
     * size.
     */
    fun setVideoSurface(surface: Surface?) {
        this.videoSurface = surface
        player?.surface = surface
        if (surface == null) {
            this.setViewportSize(0, 0)
        }
    }

    private fun playInternal(): Boolean {
        Logger.debug(TAG, "playInternal:")
        player?.setPlayWhenReady(true)
        return true
    }

    /**
     * resume is read before setForegroundState(true) changes the flag, so in PLAYING or BUFFERING
     * the player is called only if no play request was already standing; LOADED prepares and plays
     * at once.
     */
    override fun play(): Boolean {
        logStateChange("play", "state = $state")
        val resume = isPaused.not()
        setForegroundState(true)
        return when (state) {
            PrismPlayer.State.LOADED -> prepareInternal("play")
            PrismPlayer.State.PAUSED,
            PrismPlayer.State.INITIAL_BUFFERING -> {
                playInternal()
            }
            PrismPlayer.State.PLAYING,
            PrismPlayer.State.BUFFERING -> {
                if (resume) {
                    playInternal()
                } else {
                    false
                }
            }
            else -> false
        }
    }

    /**
     * Pausing also cancels any pending transition, releasing the previous media's player.
     */
    override fun pause() {
        logStateChange("pause", "state = $state")
        setForegroundState(false)
        this.player?.setPlayWhenReady(false)
        if (transition != null) {
            cancelTransition()
        }
    }

    /**
     * A session id of 0 is turned into null.
     */
    override val videoSessionId: Int? get() {
        return player?.videoSessionId?.takeUnless { it == 0 }
    }

    override val audioSessionId: Int? get() {
        return player?.audioSessionId?.takeUnless { it == 0 }
    }

    /**
     * Negative sizes are clamped: (-5, 720) becomes (0, 720); a new Point is posted so the stored
     * one is never handed to the player.
     */
    fun setViewportSize(width: Int, height: Int) {
        val viewportSize = Point(width.coerceAtLeast(0), height.coerceAtLeast(0))
        this.viewportSize.set(viewportSize.x, viewportSize.y)
        player?.postCustomEvent("VIEWPORT_SIZE_CHANGED", viewportSize)
    }

    /**
     * released is set before resetState so that any load started afterwards reports an error;
     * resetState still runs onStop while the session exists.
     */
    override fun release() {
        logStateChange("release", "state = $state")

        released = true

        // 내부 상태 정리.
        resetState("release")

        PlayerObserver.unregister(this)
        PlayerTrace.Released(this).send()

        // A disposed composite disposes anything added to it later, so no load subscription can
        // outlive release.
        loadDisposables.dispose()

        setTransition(null)

        // 분석 리스너 해제
        analyticsCollector?.release()
        analyticsCollector = null

        // 각종 이벤트를 해제한다.
        releaseDisposables.dispose()

        // 디바이스 감지 리스너 해제
        CastManager.removeEventListener(castListener)

        // 재생 히스토리 정리
        eventTimes.clear()
    }

    override fun stop() {
        logStateChange("stop", "state = $state")
        resetState("stop")
        eventTimes.clear()
    }

    /**
     * Ignored once in ERROR; otherwise the player is stopped while keeping the current state, then
     * onPlayerError moves to ERROR with the wrapped cause.
     */
    override fun reportError(cause: Throwable) {
        logStateChange("error", "state = $state")
        if (state != PrismPlayer.State.ERROR) {
            stopInternal(true, state)
            onPlayerError(cause)
        }
    }

    override fun setTrackEnabled(trackType: Int, enabled: Boolean) {
        // Stored as well so prepareInternal can apply it to a player created later.
        trackEnabled[trackType] = enabled
        player?.setTrackEnabled(trackType, enabled)
    }

    override val quality: AudioTrack? get() = audioTrack

    /**
     * Disabling keeps the current surface in pendingSurface and detaches it; enabling attaches the
     * kept surface and forgets it; an equal value does nothing.
     */
    fun setVideoDisabled(disabled: Boolean) {
        if (videoDisabled == disabled) {
            return
        }
        videoDisabled = disabled
        Logger.info(TAG, "videoDisabled: $disabled")
        if (disabled) {
            pendingSurface = currentSurfaceOrNull()
            setVideoSurface(null)
        } else {
            setVideoSurface(pendingSurface)
            pendingSurface = null
        }
    }

    fun hasTransition(): Boolean = transition != null

    /**
     * Needs LOADED and at least one stream set with streams; all on an empty list is true, so
     * media without stream sets is rejected too.
     */
    private fun prepareInternal(reason: String, playWhenReady: Boolean = true): Boolean {
        Logger.debug(TAG, "prepareInternal: `$reason`, playWhenReady=$playWhenReady")
        if ((state != PrismPlayer.State.LOADED) || media?.mediaStreamSets?.all { it.streams.isEmpty() } != false) {
            Logger.warn(
                TAG,
                "prepareInternal: invalid state = $state, media is nullOrEmpty=${media?.mediaStreamSets?.all { it.streams.isEmpty() } != false}"
            )
            return false
        }

        val media = this.media ?: return false

        //볼륨 적용
        player?.setVolume(volume)

        // PlayerSDK의 재생 준비.
        val source = defaultMediaStreamSourceOf(
            media,
            trackSelectionOf(
                bitrateSelection?.id,
                quality?.id,
                subtitleListener?.id,
                trackInfo?.trackId
            ),
            subtitleTrack
        )
        if (position == 0L && WORKAROUND_DEFAULT_ON) {
            setStartPosition(1L)
        }

        // A start position is used only for clips or replays and only when positive: a replay at
        // 30000 starts at 30000, while a plain VOD at 30000 starts at 0.
        val startPosition = if ((media.clip != null || media.isReplay) && position > 0L) position else 0L
        source.startPosition = startPosition

        // Reset to -1 after use, so the next onMediaReady may take the media's initialPositionMs
        // again.
        setStartPosition(-1L)

        player?.let { p ->
            val params = subtitleTrack ?: PlaybackParams.DEFAULT
            // Sets hlsMedia on the params object before handing it to the player.
            params.hlsMedia = media.concatenatedMedia?.isNotEmpty() ?: false
            p.prepare(source, params)
        }

        // 자막 설정.
        trackEnabled[2] = subtitleListener == null
        trackEnabled.forEach { (type, enabled) -> player?.setTrackEnabled(type, enabled) }

        player?.setPlayWhenReady(playWhenReady)

        return true
    }

    /**
     * EMPTY is reported as null.
     */
    override val source: MediaSource? get() = source3.takeUnless { it == MediaSource.EMPTY }

    /**
     * Media를 사용할 준비가 된 경우 실행한다.
     *
     * @param media 로드된 미디어
     */
    private fun onMediaReady(media: Media) {
        this.media = media
        PlayerTrace.Loaded(this, media).send()

        // 분석엔진에 미디어 설정
        analyticsCollector?.onMediaLoaded(media)

        //라이브 데이터 불러오기
        if (startLive(media)) {
            return
        }

        // 재생 가능한 스트림이 없으면 에러 처리한다.
        if (media.mediaStreamSets.isEmpty()) {
            onPlayerError(
                ErrorsAds.AdsLoaderErrors.unspecified.createException("No such media streams are available!!")
            )
            return
        }

        // 재생 파라매터를 설정한다.
        (this.playbackParams ?: PlayerConfigFactory.create(context, media)).also { setSubtitleTrack(it) }

        // 피쳐 설정.
        this.features = media.features.toCollection(CopyOnWriteArraySet())

        // 시작 위치 설정
        if (position < 0L && (media.initialPositionMs >= 0L)) {
            setStartPosition(media.initialPositionMs)
        }

        // 각종 트랙을 설정한다.
        val tracks = partitionTrackSets(media.mediaStreamSets)
        videoTracks = tracks.first
        audioTrackGroups = tracks.second
        // Must run after videoTracks and audioTrackGroups are set, because it reads them through
        // bitrateTracks and qualityTracks.
        val result = selectBaseTracks()
        videoTrack = result.first
        audioTrack = result.second
        multiTrack = media.multiTrackSet?.tracks?.find { it.isDefaultTrack }

        //오디오이펙트 사용시
        setAudioEffects(media.audioNormalizeParams?.let { setOf(it) })

        // 플레이어를 새로 생성.
        player?.release()
        setActivePlayer(null)
        // Any exception while building the player ends in ERROR with the cause wrapped as a
        // playback error.
        try {
            setActivePlayer(createPlayer(media))
        } catch (e: Exception) {
            onPlayerError(PrismPlayerException.createForPlayback(e))
            return
        }

        // 현재 캐스트 상태를 연결한다.
        val castSession = CastManager.activeDevice
        // Runs after features are set, because onCastSessionChanged checks MEDIA_CAST.
        if (castSession != null) {
            onCastSessionChanged(castSession)
        }

        player?.let { p ->

            // 플레이어에 서피스가 설정되어 있는 경우 이를 설정한다.
            p.surface = surface

            // 뷰포트 사이즈 설정
            p.postCustomEvent("VIEWPORT_SIZE_CHANGED", viewportSize)

            // 라이브 레이턴시 설정
            p.postCustomEvent("LIVE_LATENCY_CHANGED", liveLatencyMode)

            // 오디오 이펙트 설정
            if (audioEffects != null) {
                p.setAudioTracks(audioEffects)
            }

            // 광고 플레이어가 있으면 준비가 끝난 뒤 LOADED 상태로 변경한다.
            val preparePlayer = p.findAdPlayer()
            // With an ad player, LOADED waits for the ad request callback; without one it is set
            // at once.
            if (preparePlayer != null) {
                preparePlayer.requestAds {
                    state = PrismPlayer.State.LOADED
                }
            } else {
                // 미디어가 준비 되었다고 상태 세팅
                state = PrismPlayer.State.LOADED
            }
        }
    }

    /**
     * 메타데이터 정보 동기화
     */
    internal fun onMetadata(newMetadataList: List<Metadata>) {
        // Each item is upserted into the shared list, then the whole new list is published.
        for (metadata in newMetadataList) {
            metadataList2.upsert(metadata)
        }
        publish { onMetadata(newMetadataList) }
    }

    private fun startHeartbeat() {
        // 1초 간격으로 재생 정보를 갱신한다.
        playbackDisposables += Observable.interval(1L, TICK_INTERVAL_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                heartbeat()
            }
    }

    /**
     * 재생 정보를 Publish합니다.
     */
    private fun heartbeat(ifIdle: Boolean = false) {
        if (hasVideoCapability) {
            analyticsCollector?.onHeartbeat()
            val position: Long
            val duration: Long
            val extra: Long
            if (media?.isLive == true) {
                position = bufferedPosition
                extra = TIME_UNSET
                duration = if (media?.mediaMeta?.isTimeMachine == true) this.duration else TIME_UNSET
            } else {
                position = contentPosition
                duration = this.duration
                extra = playbackPosition
            }
            publish { onProgress(position, duration, extra) }
        } else if (ifIdle) {
            publish {
                onProgress(
                    this@PrismPlayerImpl.duration,
                    this@PrismPlayerImpl.duration,
                    0L
                )
            }
        }
    }

    /**
     * 재생 요청 상태를 저장하고, 백그라운드인 경우 라이브 프로바이더에 반영한다.
     */
    private fun setForegroundState(playing: Boolean) {
        this.playWhenReady = playing
        // Only in the background is the live provider paused here; the lifecycle observer in
        // startLive handles the foreground.
        if (LifecycleObserver.currentLifecycle.isInBackground) {
            liveProvider?.paused = !playing
        }
    }

    /**
     * 이벤트 발생 시점을 기록하고 메시지를 로그에 남깁니다.
     */
    private fun logStateChange(
        event: String,
        msg: String? = null
    ) {
        // Records the time even when msg is null, so every call counts for the event ordering
        // checks.
        eventTimes[event] = now()
        msg?.let {
            Logger.debug(TAG, "$event: $it")
        }
    }

    /**
     * Long.MIN_VALUE for an event never seen, so any recorded time compares greater.
     */
    private fun getEventTime(event: String): Long = eventTimes[event] ?: Long.MIN_VALUE

    /**
     * Monotonic nanoseconds, not affected by wall clock changes.
     */
    private fun now(): Long = SystemClock.elapsedRealtimeNanos()

    /**
     * 플레이어에 설정된 Surface 정보를 가져온다.
     */
    private fun currentSurfaceOrNull(): Surface? {
        // PlayerSDK에서 서피스를 가지고 있는 경우 우선적으로 이거를 리턴한다.
        return player?.surface ?: videoSurface
    }

    /**
     * 현재 활성화된 Surface 정보를 가져온다.
     */
    override val surface: Surface? get() {
        // Order: player surface, then the last given surface, then pendingSurface, then the
        // caller's own surface.
        var surface = currentSurfaceOrNull()
        if (surface == null) {
            // 보류중인 서피스가 있으면 이거를 사용.
            surface = pendingSurface
        }
        if (surface == null) {
            // 직접 등록한 서피스 사용.
            surface = this.userSurface
        }
        return surface
    }

    /**
     * 현재 재생정보를 저장해둔 [PlaybackSnapshot]를 복귀시키면서 해당 시점의 재생부터 다시 재생을 시작한다.
     *
     * @param state 복원에 사용할 [PlaybackSnapshot]
     */
    override fun selectTrack(state: PlayerSnapshot?): Boolean {
        // The argument wins over the stored snapshot, and the stored one is cleared in every case.
        val backup = state ?: suspendedSnapshot
        logStateChange("restore", "state = ${this.state}, snapshot = $backup")
        this.suspendedSnapshot = null

        // 저장된 상태가 없으면 복원하지 않는다.
        if (backup == null) {
            return false
        }

        // Returns play's result when the snapshot wanted playback; a paused snapshot pauses and
        // returns false.
        val result = if (backup.playWhenReady) {
            play()
        } else {
            pause()
            false
        }
        player?.postCustomEvent("RESTORED", backup)
        return result
    }

    /**
     * [Player]에 이벤트를 보냅니다.
     *
     * @param name param
     * @param value param
     * @param presistent param
     */
    override fun sendAction(name: String, value: Any?, presistent: Boolean) {
        // A few names are handled here; a value of the wrong type makes the call return silently,
        // and all other names go to the player.
        when (name) {
            "VIDEO_DISABLED" -> setVideoDisabled(
                disabled = value as? Boolean ?: return
            )
            "VIEWPORT_SIZE_CHANGED" -> {
                val size = value as? Point ?: return
                setViewportSize(size.x, size.y)
            }
            "PLAYER_FACTORY" -> {
                // Stored for the next createPlayer call and also sent to the running player.
                playerFactory = value as? Player.PlayerBuilder
                player?.postCustomEvent(name, value, presistent)
            }
            "PLAYER_PRIORITY" -> {
                val priority = value as? Int ?: return
                setPlayerPriority(priority = priority)
            }
            else -> {
                player?.postCustomEvent(name, value, presistent)
            }
        }
    }

    override fun onStateChanged(state: PrismPlayer.State, previousState: PrismPlayer.State) {
        val media = media
        Logger.debug(TAG, "PrismPlayer.state changed : $state <- $previousState")
        // The session hears LOADED before listeners are published to.
        if (state == PrismPlayer.State.LOADED && media != null) {
            playbackSession?.onMediaLoaded(this, media)
        }
        // heartbeat is asked to publish the idle progress only when the new state is FINISHED.
        heartbeat(state == PrismPlayer.State.FINISHED)
        analyticsCollector?.onStateChanged(previousState, state)
        publish { onStateChanged(state) }
        when (state) {
            PrismPlayer.State.LOADED -> {
                // The time is taken before onLoaded is published; if a listener calls play()
                // during publish, the play time is later, and prepareAfterLoaded skips preparing
                // because play already did.
                val now = now()
                publish { onLoaded() }
                // publish 중에 play()가 호출되었는지 확인한다.
                prepareAfterLoaded(getEventTime("play") > now)
            }
            PrismPlayer.State.PAUSED,
            PrismPlayer.State.PLAYING -> {
                // finished makes onPlayStarted fire once per load; renderedFirstFrame is set only
                // when no ad is playing.
                if (!finished) {
                    finished = true
                    if (!isActive) {
                        renderedFirstFrame = true
                    }
                    publish { onPlayStarted() }
                }
            }
            PrismPlayer.State.ERROR -> {
                val e = error
                if (e != null) {
                    // A load error is reported only when the error came during LOADING or
                    // INITIAL_BUFFERING; onError is sent in every case.
                    if (previousState == PrismPlayer.State.LOADING || previousState == PrismPlayer.State.INITIAL_BUFFERING) {
                        playbackSession?.onLoadError(this, e)
                    }
                    playbackSession?.onError(this, e)
                    publish { onError(e) }
                } else {
                    Logger.error(
                        TAG,
                        "onStateChanged: ERROR, but exception is null",
                        Exception("ERROR, but exception is null")
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * Only acts in LOADED with media. With a standing play request and no play during publish, it
     * prepares and plays. Otherwise, with a transition or ACTIVE_PREPARATION, it prepares paused
     * when pause came last: load at 10 and pause at 20 with no play gives 20 > max(MIN, 10).
     */
    private fun prepareAfterLoaded(playRequested: Boolean) {
        val media = media ?: return
        if (state != PrismPlayer.State.LOADED) {
            return
        }
        if (isPaused) {
            if (!playRequested) {
                prepareInternal("after LOADED")
            }
            return
        }
        if ((transition != null || media.features.contains(Feature.ACTIVE_PREPARATION)) &&
            getEventTime("pause") > max(getEventTime("play"), getEventTime("load"))
        ) {
            prepareInternal("after LOADED", false)
        }
    }

    private fun onPlayerStateChanged(playerState: Player.State) {
        Logger.debug(TAG, "onStateChanged : state = $playerState")
        when (playerState) {
            Player.State.PAUSED -> {
                // Pausing cancels a pending transition, and playing is what starts it.
                cancelTransition()
                state = PrismPlayer.State.PAUSED
                setForegroundState(false)
            }
            Player.State.PLAYING -> {
                startTransition()
                state = PrismPlayer.State.PLAYING
                setForegroundState(true)
            }
            Player.State.BUFFERING -> {
                // Buffering before playback has started reads as INITIAL_BUFFERING; once playing,
                // as BUFFERING.
                state = when (state) {
                    PrismPlayer.State.LOADING,
                    PrismPlayer.State.INITIAL_BUFFERING,
                    PrismPlayer.State.LOADED -> PrismPlayer.State.INITIAL_BUFFERING
                    else -> PrismPlayer.State.BUFFERING
                }
            }
            Player.State.FINISHED -> {
                // For live media the provider is stopped only on the first FINISHED.
                if (media?.isLive == true && state != PrismPlayer.State.FINISHED) {
                    liveProvider?.stop(true)
                }
                state = PrismPlayer.State.FINISHED
            }
            else -> Unit
        }
        analyticsCollector?.onPlayerStateChanged(playerState)
    }

    private fun onRenderedFirstFrame() {
        Logger.debug(
            TAG,
            "onRenderedFirstFrame : isPlayingAd = ${isActive}, isPlayingContent = ${isFinished}, duration = " +
                    "${duration}, state = $state"
        )
        publish { onRenderedFirstFrame() }
        // Frames rendered during an ad do not count as content.
        if (!isActive) {
            renderedFirstFrame = true
        }
    }

    private fun onPlayerError(e: Throwable?) {
        if (e == null) {
            return
        }
        // Any other throwable is wrapped as a playback error.
        var error = e as? PrismPlayerException ?: PrismPlayerException.createForPlayback(e)
        Logger.warn(TAG, "onPlayerError: errorCode = ${error.errorCode}, message = ${error.message}")
        val expireTime = media?.mediaMeta?.expireTime?.takeIf { it > 0L }
        // When the media has a positive expire time at or before the current wall clock time in
        // milliseconds, the error is replaced by an expired error that keeps the original as
        // cause.
        if (expireTime != null && expireTime <= System.currentTimeMillis()) {
            error = ErrorsAds.expired.createException(cause = error)
        }
        this.error = error
        val media = media
        // For live media, the provider is updated only on the first error and only while a player
        // exists.
        if (media != null && media.isLive && state != PrismPlayer.State.ERROR && player != null) {
            liveProvider?.update()
        }
        state = PrismPlayer.State.ERROR
    }

    private fun onLoadFailed(cause: Throwable) {
        // The source's id, url and title are attached; a missing title is written as the string
        // "null".
        val e = PrismPlayerException.createForLoad(cause) {
            add("id" to source3.id)
            add("url" to source3.url)
            add("title" to (source3.title ?: "null"))
        }
        Logger.error(TAG, "onLoadFailed: $e", e)
        error = e
        state = PrismPlayer.State.ERROR
    }

    /**
     * Runs once per load. A live time machine media wraps the provider in TimeMachineLiveProvider;
     * setLiveProvider is called before started becomes true so its guard lets it through.
     */
    private fun onStart(media: Media) {
        if (started) {
            return
        }
        playbackSession?.onMediaStarted(this, media)
        metadata?.fetchMetadata(this, media) { onMetadata(it) }
        val provider = liveProvider
        setLiveProvider(
            if (media.isLive && media.mediaMeta.isTimeMachine && provider != null) {
                TimeMachineLiveProvider(this, provider)
            } else {
                provider
            }
        )
        started = true
    }

    /**
     * Sends onMediaEnded only when media exists, then drops the session.
     */
    private fun onStop() {
        if (!started) {
            return
        }
        Logger.debug(TAG, "onStop:")
        started = false
        media?.let { playbackSession?.onMediaEnded(this, it) }
        playbackSession = null
    }

    private fun onPlaybackParamsChanged(params: PlaybackParams?, prevParams: PlaybackParams?) {
        // Publishes only when ready and both values are set, so the first params set after a reset
        // (old value null) are never published.
        if (hasVideoCapability && params != null && prevParams != null) {
            updatePlaybackParams(params, prevParams)
            publish { onPlaybackParamsChanged(params, prevParams) }
        }
    }

    private fun updatePlaybackParams(params: PlaybackParams, prevParams: PlaybackParams) {
        // Only buffer sizes and the low latency configuration are sent to the player; a copy is
        // posted so later changes to params do not reach it.
        if (params.minBufferMs != prevParams.minBufferMs ||
            params.maxBufferMs != prevParams.maxBufferMs ||
            params.bufferForPlaybackMs != prevParams.bufferForPlaybackMs ||
            params.bufferForPlaybackAfterRebufferMs != prevParams.bufferForPlaybackAfterRebufferMs ||
            params.lowLatencyLiveConfiguration != prevParams.lowLatencyLiveConfiguration
        ) {
            player?.postCustomEvent("PLAYBACK_PARAMS", params.copy())
        }
    }

    private fun onCastError(e: Throwable) {
        // Cast errors are reported only for media with MEDIA_CAST.
        if (features?.contains(Feature.MEDIA_CAST) == true) {
            PlayerErrorCode.ErrorsExternal.unspecified
                .createException("Cast failed. ${e.message}", e)
                .report(this, TAG)
        }
    }

    private fun onCastSessionChanged(device: CastProvider.CastDevice?) {
        // The old reference is always cleared, but a new device is kept and sent to the player
        // only for media with MEDIA_CAST.
        castDeviceRef?.clear()
        if (features?.contains(Feature.MEDIA_CAST) == true) {
            castDeviceRef = WeakReference(device)
            player?.setCastDevice(device?.id)
        }
    }

    private fun loadInternal(reload: Boolean = false, liveRestarted: Boolean = false) {
        val loader = loader ?: return
        if (released) {
            reportError(PrismPlayerException.createForPlayback(IllegalStateException("Player Released")))
            return
        }
        // reload marks a seekTo reload, and liveRestarted a reload after a live STARTED status.
        val parameter = MediaLoader2.LoadParameter(reload, liveRestarted)
        loadDisposables += loader.load(source3, parameter)
            .map { media ->
                val analyticsId = source3.analyticsId()
                if (analyticsId != null) {
                    media.toBuilder()
                        .setMediaMeta(media.mediaMeta.copy(analyticsId = analyticsId))
                        .build()
                } else {
                    media
                }
            }
            .flatMap { media ->
                loader.load(
                    PostProcessingSource(source3.id, media, PostProcessingSource.DVA_META_HINT),
                    parameter.copy(allowCache = false)
                ).onErrorReturn { media }
            }
            .subscribeIoObserveMainSingle()
            .subscribe({ media ->
                loadDisposables.clear()
                val finalMedia = finalizeMedia(media)
                onStart(finalMedia)
                onMediaReady(finalMedia)
            }, { e ->
                loadDisposables.clear()
                onLoadFailed(e)
            })
    }

    /**
     * Returns false, so playback goes on, when the media has no live status or there is no
     * provider. Otherwise the result says the live is not yet started: a DebugLiveProvider decides
     * by its last status, any other provider by the media's status.
     */
    private fun startLive(media: Media): Boolean {
        val status = media.mediaMeta.liveStatus ?: return false
        val provider = liveProvider ?: return false
        val pending = if (provider is DebugLiveProvider) {
            provider.lastLiveStatus != LiveStatus.STARTED
        } else {
            status != LiveStatus.STARTED
        }
        provider.start(media)
        // The current video selection, or the audio one, is passed to the provider as its quality
        // name.
        preferredTrack?.let {
            provider.command(LiveProvider.ACTION_SET_QUALITY, it.displayName)
        }
        provider.command(LiveProvider.ACTION_BIND_PLAYER, this)
        val cancelable = provider.subscribe(object : LiveProvider.Observer {
            override fun onError(e: Throwable) {
                onPlayerError(PrismPlayerException.createForLive(e))
            }

            override fun onLiveStatusUpdated(liveStatus: LiveStatus, extra: Any?) {
                val (pendingStatus, data) = destructureLiveExtra(extra)
                // Publishes only when the status or the pending status changed; live metadata is
                // checked on every update.
                val statusChanged = liveStatus != this@PrismPlayerImpl.liveStatus
                if (statusChanged || pendingStatus != liveStatus2) {
                    if (statusChanged) {
                        when (liveStatus) {
                            // STARTED after a previous status reloads the media as a live restart;
                            // STOPPED stops without clearing the load subscriptions, so this
                            // subscription stays; ENDED clears them.
                            LiveStatus.STARTED -> if (this@PrismPlayerImpl.liveStatus != null) {
                                loadDisposables.clear()
                                setForegroundState(true)
                                loadInternal(liveRestarted = true)
                            }
                            LiveStatus.STOPPED -> stopInternal(false, PrismPlayer.State.STOPPED)
                            LiveStatus.ENDED -> stopInternal(true, PrismPlayer.State.STOPPED)
                            else -> Unit
                        }
                    }
                    Logger.debug(TAG, "liveStatus: $liveStatus, pendingStatus=$pendingStatus")
                    this@PrismPlayerImpl.liveStatus = liveStatus
                    liveStatus2 = pendingStatus
                    publish { onLiveStatusChanged(liveStatus, pendingStatus) }
                }
                val current = metadataList2.firstOrNull { it is LiveMetadata }?.data
                // Live data is upserted and published only when it differs from the live metadata
                // already held.
                if (data != null && current != data) {
                    metadataList2.upsert(LiveMetadata(data))
                    publish { onLiveMetadataChanged(data) }
                }
            }
        })
        // The provider subscription is cancelled together with the other load disposables.
        loadDisposables += Disposables.fromAction(cancelable::cancel)
        loadDisposables += LifecycleObserver.observeLifecycle().subscribe { lifecycle ->
            Logger.debug(TAG, "lifecycle changed : $lifecycle")
            // In the background the provider is paused when the standing play request flag is
            // false; back in the foreground it is always unpaused.
            if (lifecycle.isInBackground) {
                provider.paused = !isPaused
            } else if (lifecycle.isInForeground) {
                provider.paused = false
            }
        }
        return pending
    }

    private fun stopInternal(stop: Boolean, newState: PrismPlayer.State) {
        // stop decides whether the pending load and live subscriptions are cleared too.
        if (stop) {
            loadDisposables.clear()
        }
        player?.stop()
        setForegroundState(false)
        // error is cleared before the new state, so reportError's later onPlayerError can set its
        // own error.
        error = null
        state = newState
    }

    private val currentStreamInfo
        get() = player?.playbackState

    /**
     * Listeners are attached only to a non-null player; passing null just drops the reference.
     */
    private fun setActivePlayer(player: Player?) {
        if (player != null) {
            setEventListener(player)
            setAnalyticsEventListener(player)
        }
        activePlayer = player
    }

    /**
     * Called before a reset or reload so the old player's events and errors stop reaching this
     * class.
     */
    private fun detachListeners() {
        player?.eventListener = null
        player?.errorListener = null
    }

    private fun setAnalyticsEventListener(player: Player) {
        // The error listener is used to forward events to the analytics collector.
        player.errorListener = { event ->
            analyticsCollector?.onAnalyticsEvent(event)
        }
    }

    private fun setEventListener(player: Player) {
        player.eventListener = { event ->
            when (event) {
                is PlayerEvent2.StateChanged -> onPlayerStateChanged(event.state)
                is PlayerEvent2.VideoSize -> publish {
                    onVideoSizeChanged(event.width, event.height, event.rotation, event.pixelAspectRatio)
                }
                is PlayerEvent2.Released -> onRenderedFirstFrame()
                is PlayerEvent2.TrackSelected -> analyticsCollector?.onPlayerEvent(event)
                is PlayerEvent2.Metadata -> {
                    for (metadata in event.metadata) {
                        metadataList2.upsert(metadata)
                    }
                    publish { onMetadataChanged(event.metadata) }
                }
                is PlayerEvent2.SeekWindow -> {
                    // seekByUser is read when the seek starts and cleared when it finishes.
                    val seekByUser = seeking
                    publish { onSeekStarted(event.end, event.start, seekByUser) }
                }
                is PlayerEvent2.SeekPosition -> {
                    val seekByUser = seeking
                    seeking = false
                    publish { onSeekFinished(event.position, seekByUser) }
                }
                is PlayerEvent2.Focus -> publish { onAudioFocusChange(event.focusType) }
                // Published as the player's separate publishers (CueTextPublisher,
                // DimensionChangedPublisher, TimelineChangedPublisher) did.
                is PlayerEvent2.Subtitle -> publish { onCueText(event.text) }
                is PlayerEvent2.MediaDimension -> publish { onDimensionChanged(event.mediaDimension) }
                is PlayerEvent2.TimelineChanged -> publish { onTimelineChanged(isActive) }
                is PlayerEvent2.Failure -> onPlayerError(event.error)
                is PlayerEvent2.RetryRequested -> {
                    cancelTransition()
                    liveProvider?.update()
                    analyticsCollector?.onPlayerEvent(event)
                }
                is PlayerEvent2.Ready -> sendPrivateEvent("INVALIDATE_SURFACE")
                is PlayerEvent2.AdStatus -> publish { onAdEvent(event.adEvent) }
                is PlayerEvent2.Latency -> {
                    // Written through the setter, which posts LIVE_LATENCY_CHANGED back only if
                    // the mode differs.
                    liveLatencyMode = event.liveLatencyMode
                    publish { onLiveLatencyChanged(event.liveLatencyMode, event.hint) }
                }
                else -> Unit
            }
        }
    }

    /**
     * Stops a running transition and releases the previous media's player; safe to call when none
     * is set, since every step is null-checked.
     */
    private fun cancelTransition() {
        val transition = transition
        if (transition != null) {
            Logger.debug(TAG, "Transition: cancel!")
            this.transition = null
            transition.stop()
        }
        nextPlayer?.release()
        nextPlayer = null
    }

    /**
     * Only with a current player, a non-null videoCueListener and no cast session: the old player
     * loses its surface and audio focus, becomes nextPlayer, and the active player is cleared.
     */
    private fun prepareTransition() {
        cancelTransition()
        if (player != null && videoCueListener != null && castSession == null) {
            transition = videoCueListener
            nextPlayer = player
            player?.surface = null
            player?.postCustomEvent("RELEASE_AUDIO_FOCUS")
            setActivePlayer(null)
            Logger.debug(TAG, "Transition: prepare...")
        }
    }

    /**
     * Needs both the previous and the new player and no cast session; when the transition finishes
     * it clears itself and releases the previous player.
     */
    private fun startTransition() {
        val prevPlayer = nextPlayer ?: return
        val player = player ?: return
        if (castSession != null) {
            return
        }
        nextPlayer = null
        Logger.debug(TAG, "Transition: start!")
        transition?.start(prevPlayer, player) { prev, _ ->
            transition = null
            prev.release()
            Logger.debug(TAG, "Transition: end!")
        }
    }

    /**
     * Layers, inner to outer: base player (or OEM), live deep pause, then playerFactory in place
     * of all those, then Bridge, Ad, Clipping, Live and the error interceptor player as the
     * outermost layer.
     */
    private fun createPlayer(media: Media): Player {
        // video_filter 적용
        val useDvaFilter = if (media.features.contains(Feature.DVA_VIDEO_FILTER) &&
            isDolbyDvaSupported(media.features, media.mediaDimension)
        ) {
            !(media.extras["extra_dva_meta_key"] as? String).isNullOrEmpty()
        } else {
            false
        }

        // 기본 플레이어.
        // Without the Async wrapper below the player is called from the main thread, so it runs on
        // the main looper; otherwise on the player thread.
        var player: Player.PlayerBuilder = OxePlayer.Factory(
            context,
            audioProcessorsOrNull,
            dataInterceptors,
            if (useDvaFilter) Looper.getMainLooper() else playerLooper,
            media.extras["extra_dva_meta_key"] as? String
        )
        // DVA 필터를 사용하지 않으면 Async로 감싼다.
        if (!useDvaFilter) {
            player = AsyncPlayer.AsyncPlayerFactory(player)
        }

        // OEM 단말 지원
        if (media.features.contains(Feature.OEM) && !isFeatureEnabled(Feature.EXO, media.features)) {
            // The OEM player replaces the base player only when the EXO feature is not enabled for
            // this media.
            player = OemPlayer.Builder(context, interceptors = dataInterceptors)
        }

        // 라이브 스트리밍 지원
        if (media.isLive) {
            player = LiveDeepPausePlayer.DeepPausePlayerFactory(player)
        }

        // 외부에서 지정한 플레이어 팩토리가 있으면 대신 사용한다.
        player = playerFactory ?: player

        // BridgePlayer 적용
        var decoPlayer: Player.PlayerBuilder = BridgePlayer.BridgePlayerFactory(player)

        //광고미디어 처리
        (adInteraction?.takeIf {
            it.hasFlag(AdPlayerControl.FLAG_BASIC)
        } ?: adInteraction?.takeIf {
            it.hasFlag(AdPlayerControl.FLAG_EXTENDED)
        })?.let { interaction ->
            val adMeta = media.mediaAdRequest
            val renderContainer = adListener
            if (adMeta != null && !adMeta.empty && renderContainer != null) {
                decoPlayer = AdPlayer.AdPlayerFactory(
                    decoPlayer,
                    media,
                    interaction,
                    renderContainer,
                    adPlayer,
                    bitrateSelection
                )
            }
        }

        // Clipping is applied only to non-live media with a clip.
        if (media.clip != null && !media.isLive) {
            // ClippingPlayer 적용 (VOD Clipping만 적용 가능)
            val clipping = media.clip
            val duration = media.durationInMsec
            decoPlayer = ClippingPlayer.ClippingPlayerFactory(decoPlayer, clipping, duration)
        }
        //라이브 미디어 처리
        if (media.isLive) {
            // Live media gets the live layer with only an interaction that has FLAG_HIGH, plus the
            // ad schedule container.
            val interaction = adInteraction?.takeIf {
                it.hasFlag(AdPlayerControl.FLAG_HIGH)
            }
            val cueContainer = adSchedule
            decoPlayer = LivePlayer.Factory(decoPlayer, media, interaction, cueContainer)
        }

        // 에러 인터셉터를 적용해서 플레이어를 생성한다.
        val interceptors = createErrorInterceptors(media)
        return ErrorInterceptorPlayer.Factory(decoPlayer, interceptors).build()
    }

    /**
     * 제공된 미디어에 대한 에러 핸들러들을 생성한다.
     */
    private fun createErrorInterceptors(media: Media): List<ErrorHandler> {
        val interceptors = ArrayList<ErrorHandler>()

        // 등록된 에러 핸들러를 추가한다.
        interceptors.addAll(adInterceptors)

        // 라이브에 대한 에러 핸들러를 추가한다.
        if (media.isLive && interceptors.none { it is BehindLiveWindowInterceptor }) {
            interceptors.add(BehindLiveWindowInterceptor())
        }

        // 미디어 컨텐츠에 대한 에러 핸들러를 추가한다.
        interceptors.add(ContentErrorInterceptor())

        // 미디어 컨텐츠 재생 에러 핸들러 추가.
        interceptors.add(RetryOnDecoderErrorPolicy())

        if (Logger.isEnabled()) {
            interceptors.forEach {
                Logger.verbose(TAG, "ErrorInterceptor: ${it::class.java.simpleName}")
            }
        }

        return interceptors
    }

    /**
     * 기본 정보가 되는 두개의 트랙 (비디오 트랙, 오디오 트랙)을 검색한다.
     */
    private fun selectBaseTracks(): Pair<VideoTrack?, AudioTrack?> {
        // VideoTrack 정보를 검색한다.
        val videoTrack = bitrateTracks
        val results = MediaStreamSelector.findVideoTrackWithLabel(
            videoTrack,
            0,
            (subtitleTrack ?: PlaybackParams.DEFAULT).defaultResolution
        )
        val selectVideoTrack = results.first
        val defaultLanguage = results.second
        // defaultLanguage에 해당되는 경우 해당 매니패스트에서만 검색한다.
        val mediaStreamSet = defaultLanguage?.let { language ->
            qualityTracks.find { it.key == language }
        }
        // Without a default track, the bitrate closest to 128000 wins: among 64000, 96000 and
        // 192000 the distances are 64000, 32000 and 64000, so 96000 is picked; ties go to the
        // first.
        val audioTrack = if (mediaStreamSet != null && mediaStreamSet.notEmpty) {
            mediaStreamSet.tracks.find { it.isDefault }
            // 디폴트가 없을 경우 기본 사운드는 128k에 가까운 것으로 선택
                ?: mediaStreamSet.tracks.minByOrNull { abs(it.bitrate - 128000) }
        } else {
            // defalult language에 해당되는 경우가 없다면 AudioTracks에서 검색한다.
            qualityTracks.takeIf { it.isNotEmpty() }
                ?.firstOrNull()
                ?.tracks
                ?.firstOrNull()
        }
        if (Logger.isEnabled()) {
            Logger.debug(
                TAG,
                "findBaseTrack: VideoTrack=$selectVideoTrack\nAudioTrack=$audioTrack"
            )
        }
        return selectVideoTrack to audioTrack
    }

    /**
     * 주어진 미디어에 따라 실제 플레이 가능한 미디어 소스로 변경한다.
     */
    private fun finalizeMedia(src: Media): Media {
        // DolbyHDR 을 사용하지 않는 단말일 경우, DVA 사용가능 여부에 따라 filter 적용한다.
        val useDvaFilter = if (HdrType.isHdrTypeSupported(HdrType.DOLBY_VISION)) {
            true
        } else {
            isDolbyDvaSupported(src.features, src.mediaDimension) &&
                    !(src.extras["extra_dva_meta_key"] as? String).isNullOrEmpty()
        }
        val media = src.discardInvalidStreamSets("onFinalizeMedia:")
        // DVA Filter 를 필요로 하는 미디어일 경우, DolbyVision 기준으로 처리해야함
        var filtering = if (useDvaFilter) {
            media.applyDolbyVisionFilter()
        } else {
            media.replaceDolbyVisionMime()
        }
        // Media that AbTest puts in group A gets BANDWIDTH_THROTTLING added to its features.
        if (AbTest.resolveGroup(src) == AbTest.Group.A) {
            Logger.info(TAG, "Apply `Feature.BANDWIDTH_THROTTLING`")
            filtering = filtering.toBuilder().setFeatures(filtering.features + Feature.BANDWIDTH_THROTTLING).build()
        }
        // Each finalized media gets a new transaction id.
        return filtering.withNewTransactionId("PrismPlayer")
    }

    override fun toString(): String = "${PrismPlayerImpl::class.java.simpleName}@${hashCode()}"

    companion object {
        const val TAG = "PrismPlayer"

        /**
         * 재생 정보를 갱신하는 간격 (ms).
         */
        const val TICK_INTERVAL_MS = 1000L

        private const val TIME_UNSET = Player.PlayerConstants.TIME_UNSET
    }
}
