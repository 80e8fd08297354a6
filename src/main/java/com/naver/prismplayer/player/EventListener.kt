package com.naver.prismplayer.player

import android.os.Handler
import android.os.Looper
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.videoadvertise.AdEvent
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Every callback has an empty default body, so an implementer overrides only the events it needs.
 * Dispatcher relies on this to fan each call out to its listeners.
 */
interface EventListener {

    fun onLoaded() {

    }

    fun onMetadataChanged(metadata: List<Metadata>) {

    }

    fun onDimensionChanged(dimension: MediaDimension) {

    }

    fun onCueText(text: String) {

    }

    fun onPlayStarted() {
    }

    /**
     * Invoked when player current state is changed
     *
     * @param state new player [PrismPlayer.State]
     */
    fun onStateChanged(state: PrismPlayer.State) {

    }

    fun onSeekStarted(targetPosition: Long, currentPosition: Long, isSeekByUser: Boolean) {

    }

    fun onSeekFinished(position: Long, isSeekByUser: Boolean) {

    }

    /**
     * Invoked when the timeline changes.
     *
     * @param isPlayingAd whether an ad is being played
     */
    fun onTimelineChanged(isPlayingAd: Boolean) {

    }

    fun onProgress(position: Long, duration: Long, remainingPlayingTime: Long) {

    }

    /**
     * Invoked when the advertisement event is posted
     *
     * @param event ad event
     * @see [AdEvent]
     */
    fun onAdEvent(event: AdEvent) {
    }

