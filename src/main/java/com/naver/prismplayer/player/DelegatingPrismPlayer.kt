/*
 * Wraps one PrismPlayer and forwards every interface call, property read and the single writable
 * property to it. Results, including Booleans, nullable values and thrown exceptions, come back
 * unchanged. The wrapper keeps no state of its own, so reading through it or through player
 * directly always gives the same values. It adds no checks and no call order of its own; any such
 * rules are those of the wrapped player. The no-argument constructor builds its own
 * PrismPlayerImpl to wrap.
 */
package com.naver.prismplayer.player

import android.content.Context
import android.view.Surface
import com.naver.prismplayer.Feature
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaLoader
import com.naver.prismplayer.MediaLoader2
import com.naver.prismplayer.MediaSource
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.PlayerBuilder
import com.naver.prismplayer.PlayerEventListener
import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.PlayerProperties
import com.naver.prismplayer.live.LiveProvider
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.metadata.MetadataLoader
import com.naver.prismplayer.player.audio.AudioEffect
import com.naver.prismplayer.player.audio.AudioEffect2
import com.naver.prismplayer.player.cast.CastProvider
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.player.quality.TrackGroup
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.videoadvertise.AdDisplayContainer
import com.naver.prismplayer.videoadvertise.AdInfo
import com.naver.prismplayer.videoadvertise.AdPlayerControl
import com.naver.prismplayer.videoadvertise.AdStateObservable
import com.naver.prismplayer.videoadvertise.StreamDisplayContainer

/**
 * A [PrismPlayer] that forwards every call to [player].
 */
