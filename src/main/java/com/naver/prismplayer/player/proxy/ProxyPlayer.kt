/*
 * Wraps another Player so that HLS playback is fetched through a local ProxyServer, while most
 * calls and properties pass straight to the wrapped player. prepare stores the request; for HLS it
 * creates or reuses a ThrottleBandwidthMeter, builds a DataSource.Factory, starts the proxy on the
 * stream URI and, once the proxy reports its URL, points the stream URIs at that host before
 * calling startPlayback. State changes from the wrapped player go into this class's own state,
 * which notifies listeners only on change; other events pass through unchanged. stop, release and
 * a lazy prepare all call reset, which stops the proxy and drops the meter and stored requests.
 */
package com.naver.prismplayer.player.proxy

import android.content.Context
import android.view.Surface
import com.google.android.exoplayer2.upstream.DataSource
import com.naver.prismplayer.Feature
import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol
import com.naver.prismplayer.ProtectionSystem
import com.naver.prismplayer.player.Action
import com.naver.prismplayer.player.DataInterceptor
import com.naver.prismplayer.player.Player
import com.naver.prismplayer.player.PlaybackParams
import com.naver.prismplayer.player.PlaybackRequest
import com.naver.prismplayer.player.PlayerEvent
import com.naver.prismplayer.player.PlayerEvent2
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.player.exocompat.ThrottleMeterFactory
import com.naver.prismplayer.player.traffic.ThrottleBandwidthMeter
import com.naver.prismplayer.player.upstream.createDataSource
import com.naver.prismplayer.scheduler.PLAYER_HANDLER
import com.naver.prismplayer.utils.toTrimmedUri
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.naver.prismplayer.utils.transformStreams

/**
 * The domain is only handed to the ProxyServer; interceptors are passed to createDataSource for
 * every proxied stream.
 */