    /**
     * Whenever video size are changed, this method is called
     *
     * @param width width of video
     * @param height height of video
     * @param unappliedRotationDegrees angle that you should be rotate, when render this video
     * @param pixelWidthHeightRatio decides to multiply horizontal length
     */
    fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) {

    }

    /**
     * PrismPlayer internal occurred exception
     *
     * @see [PrismPlayerException]
     */
    fun onError(e: PrismPlayerException) {

    }

    /** Invoked when the rendered the first frame */
    fun onRenderedFirstFrame() {

    }

    /**
     * Invoked when audio focus state changed
     *
     * @param state audio focus state
     */
    fun onAudioFocusChange(state: Int) {

    }

    fun onAudioSessionId(audioSessionId: Int) {

    }

    /**
     * Invoked when playback's speed parameter changed
     *
     * @param playbackSpeed updated playback speed param
     */
    fun onPlaybackSpeedChanged(playbackSpeed: Int) {

    }

    fun onPlaybackParamsChanged(params: PlaybackParams, previousParams: PlaybackParams) {


    }

    fun onAudioTrackChanged(audioTrack: AudioTrack) {

    }

    @Deprecated("use [onVideoTrackChanged]")
    fun onVideoQualityChanged(videoQuality: LegacyVideoTrack) {

    }

    fun onVideoTrackChanged(videoTrack: VideoTrack) {

    }

    /**
     * Invoked when playback multi track changed. Exists track information in [multiTrack] object.
     * See more detail or [MultiTrack]
     * @param multiTrack new multi track. @see [MultiTrack]
     */
    fun onMultiTrackChanged(multiTrack: MultiTrack) {

    }

    fun onMediaTextChanged(mediaText: MediaText?) {

    }

    /**
     * Invoked when live latency mode changed
     */
    fun onLiveLatencyChanged(liveLatencyMode: LiveLatencyMode, hint: String = "") {

    }

    /**
     * Invoked when live status changed.
     *
     * @param status live status
     * @param pendingStatus pending live status
     */
    fun onLiveStatusChanged(status: LiveStatus, pendingStatus: LiveStatus?) {

    }

    /**
     * Invoked when live metadata has been set.
     *
     * @param metadata live metadata
     */
    fun onLiveMetadataChanged(metadata: Any) {

    }

    /**
     * Invoked when private action received from source
     *
     * @param action action name
     * @param data event data
     */
    fun onPrivateEvent(action: String, data: Any?) {

    }

    /**
     * Dispatches events to the registered listeners.
     *
     * Note:
     * When dispatching first event and others are fired while executing perform callback,
     * the new event is cached and occurrence after the previous event is dispatched finish.
     */
    class Dispatcher @JvmOverloads constructor(
        private val trace: Boolean = true
    ) : CopyOnWriteArraySet<EventListener>(), EventListener {
        /**
         * Queued events are always flushed on the main thread, whichever thread made the
         * interrupted dispatch. The set's ordered, snapshot iteration means listeners run in
         * registration order, and adding or removing one mid-dispatch doesn't change the current
         * delivery.
         */
        private val handler = Handler(Looper.getMainLooper())
        /**
         * Holds the tag and the captured call for each event that arrived during another dispatch,
         * in arrival order.
         */
        private val pendingEvents = LinkedList<Pair<String, ((EventListener) -> Unit)>>()

        /**
         * An empty string means no dispatch is running, so every tag passed to dispatchEvent must
         * be non-empty or re-entry goes undetected.
         */
        private var currentEvent = ""
        /**
         * Zero whenever idle. It is only read while currentEvent is set.
         */
        private var dispatchStartTime = 0L

        /**
         * This drops every queued flush posted on the main looper, but events already in
         * pendingEvents stay queued. They are flushed after the next dispatch that completes.
         */
        fun cancelPendingFlushes() {
            handler.removeCallbacksAndMessages(null)
        }

        override fun contains(element: EventListener): Boolean = super.contains(element)

        /**
         * The delayed flag only changes the trace log. Delivery is the same either way.
         */
        fun dispatchEvent(tag: String, delayed: Boolean = false, action: (EventListener) -> Unit) {
            // True when a listener fires another event from inside its own callback. The new event
            // is queued rather than delivered inline, so each listener sees events one at a time
            // and in order.
            if (currentEvent.isNotEmpty()) {
                if (trace) Logger.error(TAG, "Event delivery is being interrupted. `$tag` by $currentEvent")
                // If the running dispatch started over 1000 ms ago, this only logs a warning. The
                // event is still queued, never dropped.
                if (System.currentTimeMillis() - dispatchStartTime > 1000) {
                    Logger.warn(TAG, "Application might not respond... can't send event `$tag`")
                }
                pendingEvents.add(tag to action)
                return
            }
            if (trace) Logger.error(TAG, "Dispatch ${if (delayed) "delayed " else ""} event: $tag")
            currentEvent = tag
            dispatchStartTime = System.currentTimeMillis()
            // currentEvent stays set until this loop ends, so any event raised by a
            // listener in this loop lands in pendingEvents.
            try {
                forEach { action(it) }
            } finally {
                currentEvent = ""
                dispatchStartTime = 0L
            }
            if (pendingEvents.isNotEmpty()) {
                // Posting instead of flushing inline lets the current call stack unwind first.
                // Several posts may pile up, and any that run after the queue is drained do
                // nothing.
                handler.post { flushPendingEvents() }
            }
        }

        override fun remove(element: EventListener): Boolean = super.remove(element)

        /**
         * Runs only from posts on the main looper.
         */
        private fun flushPendingEvents() {
            if (trace && pendingEvents.isNotEmpty()) {
                Logger.error(TAG, "flush... (size=${pendingEvents.size})")
            }
            // Each queued event goes back through dispatchEvent. Events raised while it is
            // delivered are appended to the same queue and drained by this loop in FIFO order. For
            // example, with A and B queued, if A's listener fires C, the order is A, B, C.
            while (pendingEvents.isNotEmpty()) {
                pendingEvents.poll().let { (actionName, action) ->
                    dispatchEvent(actionName, true, action)
                }
            }
        }

        override fun onLoaded() = dispatchEvent("onLoaded") { it.onLoaded() }

        override fun onPrivateEvent(action: String, data: Any?) = dispatchEvent("onPrivateEvent") { it.onPrivateEvent(action, data) }

        override fun onLiveMetadataChanged(metadata: Any) = dispatchEvent("onLiveMetadataChanged") {
            it.onLiveMetadataChanged(metadata)
        }

        override fun onLiveStatusChanged(status: LiveStatus, pendingStatus: LiveStatus?) = dispatchEvent("onLiveStatusChanged") {
            it.onLiveStatusChanged(status, pendingStatus)
        }

        /**
         * An override cannot restate the default for hint, so callers through Dispatcher still get
         * the interface's default.
         */
        override fun onLiveLatencyChanged(liveLatencyMode: LiveLatencyMode, hint: String) = dispatchEvent("onLiveLatencyChanged") {
            it.onLiveLatencyChanged(liveLatencyMode, hint)
        }

        override fun onMediaTextChanged(mediaText: MediaText?) = dispatchEvent("onMediaTextChanged") {
            it.onMediaTextChanged(mediaText)
        }

        override fun onMultiTrackChanged(multiTrack: MultiTrack) = dispatchEvent("onMultiTrackChanged") {
            it.onMultiTrackChanged(multiTrack)
        }

        override fun onVideoTrackChanged(videoTrack: VideoTrack) = dispatchEvent("onVideoTrackChanged") {
            it.onVideoTrackChanged(videoTrack)
        }

        override fun onVideoQualityChanged(videoQuality: LegacyVideoTrack) = dispatchEvent("onVideoQualityChanged") {
            it.onVideoQualityChanged(videoQuality)
        }

        override fun onAudioTrackChanged(audioTrack: AudioTrack) = dispatchEvent("onAudioTrackChanged") {
            it.onAudioTrackChanged(audioTrack)
        }

        override fun onPlaybackParamsChanged(params: PlaybackParams, previousParams: PlaybackParams) = dispatchEvent("onPlaybackParamsChanged") {
            it.onPlaybackParamsChanged(params, previousParams)
        }

        override fun onPlaybackSpeedChanged(playbackSpeed: Int) = dispatchEvent("onPlaybackSpeedChanged") {
            it.onPlaybackSpeedChanged(playbackSpeed)
        }

        override fun onAudioSessionId(audioSessionId: Int) = dispatchEvent("onAudioSessionId") {
            it.onAudioSessionId(audioSessionId)
        }

        override fun onDimensionChanged(dimension: MediaDimension) = dispatchEvent("onDimensionChanged") {
            it.onDimensionChanged(dimension)
        }

        override fun onMetadataChanged(metadata: List<Metadata>) = dispatchEvent("onMetadataChanged") {
            it.onMetadataChanged(metadata)
        }

        override fun onCueText(text: String) = dispatchEvent("onCueText") {
            it.onCueText(text)
        }

        override fun onError(e: PrismPlayerException) = dispatchEvent("onError") {
            it.onError(e)
        }

        override fun onAudioFocusChange(state: Int) = dispatchEvent("onAudioFocusChange") {
            it.onAudioFocusChange(state)
        }

        override fun onRenderedFirstFrame() = dispatchEvent("onRenderedFirstFrame") {
            it.onRenderedFirstFrame()
        }

        override fun onVideoSizeChanged(width: Int, height: Int, unappliedRotationDegrees: Int, pixelWidthHeightRatio: Float) = dispatchEvent("onVideoSizeChanged") {
            it.onVideoSizeChanged(width, height, unappliedRotationDegrees, pixelWidthHeightRatio)
        }

        override fun onAdEvent(event: AdEvent) = dispatchEvent("onAdEvent") {
            it.onAdEvent(event)
        }

        override fun onProgress(position: Long, duration: Long, remainingPlayingTime: Long) = dispatchEvent("onProgress") {
            it.onProgress(position, duration, remainingPlayingTime)
        }

        override fun onTimelineChanged(isPlayingAd: Boolean) = dispatchEvent("onTimelineChanged") {
            it.onTimelineChanged(isPlayingAd)
        }

        override fun onSeekFinished(position: Long, isSeekByUser: Boolean) = dispatchEvent("onSeekFinished") {
            it.onSeekFinished(position, isSeekByUser)
        }

        override fun onSeekStarted(targetPosition: Long, currentPosition: Long, isSeekByUser: Boolean) = dispatchEvent("onSeekStarted") {
            it.onSeekStarted(targetPosition, currentPosition, isSeekByUser)
        }

        override fun onStateChanged(state: PrismPlayer.State) = dispatchEvent("onStateChanged") {
            it.onStateChanged(state)
        }

        override fun onPlayStarted() = dispatchEvent("onPlayStarted") {
            it.onPlayStarted()
        }

        companion object {
            private const val TAG = "EventListener"
        }
    }
}