class DelegatingPrismPlayer(
    @JvmField val player: PrismPlayer
) : PrismPlayer {

    /**
     * Creates a fresh PrismPlayerImpl and wraps it, so callers that use this constructor never
     * hold the inner player except through the public player field.
     */
    constructor() : this(PrismPlayerImpl())

    /**
     * Each getter in this class reads the wrapped player again on every access and caches nothing,
     * so the value reflects the inner player's state at the moment of the call.
     */
    override val analyticsSession: PlayerProperties
        get() = player.analyticsSession

    override val videoSessionId: Int?
        get() = player.videoSessionId

    override val audioSessionId: Int?
        get() = player.audioSessionId

    override val liveProvider: LiveProvider?
        get() = player.liveProvider

    override val liveStatus: LiveStatus?
        get() = player.liveStatus


    /**
     * The Context is the wrapped player's, not one supplied to this wrapper.
     */
    override val context: Context
        get() = player.context
    override val features: Set<Feature>?
        get() = player.features

    /**
     * Each setter in this class passes its argument through as given, null included, so clearing
     * or replacing a value behaves exactly as it does on the wrapped player.
     */
    override fun setAdInteractionListener(listener: AdPlayerControl?) {
        player.setAdInteractionListener(listener)
    }

    override fun setAudioEffects(audioEffects: Set<AudioEffect>?) {
        player.setAudioEffects(audioEffects)
    }

    override fun setAudioEffectOptions(audioEffects: Array<AudioEffect2.Factory>?) {
        player.setAudioEffectOptions(audioEffects)
    }

    override fun setVideoSize(eventListener: PlayerEventListener?) {
        player.setVideoSize(eventListener)
    }

    /**
     * The repeat mode Int is not range-checked here; any value goes straight to the wrapped
     * player.
     */
    override fun setRepeatMode(repeatMode: Int) {
        player.setRepeatMode(repeatMode)
    }

    override fun setSurface(surface: Surface?) {
        player.setSurface(surface)
    }

    override fun setSubtitleTrack(params: PlaybackParams?) {
        player.setSubtitleTrack(params)
    }

    override fun setBitrateTrack(track: VideoTrack?) {
        player.setBitrateTrack(track)
    }

    override fun setSubtitleListener(listener: MediaText?) {
        player.setSubtitleListener(listener)
    }

    /**
     * No validation of negative or out-of-range times happens in the wrapper; the wrapped player
     * alone decides how to treat them.
     */
    override fun setStartPosition(timeMillis: Long) {
        player.setStartPosition(timeMillis)
    }

    override fun setVolume(volume: Float) {
        player.setVolume(volume)
    }

    override fun setTransition(transition: PlayerTransition?) {
        player.setTransition(transition)
    }

    /**
     * Adding and removing a policy both reach the same wrapped player, so a handler added here can
     * be removed either here or on player directly.
     */
    override fun addAdPolicy(interceptor: ErrorHandler) {
        player.addAdPolicy(interceptor)
    }

    override fun removeAdPolicy(interceptor: ErrorHandler) {
        player.removeAdPolicy(interceptor)
    }

    /**
     * The listener is stored only in the wrapped player, and the playbackListener getter below
     * reads it back from there.
     */
    override fun setPlaybackListener(listener: PlayerBufferListener?) {
        player.setPlaybackListener(listener)
    }

    override fun setMetadataListener(listener: MetadataLoader?) {
        player.setMetadataListener(listener)
    }

    override fun setThumbnailListener(listener: PlayerObserver2?) {
        player.setThumbnailListener(listener)
    }

    override fun setAdListener(listener: AdDisplayContainer?) {
        player.setAdListener(listener)
    }

    override fun setQualityOption(option: LegacyVideoTrack?) {
        player.setQualityOption(option)
    }

    override fun setAdPlayer(adPlayer: AdStateObservable?) {
        player.setAdPlayer(adPlayer)
    }

    override fun setAdSchedule(adSchedule: StreamDisplayContainer?) {
        player.setAdSchedule(adSchedule)
    }

    override fun setLiveProvider(provider: LiveProvider?) {
        player.setLiveProvider(provider)
    }

    /**
     * The Boolean comes from the wrapped player unchanged; the wrapper adds no meaning of its own
     * to true or false.
     */
    override fun play(): Boolean = player.play()

    override fun pause() {
        player.pause()
    }

    override fun stop() {
        player.stop()
    }

    /**
     * A null snapshot is forwarded as is, and the wrapped player's result is returned unchanged.
     */
    override fun selectTrack(track: PlayerSnapshot?): Boolean {
        return player.selectTrack(track)
    }

    override fun reportError(cause: Throwable) {
        player.reportError(cause)
    }

    override fun isSupported(feature: Int): Boolean {
        return player.isSupported(feature)
    }

    /**
     * Listeners live in the wrapped player's own registry, so this result matches what removing
     * the same listener from player directly would return.
     */
    override fun removeEventListener(listener: EventListener): Boolean {
        return player.removeEventListener(listener)
    }

    override fun setMediaLoader(mediaLoader: MediaLoader) {
        player.setMediaLoader(mediaLoader)
    }

    /**
     * The player reference is not cleared here, so any later call on this wrapper still reaches
     * the same released player.
     */
    override fun release() {
        player.release()
    }

    /**
     * The event name and the untyped data are passed through with no lookup or conversion in the
     * wrapper.
     */
    override fun sendPrivateEvent(name: String, data: Any?) {
        player.sendPrivateEvent(name, data)
    }


    override fun removeDataInterceptor(interceptor: DataInterceptor) {
        player.removeDataInterceptor(interceptor)
    }

    /**
     * The override lambda is handed over without being called here; whether and when it runs on
     * the PlayerBuilder is up to the wrapped player.
     */
    override fun loadWithOverride(source: MediaSource, override: (PlayerBuilder) -> Unit) {
        player.loadWithOverride(source, override)
    }

    override fun prepare() {
        player.prepare()
    }

    /**
     * Only the source is forwarded; the wrapper starts no load and no prepare of its own.
     */
    override fun setSource(source: MediaSource) {
        player.setSource(source)
    }

    override fun setTrackEnabled(contentType: Int, enable: Boolean) {
        player.setTrackEnabled(contentType, enable)
    }

    /**
     * The useReflection flag is forwarded unchanged together with the name and data.
     */
    override fun sendAction(name: String, data: Any?, useReflection: Boolean) {
        player.sendAction(name, data, useReflection)
    }

    /**
     * The returned Boolean is the wrapped player's own answer to the add.
     */
    override fun addEventListener(listener: EventListener): Boolean {
        return player.addEventListener(listener)
    }

    override fun addDataInterceptor(interceptor: DataInterceptor) {
        player.addDataInterceptor(interceptor)
    }

    /**
     * A null paramsLoader is passed through as null, with no default loader put in its place.
     */
    override fun loadSourceWithOptions(
        source: MediaSource,
        paramsLoader: MediaLoader2?
    ) {
        player.loadSourceWithOptions(source, paramsLoader)
    }

    override fun addAnalyticsListener(analyticsListener: AnalyticsListener): Boolean {
        return player.addAnalyticsListener(analyticsListener)
    }

    override fun removeAnalyticsListener(analyticsListener: AnalyticsListener): Boolean {
        return player.removeAnalyticsListener(analyticsListener)
    }

    override fun loadMedia(media: Media) {
        player.loadMedia(media)
    }

    override fun setQualitySelector(selector: AudioTrack?) {
        player.setQualitySelector(selector)
    }

    override fun setTrack(track: MultiTrack?) {
        player.setTrack(track)
    }

    /**
     * The wrapper does not call canSeekTo first; seeking and the check for it are separate calls
     * to the wrapped player.
     */
    override fun seekTo(timeMillis: Long): Boolean {
        return player.seekTo(timeMillis)
    }

    override fun canSeekTo(timeMillis: Long): Boolean {
        return player.canSeekTo(timeMillis)
    }

    /**
     * The builder is created by the wrapped player and returned as is, so any later change made to
     * it acts on that player's builder.
     */
    override fun createSourceBuilder(source: MediaSource): PlayerBuilder {
        return player.createSourceBuilder(source)
    }

    /**
     * The state, position and track getters below are plain reads of the wrapped player, with no
     * conversion of units or types.
     */
    override val source: MediaSource?
        get() = player.source
    override val snapshot: PlayerSnapshot?
        get() = player.snapshot
    /**
     * The state is read fresh each time, so two reads in a row can differ while the wrapped player
     * changes state.
     */
    override val state: PrismPlayer.State
        get() = player.state
    override val trackInfo: MultiTrack?
        get() = player.trackInfo
    override val tracks: List<MultiTrack>
        get() = player.tracks
    override val error: PrismPlayerException?
        get() = player.error
    override val duration: Long
        get() = player.duration
    override val bufferedPosition: Long
        get() = player.bufferedPosition
    override val bufferedDuration: Long
        get() = player.bufferedDuration
    /**
     * Positions and durations are the wrapped player's Long values, returned without any offset or
     * rounding.
     */
    override val playbackPosition: Long
        get() = player.playbackPosition
    override val timeShift: Long
        get() = player.timeShift
    override val seekPosition: Long
        get() = player.seekPosition
    override val bufferPercent: Int
        get() = player.bufferPercent
    override val subtitleTrack: PlaybackParams?
        get() = player.subtitleTrack
    override val isMuted: Boolean
        get() = player.isMuted
    /**
     * Unlike the other reads, speed is a function in the interface; it still just returns the
     * wrapped player's value.
     */
    override fun getPlaybackSpeed(): Float = player.getPlaybackSpeed()
    override val isPrepared: Boolean
        get() = player.isPrepared
    override val isLoaded: Boolean
        get() = player.isLoaded
    override val isActive: Boolean
        get() = player.isActive
    override val isLoading: Boolean
        get() = player.isLoading
    override val isPlaying: Boolean
        get() = player.isPlaying
    override val isPaused: Boolean
        get() = player.isPaused
    override val isAdPlaying: Boolean
        get() = player.isAdPlaying
    override val isFinished: Boolean
        get() = player.isFinished
    override val subtitleTracks: List<MediaText>
        get() = player.subtitleTracks
    override val thumbnail: PlayerObserver2?
        get() = player.thumbnail
    override val metadata: MetadataLoader?
        get() = player.metadata
    override val metadataTracks: List<Metadata>
        get() = player.metadataTracks
    override val audioTracks: Array<AudioEffect2.Factory>?
        get() = player.audioTracks
    override val volume: Float
        get() = player.volume
    override val audioEffects: Set<AudioEffect>?
        get() = player.audioEffects
    override val adSchedule: StreamDisplayContainer?
        get() = player.adSchedule
    override val adBreak: AdInfo?
        get() = player.adBreak
    override val bitrateTracks: List<TrackGroup<VideoTrack>>
        get() = player.bitrateTracks
    override val bitrateSelection: VideoTrack?
        get() = player.bitrateSelection
    override val qualityOption: LegacyVideoTrack?
        get() = player.qualityOption
    override val qualityTracks: List<TrackGroup<AudioTrack>>
        get() = player.qualityTracks
    override val qualityTracks2: List<LegacyVideoTrack>
        get() = player.qualityTracks2
    override val quality: AudioTrack?
        get() = player.quality
    override val adPlayer: AdStateObservable?
        get() = player.adPlayer
    /**
     * The map is the wrapped player's own object, returned without being wrapped or copied here.
     */
    override val customProperties: Map<String, Any?>
        get() = player.customProperties
    override val castSession: CastProvider.CastDevice?
        get() = player.castSession
    override val playbackInfo: PlayerEventListener?
        get() = player.playbackInfo
    override val playbackListener: PlayerBufferListener?
        get() = player.playbackListener
    override val adListener: AdDisplayContainer?
        get() = player.adListener
    override val videoCueListener: PlayerTransition?
        get() = player.videoCueListener
    /**
     * Content position and latency come straight from the wrapped player, with nothing derived
     * from the other position getters.
     */
    override val contentPosition: Long
        get() = player.contentPosition
    override val latency: Long
        get() = player.latency
    /**
     * The only writable property here; both the read and the write go to the wrapped player, so a
     * value set here is seen at once through player.liveLatencyMode.
     */
    override var liveLatencyMode: LiveLatencyMode
        get() = player.liveLatencyMode
        set(value) {
            player.liveLatencyMode = value
        }
    override val subtitleListener: MediaText?
        get() = player.subtitleListener
    override val adInteraction: AdPlayerControl?
        get() = player.adInteraction
    override val media: Media?
        get() = player.media
    /**
     * Returns whatever surface the wrapped player holds, which is the one last passed to
     * setSurface through either path.
     */
    override val surface: Surface?
        get() = player.surface
}
