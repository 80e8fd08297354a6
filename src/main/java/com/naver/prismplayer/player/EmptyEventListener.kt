/*
 * Gives every callback of EventListener an empty body, so a listener can subclass it and override
 * only the events it cares about.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.MediaText
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.live.LiveStatus
import com.naver.prismplayer.metadata.Metadata
import com.naver.prismplayer.player.quality.AudioTrack
import com.naver.prismplayer.player.quality.LegacyVideoTrack
import com.naver.prismplayer.player.quality.VideoTrack
import com.naver.prismplayer.videoadvertise.AdEvent

/**
 * Open with open overrides, so any single callback can be redefined without writing the rest.
 */
open class EmptyEventListener : EventListener {
    override fun onStateChanged(state: PrismPlayer.State) {
    }

    /**
     * Rotation and pixel aspect ratio come with the size; ignored here.
     */
    override fun onVideoSizeChanged(
        width: Int,
        height: Int,
        rotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
    }

    override fun onDimensionChanged(dimension: MediaDimension) {
    }

    override fun onMetadataChanged(metadata: List<Metadata>) {
    }

    override fun onCueText(text: String) {
    }

    /**
     * mediaText can be null, so an override must handle its absence.
     */
    override fun onMediaTextChanged(mediaText: MediaText?) {
    }

    override fun onLiveLatencyChanged(liveLatencyMode: LiveLatencyMode, hint: String) {
    }

    override fun onProgress(position: Long, bufferedPosition: Long, duration: Long) {
    }

    override fun onPlaybackSpeedChanged(factor: Int) {
    }

    /**
     * Both new and previous params arrive, letting an override compare them.
     */
    override fun onPlaybackParamsChanged(params: PlaybackParams, previousParams: PlaybackParams) {
    }

    override fun onRenderedFirstFrame() {
    }

    override fun onLoaded() {
    }

    override fun onPlayStarted() {
    }

    override fun onVideoQualityChanged(videoQuality: LegacyVideoTrack) {
    }

    override fun onMultiTrackChanged(multiTrack: MultiTrack) {
    }

    override fun onVideoTrackChanged(videoTrack: VideoTrack) {
    }

    override fun onAudioTrackChanged(audioTrack: AudioTrack) {
    }

    override fun onAudioSessionId(audioSessionId: Int) {
    }

    override fun onSeekStarted(positionMs: Long, offsetMs: Long, isLive: Boolean) {
    }

    override fun onSeekFinished(positionMs: Long, isLive: Boolean) {
    }

    override fun onTimelineChanged(isLive: Boolean) {
    }

    /**
     * prevStatus can be null, so an override cannot assume an earlier status existed.
     */
    override fun onLiveStatusChanged(status: LiveStatus, prevStatus: LiveStatus?) {
    }

    /**
     * metadata is typed Any, so an override has to cast it.
     */
    override fun onLiveMetadataChanged(metadata: Any) {
    }

    override fun onError(e: PrismPlayerException) {
    }

    override fun onAdEvent(event: AdEvent) {
    }

    override fun onAudioFocusChange(focusChange: Int) {
    }

    /**
     * info can be null, and action is a plain string that an override has to match itself.
     */
    override fun onPrivateEvent(action: String, info: Any?) {
    }
}
