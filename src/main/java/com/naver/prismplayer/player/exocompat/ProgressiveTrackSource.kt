/*
 * Prepares a progressive media source only far enough to learn its tracks, then reports them
 * through TrackCallback. prepare() registers this object as the source's event listener and starts
 * preparation. When the source reports a timeline, sourceInfoListener creates and prepares one
 * period for the timeline's first period, and onPrepared builds a bundle via toTrackBundle. Load
 * errors and an empty bundle both go to onError. release() undoes the registration and frees the
 * period, so call it once the result arrives.
 */
package com.naver.prismplayer.player.exocompat

import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.util.Util
import com.naver.prismplayer.player.quality.TrackBundle
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.upstream.Allocator
import java.io.IOException

class ProgressiveTrackSource(
    private val progressiveMediaSource: ProgressiveMediaSource,
    private val allocator: Allocator,
    private val callback: TrackCallback
) : MediaSourceEventListener, MediaPeriod.Callback {

    interface TrackCallback {
        fun onTracksReady(trackBundle: TrackBundle)
        fun onError(error: Throwable)
    }

    private var mediaPeriod: MediaPeriod? = null

    private val sourceInfoListener = MediaSource.MediaSourceCaller { mediaSource, timeline ->
        if (this.mediaPeriod != null) return@MediaSourceCaller
        val mediaPeriod = mediaSource.createPeriod(
            MediaSource.MediaPeriodId(timeline.getUidOfPeriod(0)),
            allocator,
            0
        )
        // Preparation starts at position 0 and reports back to onPrepared on this object.
        mediaPeriod.prepare(this, 0)
        this.mediaPeriod = mediaPeriod
    }

    fun prepare() {
        progressiveMediaSource.addEventListener(Util.B(null), this)
        progressiveMediaSource.prepareSource(sourceInfoListener, null)
    }

    override fun onContinueLoadingRequested(source: MediaPeriod) {
        // ignored
    }

    override fun onPrepared(mediaPeriod: MediaPeriod) {
        val trackBundle = mediaPeriod.t().toTrackBundle()
        // Reported as an error so that callers never receive a bundle whose three lists are all
        // null.
        if (trackBundle.isEmpty()) {
            callback.onError(IllegalStateException("No Track"))
        } else {
            callback.onTracksReady(trackBundle)
        }
    }

    override fun onLoadError(
        windowIndex: Int,
        mediaPeriodId: MediaSource.MediaPeriodId?,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        callback.onError(error)
    }

    fun release() {
        progressiveMediaSource.removeEventListener(this)
        progressiveMediaSource.b(sourceInfoListener)
        // The period is released before the reference is cleared, so a second release() call does
        // nothing more to it.
        mediaPeriod?.let(progressiveMediaSource::releasePeriod)
        mediaPeriod = null
    }

}
