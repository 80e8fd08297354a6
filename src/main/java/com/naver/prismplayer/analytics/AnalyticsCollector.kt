/*
 * Collects playback, ad, view and device state into one immutable EventSnippet and delivers it to
 * registered AnalyticsListeners. Player callbacks, analytics events, host-set properties and
 * system broadcasts each build a new snapshot through setSnapshot and then call publish. publish
 * posts to the main thread, refreshes time and position fields from the player in
 * getSnapshotUpdate, and gives the result to every listener ahead of the specific callback.
 * setSnapshot also keeps the last ad-time and content-time snapshots, which onTimelineChanged
 * passes on when playback moves between ad and content. reset keeps host-set view fields and
 * device state but clears per-playback data, and release unregisters the receiver, the lifecycle
 * subscription and the player listener.
 */
package com.naver.prismplayer.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import com.naver.prismplayer.HdrType
import com.naver.prismplayer.Lifecycle
import com.naver.prismplayer.LifecycleObserver
import com.naver.prismplayer.MediaLoadEventInfo as LoadEventInfo
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.metadata.device.isDolbyDvaSupported
import com.naver.prismplayer.player.PlayerEvent as AnalyticsEvent
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.player.Player
import com.naver.prismplayer.player.PlayerEvent2
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.exocompat.isAudioCodec
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.QualityTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.utils.MimeTypes
import com.naver.prismplayer.utils.TimeKeeper
import com.naver.prismplayer.utils.IntSize as ViewportSize
import com.naver.prismplayer.utils.getVolumePercent
import com.naver.prismplayer.utils.registerReceiverWithFlags
import com.naver.prismplayer.video.DisplayMode
import com.naver.prismplayer.videoadvertise.AdErrorEvent
import com.naver.prismplayer.videoadvertise.AdEvent
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArraySet
import com.naver.prismplayer.scheduler.postToMainThread

/**
 * Holds one current EventSnippet that every input path replaces rather than mutates.
 * corePlayerProvider is read again on each refresh, and a null result falls back to the
 * PrismPlayer values.
 */