open class ProxyPlayer(
    private val context: Context,
    val player: Player,
    domain: String = "127.0.0.1",
    val interceptors: List<DataInterceptor>? = null
) : Player {

    override var eventListener: ((PlayerEvent2) -> Unit)? = null

    /**
     * The request exactly as given to prepare, before any URI rewriting; videoSize and
     * setPlaybackParams read it.
     */
    private var mediaStreamSource: PlaybackRequest? = null

    /**
     * The request actually sent to the wrapped player: the same object for non-HLS streams, the
     * proxy-rewritten copy for HLS.
     */
    private var proxyStreamSource: PlaybackRequest? = null

    /**
     * Created lazily on the first HLS prepare and kept until reset, so later prepares reuse it and
     * its listener is registered only once.
     */
    private var bandwidthMeter: ThrottleBandwidthMeter? = null

    private var currentState = Player.State.IDLE

    init {
        // StateChanged events are swallowed here and re-emitted through the state setter, so a
        // repeated state from the wrapped player produces no second event.
        player.eventListener = {
            if (it is PlayerEvent2.StateChanged) {
                state = it.state
            } else {
                eventListener?.invoke(it)
            }
        }
    }

    /**
     * Stopped on every reset, which covers stop, release and each lazy prepare.
     */
    private var proxyServer = ProxyServer(domain)

    private val bandwidthListener = ProxyBandwidthListener()

    override var surface: Surface?
        get() = player.surface
        set(value) {
            player.surface = value
        }
    /**
     * Returns the original request, not the proxied copy.
     */
    override val videoSize: PlaybackRequest?
        get() = mediaStreamSource
    override val videoWidth: Int?
        get() = player.videoWidth
    override val videoHeight: Int?
        get() = player.videoHeight
    override var timeline: PlaybackParams
        get() = player.timeline
        set(value) {
            player.timeline = value
        }
    override val position: Long
        get() = player.position
    override val volume: Float
        get() = player.volume

    override var state: Player.State
        get() = currentState
        set(value) {
            // Skipping equal values keeps listeners from seeing duplicate StateChanged events.
            if (currentState == value)
                return
            currentState = value
            eventListener?.invoke(PlayerEvent2.StateChanged(value))
        }

    override val lastError: Throwable?
        get() = player.lastError

    override fun setError(error: Throwable?) {
            player.setError(error)
        }
    override val isPlaying: Boolean
        get() = player.isPlaying

    override val isReleased: Boolean
        get() = player.isReleased

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override val timeShift: Long
        get() = player.timeShift
    override val duration: Long
        get() = player.duration
    override val currentPosition: Long
        get() = player.currentPosition
    override val bufferedDuration: Long
        get() = player.bufferedDuration
    override val bufferedPosition: Long
        get() = player.bufferedPosition

    override fun isTrackSelected(trackType: Int): Boolean {
        return player.isTrackSelected(trackType)
    }

    override fun setTrackEnabled(trackType: Int, enabled: Boolean) {
        player.setTrackEnabled(trackType, enabled)
    }

    override fun prepare(mediaStreamSource: PlaybackRequest, playbackParams: PlaybackParams, lazyPrepare: Boolean) {
        // A request without a videoQuality is ignored entirely: no reset, no state change and
        // nothing is prepared.
        val quality = mediaStreamSource.videoQuality ?: return
        // Only a lazy prepare resets the proxy and reports PREPARING; a non-lazy prepare keeps the
        // running proxy and meter.
        if (lazyPrepare) {
            reset()
            state = Player.State.PREPARING
        }

        this.mediaStreamSource = mediaStreamSource

        // Only HLS streams go through the local proxy
        if (quality.protocol != MediaStreamProtocol.HLS) {
            proxyStreamSource = mediaStreamSource
            startPlayback(mediaStreamSource, playbackParams, lazyPrepare)
            return
        }

        var transformedQuality = quality
        val secureVod =
            quality.contentProtections?.find { formatProtection -> formatProtection.protectionSystem == ProtectionSystem.SECURE_VOD }
        // A local secure VOD file is requested as an https HLS playlist instead of the .zip
        if (secureVod != null && MediaStreamProtocol.fromUri(quality.uri) == MediaStreamProtocol.FILE) {
            transformedQuality = transformedQuality.copy(
                uri = "https:/${transformedQuality.uri.path ?: ""}".replace(".zip", ".m3u8", true).toTrimmedUri(),
                protocol = MediaStreamProtocol.HLS
            )
        }

        // When throttling is denied, the meter's estimate is pinned to maxBitrate; later
        // PLAYBACK_PARAMS actions update it through setPlaybackParams.
        val proxySource = bandwidthMeter ?: run {
            val bandwidthMeter = ThrottleMeterFactory.create(context)
            if (Feature.BANDWIDTH_THROTTLING in mediaStreamSource.deniedFeatures) {
                bandwidthMeter.setBitrateEstimate(playbackParams.maxBitrate)
            }
            // Threshold callbacks are delivered on PLAYER_HANDLER; reset removes this listener
            // before discarding the meter.
            bandwidthMeter.addEventListener(PLAYER_HANDLER, bandwidthListener)
            this.bandwidthMeter = bandwidthMeter
            bandwidthMeter
        }

        val proxyDataSourceFactory = createProxyDataSourceFactory(
            context,
            mediaStreamSource,
            playbackParams,
            bandwidthMeter = proxySource,
            selectedStream = transformedQuality,
            fallbackId = playbackParams.cacheId ?: mediaStreamSource.cookie,
            multiTrackId = { trackLanguages[3] }
        )
        // Playback starts only in this callback, so the wrapped player is prepared after the proxy
        // has a URL or never, if the proxy fails.
        proxyServer.startProxy(
            realServerUrl = transformedQuality.uri,
            dataSourceFactory = proxyDataSourceFactory
        ) { proxyUrl, error ->
            if (error != null) {
                // On failure no state change is made here; a lazy prepare leaves the state at
                // PREPARING.
                eventListener?.invoke(PlayerEvent2.Failure(error))
            } else {
                // Each track keeps its path and query but takes the proxy's scheme and authority,
                // so all segment and playlist requests reach the local server; trackMap,
                // secureParameters and SECURE_VOD protections are dropped.
                val transformedTracks = mediaStreamSource.tracks.transformStreams() {
                    it.copy(
                        uri = it.uri.buildUpon()
                            .scheme(proxyUrl.scheme)
                            .encodedAuthority(proxyUrl.authority)
                            .build(),
                        trackMap = null,
                        secureParameters = null,
                        contentProtections = it.contentProtections?.filter { formatProtection ->
                            formatProtection.protectionSystem != ProtectionSystem.SECURE_VOD
                        }
                    )
                }

                // The same rewrite as the tracks is applied to the selected quality, including the
                // https URI built for a local secure VOD file.
                val originalQuality: MediaStream? = transformedQuality
                val proxiedSource = mediaStreamSource.copyWith(
                    videoQuality = if (originalQuality != null) {
                        originalQuality.copy(
                            uri = originalQuality.uri.buildUpon()
                                .scheme(proxyUrl.scheme)
                                .encodedAuthority(proxyUrl.authority)
                                .build(),
                            trackMap = null,
                            secureParameters = null,
                            contentProtections = originalQuality.contentProtections?.filter {
                                it.protectionSystem != ProtectionSystem.SECURE_VOD
                            }
                        )
                    } else {
                        null
                    },
                    streamSets = transformedTracks
                )
                proxyStreamSource = proxiedSource
                startPlayback(proxiedSource, playbackParams, lazyPrepare)
            }
        }
    }

    /**
     * The wrapped player is stopped before the proxy, so it is not left reading from a stopped
     * server.
     */
    override fun stop() {
        player.stop()
        reset()
    }

    override fun release() {
        player.release()
        reset()
    }

    /**
     * Clearing the meter here makes the next HLS prepare build a fresh one with the current denied
     * features and maxBitrate.
     */
    open fun reset() {
        proxyServer.stop()
        mediaStreamSource = null
        proxyStreamSource = null
        bandwidthMeter?.let {
            it.removeEventListener(bandwidthListener)
        }
        bandwidthMeter = null
    }

    override val audioTracks: Set<AudioEffect>?
        get() = player.audioTracks

    override fun setAudioTracks(audioTracks: Set<AudioEffect>?) {
        player.setAudioTracks(audioTracks)
    }

    override val speed: Float
        get() = player.speed

    override fun setSpeed(value: Float) {
            player.setSpeed(value)
        }

    override fun setLooping(value: Boolean) {
        player.setLooping(value)
    }

    override val trackLanguages: Map<Int, String?>
        get() = player.trackLanguages

    override fun setTrackLanguage(type: Int, language: String?) {
        player.setTrackLanguage(type, language)
    }

    override fun setPlayWhenReady(value: Boolean) {
            player.setPlayWhenReady(value)
        }
    override val currentTime: Long
        get() = player.currentTime
    override var errorListener: ((PlayerEvent) -> Unit)?
        get() = player.errorListener
        set(listener) {
        player.errorListener = listener
    }

    override fun setPlayerBuilder(listener: Player.PlayerBuilder?) {
        player.setPlayerBuilder(listener)
    }

    override val playbackState: MediaStream?
        get() = player.playbackState

    override fun setPlaybackState(stream: MediaStream?) {
            player.setPlaybackState(stream)
        }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override val pitch: Float
        get() = player.pitch

    override val isMuted: Boolean
        get() = player.isMuted

    override fun getExtra(key: String): Any? {
        return player.getExtra(key)
    }

    override fun performAction(action: Action) {
        // Only a PLAYBACK_PARAMS action whose userData is PlaybackParams touches the meter; the
        // action is forwarded to the wrapped player in every case.
        if (action.name == "PLAYBACK_PARAMS") {
            val params = action.userData
            if (params is PlaybackParams) {
                setPlaybackParams(params)
            }
        }
        player.performAction(action)
    }

    /**
     * Works only while a request is stored and a meter exists; after reset both are null and this
     * does nothing.
     */
    private fun setPlaybackParams(playbackParams: PlaybackParams) {
        val deniedFeatures = videoSize?.deniedFeatures ?: emptySet()
        if (Feature.BANDWIDTH_THROTTLING in deniedFeatures) {
            bandwidthMeter?.setBitrateEstimate(playbackParams.maxBitrate)
        }
    }

    /**
     * Open so subclasses can supply another factory; it is called once per HLS prepare, before the
     * proxy starts.
     */
    open fun createProxyDataSourceFactory(
        context: Context,
        mediaStreamSource: PlaybackRequest,
        playbackParams: PlaybackParams,
        bandwidthMeter: BandwidthMeter,
        selectedStream: MediaStream,
        fallbackId: String?,
        multiTrackId: () -> String?,
        force: Boolean = false
    ): DataSource.Factory {
        // Uses cacheId, or the request's cookie when cacheId is null, as the id, and reads the
        // trackLanguages entry at key 3 each time the lambda runs.
        return createDataSource(
            context,
            mediaStreamSource,
            playbackParams,
            bandwidthMeter,
            selectedStream,
            playbackParams.cacheId ?: mediaStreamSource.cookie,
            { trackLanguages[3] },
            interceptors
        )
    }

    /**
     * Open hook; the default hands the request, proxied or not, to the wrapped player's prepare.
     */
    open fun startPlayback(proxyStreamSource: PlaybackRequest, playbackParams: PlaybackParams, lazyPrepare: Boolean) {
        player.prepare(proxyStreamSource, playbackParams, lazyPrepare)
    }

    /**
     * Inner class so it can reach errorListener, which is the wrapped player's listener.
     */
    inner class ProxyBandwidthListener : ThrottleBandwidthMeter.ThresholdListener {
        /**
         * Individual bandwidth samples are ignored; only threshold crossings are reported.
         */
        override fun onBandwidthSample(elapsedMs: Int, bytes: Long, bitrate: Long) = Unit
        override fun onBandwidthThresholdChanged(
            bitrate: Long,
            prevBitrate: Long,
            newBitrate: Long
        ) {
            // Threshold changes are reported as a Timing event carrying the current, previous and
            // new bitrate.
            errorListener?.invoke(PlayerEvent.Timing(bitrate, prevBitrate, newBitrate))
        }
    }
}