class AnalyticsCollector(
        private val context: Context,
        private val player: PrismPlayer,
        private val corePlayerProvider: () -> Player?
) : EventListener, PlayerProperties {

    /**
     * Like the other host-set properties below, the setter returns early on an unchanged value, so
     * repeated assignments neither replace the snapshot nor notify listeners.
     */
    override var currentPage: String?
            get() = snapshot.currentPage
            set(value) {
                if(snapshot.currentPage == value) return
                Logger.error(TAG, "currentPage = $value")
                setSnapshot(snapshot.copy(currentPage = value))
                publish(AnalyticsListener::onCurrentPageChanged)
            }

    /**
     * Stored in the snapshot only and publishes no callback of its own, so listeners see a new
     * playAction with the next event that is published.
     */
    override var playAction: PlayAction?
            get() = snapshot.playAction
            set(value) {
                if(snapshot.playAction == value) return
                Logger.error(TAG, "playAction = $value")
                setSnapshot(snapshot.copy(playAction = value))
            }

    override var playMode: PlayMode?
            get() = snapshot.playMode
            set(value) {
                if(snapshot.playMode == value) return
                Logger.error(TAG, "playMode = $value")
                setSnapshot(snapshot.copy(playMode = value))
                publish(AnalyticsListener::onPlayModeChanged)
            }

    /**
     * scaleBias is an input to the screen-mode guess, so a change also re-runs
     * guessAndPublishScreenMode after its own callback is published.
     */
    override var scaleBias: Float?
            get() = snapshot.scaleBias
            set(value) {
                if(snapshot.scaleBias == value) return
                Logger.error(TAG, "scaleBias = $value")
                setSnapshot(snapshot.copy(scaleBias = value))
                publish(AnalyticsListener::onScaleBiasChanged)
                guessAndPublishScreenMode()
            }

    /**
     * Reads fall back to guessedScreenMode when no explicit mode is set, so assigning null returns
     * to the guessed value rather than leaving the mode empty.
     */
    override var screenMode: ScreenMode?
            get() = snapshot.screenMode ?: snapshot.guessedScreenMode
            set(value) {
                if(snapshot.screenMode == value) return
                Logger.error(TAG, "screenMode = $value")
                setSnapshot(snapshot.copy(screenMode = value))
                publish(AnalyticsListener::onScreenModeChanged)
            }

    override var viewMode: ViewMode?
            get() = snapshot.viewMode
            set(value) {
                if(snapshot.viewMode == value) return
                Logger.error(TAG, "viewMode = $value")
                setSnapshot(snapshot.copy(viewMode = value))
                publish(AnalyticsListener::onViewModeChanged)
            }

    override var displayMode: DisplayMode?
            get() = snapshot.displayMode
            set(value) {
                if(snapshot.displayMode == value) return
                Logger.error(TAG, "displayMode = $value")
                setSnapshot(snapshot.copy(displayMode = value))
                publish(AnalyticsListener::onDisplayModeChanged)
            }

    /**
     * Kept in a backing field rather than in the snapshot, and published on every assignment even
     * when the value is unchanged; reset leaves it as it is.
     */
    override var isPortrait: Boolean? = null
            set(value) {
                field = value
                Logger.error(TAG, "isPortrait = $value")
                publish(AnalyticsListener::onOrientationChanged)
            }

    /**
     * The getter prefers the last assigned value and otherwise rebuilds a size from the snapshot
     * only when both width and height are present.
     */
    override var viewportSize: ViewportSize? = null
            get() {
                field?.let {
                    return it
                }
                val vw = snapshot.viewportWidth ?: return null
                val vh = snapshot.viewportHeight ?: return null
                return ViewportSize(vw, vh)
            }
            set(value) {
                if(field == value) return
                // The raw value is stored before validation, so an out-of-range size is still
                // returned by the getter even though the snapshot and listeners never receive it.
                field = value
                value?.run {
                    // Sizes with either side outside 0..30000 are dropped: 1920x1080 passes, while
                    // 40000x1080 becomes null and nothing is logged or published. A null
                    // assignment is stored but publishes nothing.
                    when {
                        width !in 0 until 30001 -> null
                        height !in 0 until 30001 -> null
                        else -> this
                    }
                }?.let { size ->
                    Logger.error(TAG, "viewportSize = $size")
                    setSnapshot(snapshot.copy(viewportWidth = size.width, viewportHeight = size.height))
                    publish(AnalyticsListener::onViewportSizeChanged)
                    guessAndPublishScreenMode()
                }
            }

    /**
     * Read from the playback timers, which onStateChanged and onTimelineChanged update with the
     * player state and ad flag, and which reset clears.
     */
    override val lastWatchingTime: Long
            get() = playbackTimer.elapsedTime

    /**
     * publish iterates over a copy-on-write set, so listeners added or removed during dispatch do
     * not disturb the running loop, and adding the same listener twice registers it once.
     */
    private val listeners = CopyOnWriteArraySet<AnalyticsListener>()
    private val playbackTimer = PlaybackTimers()

    private var lifecycleSubscription: Disposable? = null
    private val systemEventReceiver: BroadcastReceiver

    /**
     * Assigned only through setSnapshot after construction, so each replaced value lands in
     * savedSnapshot or pendingSnapshot.
     */
    private var snapshot : EventSnippet = EventSnippet()
    // last snapshot taken while an ad was playing
    private var savedSnapshot: EventSnippet? = null
    // last snapshot taken while the content was playing
    private var pendingSnapshot: EventSnippet? = null

    /**
     * Set from TimeKeeper on LOADING; zero means no load since the last reset, which makes
     * watchingTimeMs 0 and suppresses the onReset callback.
     */
    private var playStartTime = 0L
    /**
     * isPreparing is true from a core-player PREPARING until the next PLAYING, PAUSED or reset.
     * While it is set, ERROR is reported as a quality-change error and TrackSelected re-evaluates
     * isAudioOnly.
     */
    private var isPreparing : Boolean = false
    /**
     * isPowerConnected, batteryLevel and volume cache device state from the receiver so reset can
     * copy it into the fresh snapshot. batteryLevel starts at 100 until a battery broadcast
     * arrives.
     */
    private var isPowerConnected: Boolean = false
    /**
     * Cleared by quality-change preparation and by any seek, and set again once playback reaches
     * PLAYING or PAUSED. The buffering callbacks carry it, so listeners can tell buffering after
     * such a disruption from an ordinary stall.
     */
    private var isStable : Boolean = true
    private var batteryLevel: Int = 100
    private var volume: Int = 100

    // position offset reported while a load event is published, TIME_UNSET otherwise
    private var seekPositionOverride = TIME_UNSET

    init {
        // The collector listens to the player from construction on; release removes this listener
        // as its final step.
        player.addEventListener(this)

        // Foreground and background transitions reach listeners through onLifecycleChanged;
        // release disposes this subscription.
        lifecycleSubscription = LifecycleObserver.lifecycleState.subscribe {
            onLifecycleChanged(it)
        }

        // The system volume is read once here so the first snapshot already carries it before any
        // volume broadcast arrives.
        volume = getVolumePercent(context)
        setSnapshot(snapshot.copy(systemVolume = volume))

        systemEventReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                // Battery and volume broadcasts publish only when the value actually changed,
                // while power broadcasts publish every time.
                intent ?: return
                when(intent.action){
                    Intent.ACTION_POWER_CONNECTED -> {
                        isPowerConnected = true
                        setSnapshot(snapshot.copy(power = true))
                        publish(AnalyticsListener::onPowerConnectivityChanged)
                    }
                    Intent.ACTION_POWER_DISCONNECTED -> {
                        isPowerConnected = false
                        setSnapshot(snapshot.copy(power = false))
                        publish(AnalyticsListener::onPowerConnectivityChanged)
                    }
                    Intent.ACTION_BATTERY_CHANGED -> {
                        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0)
                        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
                        // The level becomes a clamped percentage of the scale. Level 45 with scale
                        // 50 gives 90, a missing level gives 0, and a missing scale is taken as
                        // 100.
                        batteryLevel = (level * 100 / scale).coerceIn(0, 100)
                        if (snapshot.battery != batteryLevel) {
                            setSnapshot(snapshot.copy(battery = batteryLevel))
                            publish(AnalyticsListener::onBatteryChanged)
                        }
                    }
                    "android.media.VOLUME_CHANGED_ACTION" -> {
                        // The receiver's own context parameter shadows the field here, so the
                        // collector's context is named explicitly for the volume read.
                        volume = getVolumePercent(this@AnalyticsCollector.context)
                        if (volume != snapshot.systemVolume) {
                            setSnapshot(snapshot.copy(systemVolume = volume))
                            publish(AnalyticsListener::onVolumeChanged)
                        }
                    }
                }
            }
        }
        // The filter holds exactly the four actions handled in onReceive; release unregisters the
        // same receiver.
        IntentFilter().apply {
            addAction("android.media.VOLUME_CHANGED_ACTION")
            addAction(Intent.ACTION_BATTERY_CHANGED)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
        }.also {
            context.registerReceiverWithFlags(systemEventReceiver, it, Context.RECEIVER_EXPORTED)
        }
    }

    private fun onLifecycleChanged(lifecycle: Lifecycle) {
        Logger.error(TAG, "lifecycle changed : $lifecycle")
        // Lifecycle states that are neither foreground nor background are only logged.
        if(lifecycle.isInForeground) {
            publish(AnalyticsListener::onForeground)
        } else if (lifecycle.isInBackground) {
            publish(AnalyticsListener::onBackground)
        }
    }

    fun addAnalyticsListener(analyticsListener: AnalyticsListener) = listeners.add(analyticsListener)

    /**
     * Recomputes the guess from play mode, view mode, scale bias and viewport, and returns early
     * when it is unchanged. A new guess is always stored, but onScreenModeChanged is published
     * only when no explicit screenMode is set, because only then does the screenMode getter return
     * the guess.
     */
    fun guessAndPublishScreenMode() {
        val resolvedMode = AnalyticsSetup.INSTANCE.resolveScreenMode(
                snapshot.playMode,
                snapshot.viewMode,
                snapshot.scaleBias,
                snapshot.viewportWidth,
                snapshot.viewportHeight
        )
        if (resolvedMode == snapshot.guessedScreenMode) {
            return
        }
        val shouldPublish = snapshot.screenMode == null

        setSnapshot(snapshot.copy(guessedScreenMode = resolvedMode))
        if(shouldPublish) {
            publish(AnalyticsListener::onScreenModeChanged)
        }
    }

    /**
     * Progress is published only while the host player is PLAYING, so paused, buffering or
     * finished playback emits no progress on a heartbeat.
     */
    fun onHeartbeat() {
        if (player.state == PrismPlayer.State.PLAYING) {
            publish(AnalyticsListener::onProgress)
        }
    }

    /**
     * seekPositionOverride is set to the request time before the publish call and set back to
     * TIME_UNSET right after. isVideo is true when called for ContentStarted and false for
     * ContentEnded.
     */
    fun notifyDataLoadCompleted(isVideo: Boolean, info: LoadEventInfo) {
        seekPositionOverride = info.requestTimeMs
        publish { l, s -> l.onDataLoadCompleted(s, info.uri, isVideo, info.bytesLoaded, info.loadDurationMs, info.mediaDuration) }
        seekPositionOverride = TIME_UNSET
    }

    fun onAdError(error: AdErrorEvent) {
        publish { l, s ->
            l.onAdError(s, error)
        }
    }

    /**
     * Maps each player analytics event to its listener callback. Where the event carries state
     * (manifest segment info, content protection), the snapshot is updated first, and event types
     * without a dedicated callback go to onUndeliveredAnalyticsEvent.
     */
    fun onAnalyticsEvent(event: AnalyticsEvent) {
        when (event) {
            is AnalyticsEvent.TrackSelected -> onDecoderInputFormatChanged(event.track)
            is AnalyticsEvent.SourceChanged -> publish { l, s ->
                l.onDataLoadStarted(s, event.uri)
            }

            is AnalyticsEvent.ContentStarted -> {
                event.content?.let {
                    notifyDataLoadCompleted(true, it)
                }
            }

            is AnalyticsEvent.ContentEnded -> {
                event.content?.let {
                    notifyDataLoadCompleted(false, it)
                }

                // The load info's loadDurationMs is used here as the time the load took.
                val isLatencyExceeded =
                    isLatencyExceeded(
                        snapshot.segmentInfo,
                        event.content?.loadDurationMs
                    )
                // A load that took too long for the manifest's segment timing is also forwarded as
                // a SourceLoaded event, after the completed-load callback for the same load.
                if (isLatencyExceeded) {
                    event.content?.let { loadCompleted ->
                        publish { l, s ->
                            l.onUndeliveredAnalyticsEvent(
                                s, AnalyticsEvent.SourceLoaded(loadCompleted.uri, loadCompleted.loadDurationMs, loadCompleted.bytesLoaded, loadCompleted.requestTimeMs)
                            )
                        }
                    }
                }
            }

            is AnalyticsEvent.PositionChanged -> publish { l, s ->
                l.onDroppedVideoFrames(s, event.windowIndex, event.positionMs)
            }

            is AnalyticsEvent.BufferUpdated -> publish { l, s ->
                l.onBandwidthEstimate(s, event.durationMs)
            }

            is AnalyticsEvent.Timing -> publish { l, s ->
                l.onBandwidthThresholdChanged(s, event.startMs, event.positionMs, event.endMs)
            }

            is AnalyticsEvent.TrackLoaded -> {
                // The load start time is used as the override in the same way as
                // notifyDataLoadCompleted, and the override is set back right after the publish
                // call.
                seekPositionOverride = event.loadStartMs
                publish { l, s ->
                    l.onDownstreamChanged(s, event.track, event.loadStartMs, event.loadEndMs)
                }
                seekPositionOverride = TIME_UNSET
            }

            is AnalyticsEvent.AdError -> {
                onAdError(event.adErrorEvent)
            }

            is AnalyticsEvent.NormalizeChanged -> {
                publish { l, s ->
                    l.onNormalizerConfigured(s, event.mode, event.level)
                }
            }

            is AnalyticsEvent.VolumeChanged -> {
                publish { l, s ->
                    l.onPumpingDetected(s, event.timeMs, event.volume)
                }
            }

            is AnalyticsEvent.ScaleChanged -> {
                publish { l, s ->
                    l.onLoudnessMeasured(s, event.x, event.y, event.z)
                }
            }

            is AnalyticsEvent.RangeChanged -> {
                publish { l, s ->
                    l.onClippingLoaded(s, event.endMs)
                }
            }

            is AnalyticsEvent.ManifestLoaded -> {
                // Segment info is stored before publishing so later ContentEnded events can run
                // the latency check against it. A manifest that toSegmentInfoOrNull cannot convert
                // stores null, which turns that check off.
                setSnapshot(snapshot.copy(segmentInfo = toSegmentInfoOrNull(event.manifest)))
                publish { l, s ->
                    l.onManifestChanged(s, event.uri, event.manifest)
                }
            }

            is AnalyticsEvent.OffsetChanged -> {
                publish { l, s ->
                    l.onLiveTimeUpdated(s, event.startMs, event.offsetMs)
                }
            }

            is AnalyticsEvent.ContentProtectionChanged -> {
                // The protection stays in the snapshot until onTimelineChanged clears it, and the
                // event itself is still forwarded as undelivered.
                setSnapshot(snapshot.copy(currentContentProtection = event.contentProtection))
                publish { l, s ->
                    l.onUndeliveredAnalyticsEvent(s, event)
                }
            }

            else -> {
                publish { l, s ->
                    l.onUndeliveredAnalyticsEvent(s, event)
                }
            }
        }
    }

    /**
     * Tracks without a mime type are ignored. For the rest, the mime type is resolved at delivery
     * time against the snapshot's contentMedia, so a Dolby Vision track may be reported with its
     * codec mime type.
     */
    fun onDecoderInputFormatChanged(track: QualityTrack?) {
        if (track == null || track.mimeType == null) {
            return
        }
        publish { l, s ->
            l.onDecoderInputFormatChanged(s, withResolvedMime(track, s.contentMedia))
        }
    }

    /**
     * Of the core player's states, only PREPARING is acted on. It starts a quality change, which
     * onStateChanged later completes on PLAYING or PAUSED or fails on ERROR, and all other core
     * states are only logged.
     */
    fun onPlayerStateChanged(state: Player.State) {
        Logger.error(TAG, "onInternalPlayerStateChanged : $state")
        when (state) {
            Player.State.PREPARING -> {
                isPreparing = true
                isStable = false
                publish(AnalyticsListener::onQualityChangeStarted)
            }

            else -> {
            }
        }
    }

    /**
     * A newly loaded media becomes both the original and the content media of the snapshot, and
     * both onInit overloads are called so listeners overriding either one are initialised.
     */
    fun onMediaLoaded(media: Media) {
        setSnapshot(snapshot.copy(originalMedia = media, contentMedia = media))
        publish { l, s ->
            l.onInit(s)
            l.onInit(s, player)
        }
    }

    fun onPlayerEvent(event: PlayerEvent2) {
        // Retry requests are split by forceRetry. Forced retries are reported as onErrorRecovered
        // and the rest as onInterceptError, each with the retry count, delay and interceptor.
        if (event is PlayerEvent2.RetryRequested) {
            if (event.forceRetry) {
                publish { l, s ->
                    l.onErrorRecovered(s, event.error, event.retryCount, event.delayMs, event.interceptor)
                }
            } else {
                publish { l, s ->
                    l.onInterceptError(s, event.error, event.retryCount, event.delayMs, event.interceptor)
                }
            }
        } else if (event is PlayerEvent2.TrackSelected) {
            // The segment info comes with the manifest (ManifestLoaded).
            // The audio-only flag is re-evaluated only while a quality change is preparing. Format
            // changes at other times keep the previous value.
            val isAudioOnly =
                    if (isPreparing) event.selectedStream.track.codecs?.isAudioCodec() == true else snapshot.isAudioOnly
            setSnapshot(snapshot.copy(isAudioOnly = isAudioOnly))
        }
    }

    /**
     * The timers and the stored playerState are updated before the generic callback is published,
     * and state-specific callbacks follow. previousState pairs buffering start with buffering end
     * and decides how an error is classified.
     */
    fun onStateChanged(previousState: PrismPlayer.State, state: PrismPlayer.State) {
        Logger.error(TAG, "onPlayerStateChanged : previousState - $previousState / state - $state")

        playbackTimer.updateTimer(state, player.isAdPlaying)
        setSnapshot(snapshot.copy(playerState = state))

        publish { l, s -> l.onPlayerStateChanged(s, state, player.error) }

        when (state) {
            PrismPlayer.State.LOADING -> {
                // LOADING marks the start of a playback attempt: wall-clock start times go into
                // the snapshot, and playStartTime anchors watchingTimeMs and enables onReset.
                setSnapshot(snapshot.copy(startTimeMs = System.currentTimeMillis(), realTimeMs = System.currentTimeMillis()))
                playStartTime = TimeKeeper.INSTANCE.elapsedTime
            }

            PrismPlayer.State.BUFFERING -> publish { l, s ->
                l.onBufferingStarted(s, isStable)
            }
            // On LOADED, the host's current bitrate selection becomes the snapshot's video track.
            PrismPlayer.State.LOADED -> setSnapshot(snapshot.copy(currentVideoTrack = player.bitrateSelection))
            PrismPlayer.State.PLAYING, PrismPlayer.State.PAUSED -> {
                // Leaving BUFFERING for PLAYING or PAUSED closes the buffering interval with the
                // isStable value from before it is set back to true.
                if (previousState == PrismPlayer.State.BUFFERING) {
                    publish { l, s -> l.onBufferingCompleted(s, isStable) }
                }

                isStable = true

                if (isPreparing) {
                    isPreparing = false
                    publish(AnalyticsListener::onQualityChangeCompleted)
                }
            }
            // During a quality change, ERROR is reported as onQualityChangeError. Otherwise the
            // previous state decides: LOADING or INITIAL_BUFFERING gives a load error, BUFFERING a
            // buffering error, and anything else a player error. isPreparing is not cleared here.
            PrismPlayer.State.ERROR -> {
                if (isPreparing) {
                    publish { l, s -> l.onQualityChangeError(s, player.error) }
                } else {
                    when (previousState) {
                        PrismPlayer.State.LOADING, PrismPlayer.State.INITIAL_BUFFERING -> {
                            publish { l, s -> l.onLoadError(s, player.error) }
                        }
                        PrismPlayer.State.BUFFERING -> {
                            publish { l, s -> l.onBufferingError(s, isStable, player.error) }
                        }
                        else -> {
                            publish { l, s ->
                                l.onPlayerError(s, player.error)
                            }
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Called when playback moves between ad and content. If an ad plays now, the last content-time
     * snapshot (or an empty one) is passed; otherwise the last ad-time snapshot, or an empty
     * snapshot flagged as ad. Content protection from ContentProtectionChanged is cleared for the
     * new timeline.
     */
    fun onTimelineChanged() {
        val isAdPlaying = player.isAdPlaying
        val ad = if (isAdPlaying) (pendingSnapshot ?: EventSnippet()) else savedSnapshot
                ?: EventSnippet(isAd = true)
        setSnapshot(snapshot.copy(currentContentProtection = null))
        playbackTimer.updateTimer(player.state, isAdPlaying)
        publish { l, s ->
            l.onTimelineChanged(s, ad)
        }
    }

    /**
     * The player volume level is scaled to a truncated percentage, so 0.755 gives 75. It is stored
     * as volume, separate from the broadcast-driven systemVolume, though both publish
     * onVolumeChanged.
     */
    fun onVolumeChanged(level: Float) {
        val volume = (level * 100f).toInt()
        setSnapshot(snapshot.copy(volume = volume))
        publish(AnalyticsListener::onVolumeChanged)
    }

    /**
     * All delivery goes through here. The work is posted to the main thread, and only there does
     * getSnapshotUpdate refresh the snapshot from the player, so listeners receive state as of
     * delivery. Each listener gets onUpdateSnapshot first and then the specific callback with the
     * same snapshot.
     */
    private fun publish(action: (AnalyticsListener, EventSnippet) -> Unit) {
        postToMainThread {
            val eventSnippet = getSnapshotUpdate()

            listeners.forEach { listener ->
                listener.onUpdateSnapshot(eventSnippet)
                action(listener, eventSnippet)
            }
        }
    }

    /**
     * Runs reset, drops the receiver and the lifecycle subscription, publishes onRelease and then
     * posts the clearing of listeners after it, so registered listeners still get onRelease. A
     * second call would pass an already unregistered receiver to unregisterReceiver, which Android
     * rejects with an exception.
     */
    fun release() {
        Logger.error(TAG, "release")

        reset(false)
        context.unregisterReceiver(systemEventReceiver)

        lifecycleSubscription?.dispose()
        lifecycleSubscription = null

        publish(AnalyticsListener::onRelease)
        postToMainThread { listeners.clear() }

        player.removeEventListener(this)
    }

    fun removeAnalyticsListener(analyticsListener: AnalyticsListener) = listeners.remove(analyticsListener)

    /**
     * onReset, in both overloads, is published only if LOADING was seen since the last reset. The
     * fresh snapshot keeps host-set view fields, the page and device state and drops everything
     * tied to the played media. Preparation and stability flags and the timers are reset as well.
     */
    fun reset(skip: Boolean) {
        Logger.error(TAG, "reset${if (skip) ": skip" else ""}")

        if (playStartTime > 0) {
            // Both overloads, so listeners that override either one see the reset.
            publish { l, s ->
                l.onReset(s)
                l.onReset(s, skip)
            }
        }
        savedSnapshot = null
        pendingSnapshot = null
        // setSnapshot still files the outgoing snapshot into savedSnapshot or pendingSnapshot, so
        // one of the two fields just cleared holds a value again when reset returns.
        setSnapshot(EventSnippet().let {
            it.copy(
                playMode = snapshot.playMode,
                screenMode = snapshot.screenMode,
                viewMode = snapshot.viewMode,
                playAction = snapshot.playAction,

                viewportWidth = snapshot.viewportWidth,
                viewportHeight = snapshot.viewportHeight,
                scaleBias = snapshot.scaleBias,

                currentPage = snapshot.currentPage,
                displayMode = snapshot.displayMode,

                systemVolume = volume,
                power = isPowerConnected,
                battery = batteryLevel
            )
        })
        playStartTime = 0
        isPreparing = false
        isStable = true
        playbackTimer.resetAll()
    }

    /**
     * Builds a copy of the track in which only the mime type is replaced by the resolved one.
     */
    private fun withResolvedMime(track: QualityTrack, media: Media?): QualityTrack {
        return track.toBuilder().setMimeType(resolveMimeType(track.mimeType, track.codecs, media)).build()
    }

    // Dolby Vision falls back to the codec's mime type unless the device can play it
    private fun resolveMimeType(primaryMimeType: String?, secondaryMimeType: String?, media: Media?): String? {
        // The codec mime type is used only when the track is Dolby Vision, the device lacks Dolby
        // Vision HDR support, and the media either has no extra_dva_meta_key string or fails
        // isDolbyDvaSupported. A missing dimension is checked as a default MediaDimension, and if
        // the codecs string maps to no mime type the Dolby Vision type is kept.
        return if (primaryMimeType == "video/dolby-vision"
                && !HdrType.isHdrTypeSupported(HdrType.DOLBY_VISION)
                && ((media?.extras?.get("extra_dva_meta_key") as? String).isNullOrEmpty()
                        || !isDolbyDvaSupported(media?.features, media?.mediaDimension ?: MediaDimension()))) {
            MimeTypes.getCodecMimeType(secondaryMimeType) ?: primaryMimeType
        } else {
            primaryMimeType
        }
    }

    /**
     * The outgoing snapshot is filed by its own isAd flag, so savedSnapshot holds the latest
     * replaced ad-time state and pendingSnapshot the latest content-time state.
     */
    private fun setSnapshot(l1: EventSnippet) {
        if (snapshot.isAd) {
            savedSnapshot = snapshot
        } else {
            pendingSnapshot = snapshot
        }
        snapshot = l1
    }

    /**
     * Returns false when an input is missing or the load time is not positive. A positive part
     * duration replaces the segment duration. For example, segment 2000 with no part gives a
     * threshold of 3600, so 4000 is exceeded and 3000 is not, and with part 500 the threshold is
     * 900.
     */
    private fun isLatencyExceeded(segmentInfo: SegmentInfoSnapshot?, loadDurationMs: Long?): Boolean {
        if (segmentInfo == null || loadDurationMs == null || loadDurationMs <= 0L) return false
        var segmentDuration = segmentInfo.segmentDuration.let {
            if (it > 0) it else 0
        }
        val partDuration = (segmentInfo.partDuration ?: 0L)
        if(partDuration > 0) {
            segmentDuration = partDuration
        }

        if (segmentDuration > 0) {
            return (segmentDuration * LATENCY_RATIO) < loadDurationMs
        }
        return false
    }

    /**
     * Refreshes the time, position and player fields of the snapshot and returns it, once per
     * publish on the main thread. Once FINISHED is reached on the player or in the stored state,
     * most fields keep their stored values, so callbacks after the end report the final position
     * and duration.
     */
    private fun getSnapshotUpdate(): EventSnippet {
        val tempPlayer = corePlayerProvider()

        // once playback has finished, the last recorded values are kept
        val isFinished = player.state == PrismPlayer.State.FINISHED || snapshot.playerState == PrismPlayer.State.FINISHED

        // Counted from the LOADING timestamp; it stays 0 before any load.
        val watchingTimeMs = if (playStartTime > 0L) TimeKeeper.INSTANCE.elapsedTime - playStartTime else 0L
        val elapsedTimeMs = playbackTimer.elapsedTime
        // Duration source by priority: the stored value when finished, the core player during ads
        // (falling back to the host), the host duration when positive, and otherwise the media's
        // declared duration. The result is clamped at 0.
        val durationMs = when {
            isFinished -> snapshot.durationMs
            player.isAdPlaying -> tempPlayer?.duration ?: player.duration
            player.duration > 0L -> player.duration
            else -> player.media?.durationInMsec?.coerceAtLeast(0L) ?: 0L
        }.coerceAtLeast(0L)
        // Position comes from the core player when present, else from the host's content position.
        // After finishing, a reading that is not positive is replaced by the stored one.
        val contentPositionMs = (tempPlayer?.position ?: player.contentPosition)
                .takeIf { !isFinished || it > 0L } ?: snapshot.contentPositionMs
        val currentPositionMs = if (isFinished) snapshot.currentPositionMs else player.playbackPosition
        var positionOffsetMs = seekPositionOverride
        // Without an override, the offset is the playback position minus the content position, so
        // 65000 and 60000 give 5000. Finished playback keeps the stored offset.
        if (positionOffsetMs == TIME_UNSET) {
            positionOffsetMs = if (isFinished) {
                snapshot.positionOffsetMs
            } else {
                player.playbackPosition - player.contentPosition
            }
        }
        val bufferedDurationMs = if (isFinished) snapshot.bufferedDurationMs else player.bufferedDuration
        val playbackInfo = if (isFinished) snapshot.currentStream else corePlayerProvider()?.playbackState
        val playbackParams = if (isFinished) snapshot.playbackParams else corePlayerProvider()?.timeline
        val isAd = if (isFinished) snapshot.isAd else player.isAdPlaying
        val castState = if (isFinished) snapshot.castDevice else player.castSession

        // The viewport falls back to the stored values when viewportSize is null, and timeShift is
        // always read from the player, even when finished.
        setSnapshot(
                snapshot.copy(
                        watchingTimeMs = watchingTimeMs,
                        elapsedTimeMs = elapsedTimeMs,
                        durationMs = durationMs,
                        contentPositionMs = contentPositionMs,
                        currentPositionMs = currentPositionMs,
                        positionOffsetMs = positionOffsetMs,
                        bufferedDurationMs = bufferedDurationMs,
                        currentStream = playbackInfo,
                        playbackParams = playbackParams,
                        isAd = isAd,
                        viewportWidth = viewportSize?.width ?: snapshot.viewportWidth,
                        viewportHeight = viewportSize?.height ?: snapshot.viewportHeight,
                        castDevice = castState,
                        timeShift = player.timeShift
                )
        )

        return snapshot
    }

    /**
     * Each ad event is logged and forwarded unchanged.
     */
    override fun onAdEvent(event: AdEvent) {
        Logger.error(TAG, "onAdEvent : adEvent - ${event.params} type = ${event.eventType}")
        publish { l, s ->
            l.onAdEvent(s, event)
        }
    }

    /**
     * This and the track, live status, text and multi-track handlers below store the new value
     * before publishing, so the callback's snapshot already contains it.
     */
    override fun onAudioTrackChanged(audioTrack: AudioTrack) {
        setSnapshot(snapshot.copy(currentAudioTrack = audioTrack))
        publish(AnalyticsListener::onAudioTrackChanged)
    }

    override fun onLiveMetadataChanged(metadata: Any) {
        publish { l, s -> l.onLiveMetadataChanged(s, metadata) }
    }

    override fun onLiveStatusChanged(status: LiveStatus, previousStatus: LiveStatus?) {
        setSnapshot(snapshot.copy(liveStatus = status))
        publish(AnalyticsListener::onLiveStatusChanged)
    }

    override fun onMediaTextChanged(mediaText: MediaText?) {
        setSnapshot(snapshot.copy(currentText = mediaText))
        publish(AnalyticsListener::onMediaTextChanged)
    }

    override fun onMultiTrackChanged(multiTrack: MultiTrack) {
        setSnapshot(snapshot.copy(currentTrack = multiTrack))
        publish(AnalyticsListener::onMultiTrackChanged)
    }

    /**
     * The new params are stored, and the change with both old and new values is forwarded as a
     * ParamsChanged event through onUndeliveredAnalyticsEvent.
     */
    override fun onPlaybackParamsChanged(params: PlaybackParams, previousParams: PlaybackParams) {
        setSnapshot(snapshot.copy(playbackParams = params))
        publish { l, s -> l.onUndeliveredAnalyticsEvent(s, AnalyticsEvent.ParamsChanged(previousParams, params)) }
    }

    /**
     * A speed equal to the stored one is ignored.
     */
    override fun onPlaybackSpeedChanged(speed: Int) {
        if(snapshot.playbackSpeed == speed) return
        setSnapshot(snapshot.copy(playbackSpeed = speed))
        publish(AnalyticsListener::onPlaybackSpeedChanged)
    }

    /**
     * The timer value is only logged; listeners read time fields from the refreshed snapshot.
     */
    override fun onRenderedFirstFrame() {
        Logger.error(TAG, "onRenderedFirstFrame : wt - ${playbackTimer.elapsedTime}")
        publish(AnalyticsListener::onRenderedFirstFrame)
    }

    /**
     * Only user seeks clear isSeekingInProgress and publish; other seeks are only logged.
     */
    override fun onSeekFinished(position: Long, isSeekByUser: Boolean) {
        Logger.error(TAG, "onSeekFinished : position - $position / isSeekByUser - $isSeekByUser")

        if (isSeekByUser) {
            setSnapshot(snapshot.copy(isSeekingInProgress = false))
            publish { l, s -> l.onSeekFinished(s, position) }
        }
    }

    /**
     * Any seek, by the user or not, marks playback unstable, so the next buffering callbacks carry
     * isStable false. Only user seeks set isSeekingInProgress and publish.
     */
    override fun onSeekStarted(position: Long, lastPosition: Long, isSeekByUser: Boolean) {
        Logger.error(TAG, "onSeekStarted : position - $position, lastPosition - $lastPosition / isSeekByUser - $isSeekByUser")

        isStable = false

        if (isSeekByUser) {
            setSnapshot(snapshot.copy(isSeekingInProgress = true))
            publish { l, s -> l.onSeekStarted(s, position, lastPosition) }
        }
    }

    /**
     * Only dimensions and pixel aspect ratio are stored; the rotation is ignored.
     */
    override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {
        setSnapshot(snapshot.copy(videoWidth = width, videoHeight = height, pixelWidthHeightRatio = pixelWidthHeightRatio))
        publish(AnalyticsListener::onVideoSizeChanged)
    }

    override fun onVideoTrackChanged(videoTrack: VideoTrack) {
        setSnapshot(snapshot.copy(currentVideoTrack = videoTrack))
        publish(AnalyticsListener::onVideoTrackChanged)
    }

    /**
     * Only the ui event name with a String value is acted on, as a user interaction. Other names
     * and values that are not strings are ignored.
     */
    override fun putExtra(name: String, value: Any?) {
        when(name) {
            "prismplayer.ui.event" -> {
                (value as? String)?.let { event ->
                    publish { l, s -> l.onUserInteraction(s, event) }
                }
            }
        }
    }

    /**
     * LATENCY_RATIO is the multiplier used in isLatencyExceeded, and TIME_UNSET marks that no
     * seekPositionOverride is active.
     */
    companion object {
        const val TAG = "AnalyticsCollector"
        const val LATENCY_RATIO = 1.8f
        private const val TIME_UNSET = Player.PlayerConstants.TIME_UNSET

        /** The collector's player, in the form its separate steps (AnalyticsCollectorPlayerStateChanged) read it. */
        internal fun getPlayer(collector: AnalyticsCollector): PrismPlayer = collector.player
    }
}
