/*
 * Fires tracking URLs as HTTP GET requests in response to player callbacks. onInit turns the
 * media's trackings into three structures. Plain event trackings are grouped by type and fired on
 * state changes or on the first frame. Percentile trackings are fired by playback position.
 * Progress trackings sit in an offset-sorted queue and are fired by accumulated watching time.
 * fireTracking sends the request, notifies trackingCallback and counts the firing, while
 * clearState drops all structures and cancels pending requests on init and release.
 */
package com.naver.prismplayer.analytics.trackings

import android.net.Uri
import androidx.annotation.VisibleForTesting
import com.naver.prismplayer.MediaTracking
import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.api.Http
import com.naver.prismplayer.api.httpGet
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.player.PrismPlayerException
import com.naver.prismplayer.utils.addDisposable
import com.naver.prismplayer.utils.unsubscribeOnIo
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * initialWatchingTime is added to the snippet's watching time, excludes progress trackings at or
 * before it, and when positive suppresses impression and start for out-stream ads.
 */
class OutStreamAdAnalytics(private val initialWatchingTime: Long = 0) : AnalyticsListener {

    companion object {
        const val TAG = "OutStreamAdAnalytics"

        // Event types fired by playback position or time, not by player events
        private val timedEventTypes = setOf(
            TrackingEventType.PROGRESS,
            TrackingEventType.PERCENTILE,
            TrackingEventType.REPETITION
        )
    }

    @JvmField
    var trackingsByType: Map<TrackingEventType, List<TrackingState>>? = null

    @JvmField
    var percentileTrackings: List<TrackingState>? = null

    @JvmField
    var progressQueue: ConcurrentLinkedQueue<TrackingState>? = null

    @VisibleForTesting(otherwise = VisibleForTesting.PACKAGE_PRIVATE)
    var trackingCallback: ((TrackingState) -> Unit)? = null

    private val disposables = CompositeDisposable()

    private val isOutStreamAd: (EventSnippet) -> Boolean = { eventSnippet ->
        eventSnippet.contentMedia?.mediaMeta?.isOutStreamAd ?: false
    }

    /**
     * The comparison is strict, so a tracking at offset 5000 with watching time 5000 is excluded.
     */
    private val initialWatchingTimeFilter: (MediaTracking, Long) -> Boolean = { mediaTracking, watchingTime ->
        mediaTracking.offsetMs > watchingTime
    }

    private val elapsedTimeFilter: (MediaTracking, Long) -> Boolean = { mediaTracking, watchingTime ->
        initialWatchingTimeFilter(mediaTracking, watchingTime) &&
                mediaTracking.triggerType == TrackingTriggerType.ELAPSED_TIME
    }

    override fun onInit(eventSnippet: EventSnippet) {
        // A null or empty tracking list leaves any previous state in place; only a non-empty list
        // resets and rebuilds it.
        eventSnippet.contentMedia?.mediaApi?.trackings?.takeIf { it.isNotEmpty() }
            ?.let {
                clearState()
                setup(it, eventSnippet.initialPosition, initialWatchingTime)
            }
    }

    /**
     * Returns null without sending or counting when the tracking has no uri.
     */
    fun fireTracking(event: TrackingState): Unit? =
        event.uri?.let {
            sendTrackingRequest(it)
            trackingCallback?.invoke(event)
            event.fireCount += 1
        }

    fun clearState() {
        trackingsByType = null
        percentileTrackings = null
        progressQueue?.clear()
        progressQueue = null
        // Clearing the composite disposes every in-flight request subscription.
        disposables.clear()
    }

    fun sendTrackingRequest(uri: Uri) {
        if (uri != Uri.EMPTY) {
            disposables.addDisposable(
                uri.httpGet(Http.headers(), logging = TAG).executeAsSingle()
                    .unsubscribeOnIo()
                    .subscribe(
                        { Logger.error(TAG, "Send Log Success") },
                        { Logger.warn(TAG, "Send Log Failed message : ${it?.message}", it) }
                    )
            )
        } else {
            Logger.warn(TAG, "send : uri is empty")
        }
    }

    fun sendEventTracking(trackingEventType: TrackingEventType) {
        // Unknown types, or a call before setup, do nothing.
        trackingsByType?.get(trackingEventType)?.run {
            Logger.error(TAG, "sendEventTracking : trackingEventType = $trackingEventType")
            forEach { fireTracking(it) }
        }
    }

    fun setup(trackings: List<MediaTracking>, initialPlayPosition: Long, initialWatchingTime: Long = 0) {
        Logger.error(TAG, "setup : initialPlayPosition = $initialPlayPosition initialWatchingTime = $initialWatchingTime")
        // A negative watching time aborts before any field is assigned.
        if (initialWatchingTime < 0) return
        // The sequence is lazy, so each of the three builds below walks the list again.
        val mediaTrackingSet = trackings.asSequence()
        trackingsByType =
                mediaTrackingSet.filterNot { timedEventTypes.contains(it.event) }
                        .map { it.fromTracking() }
                        .groupBy { it.trackingType }
        // Percentiles before the start position count as already fired
        percentileTrackings = mediaTrackingSet.filter { it.event == TrackingEventType.PERCENTILE }
                .map {
                    it.fromTracking().also { state ->
                        if (initialPlayPosition > 0) {
                            // With initialPlayPosition 10000, offset 5000 gets 1 (treated as
                            // passed) and offset 15000 gets 0; at position 0 the initial count is
                            // kept.
                            state.fireCount = if (state.offsetMs >= initialPlayPosition) {
                                0
                            } else {
                                1
                            }
                        }
                    }
                }
                .toList()
        progressQueue =
                ConcurrentLinkedQueue<TrackingState>().apply {
                    addAll(mediaTrackingSet
                            .filter {
                                it.event == TrackingEventType.PROGRESS &&
                                        elapsedTimeFilter(it, initialWatchingTime)
                            }
                            .sortedWith(TrackingTimeComparator())
                            .map { it.fromTracking() })
                }
    }

    override fun onPlayerStateChanged(eventSnippet: EventSnippet, state: PrismPlayer.State, exception: PrismPlayerException?) {
        when (state) {
            PrismPlayer.State.ERROR -> sendEventTracking(TrackingEventType.ERROR)
            PrismPlayer.State.FINISHED -> sendEventTracking(TrackingEventType.COMPLETED)
            else -> Unit
        }
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        if (eventSnippet.isAd) return
        percentileTrackings?.forEach {
            if (eventSnippet.currentPositionMs >= it.offsetMs && it.fireCount == 0) {
                Logger.error(TAG, "onProgress : pecentile offset = ${it.offsetMs} currentPosition = ${eventSnippet.currentPositionMs}")
                fireTracking(it)
            }
        }
        // Progress trackings are sorted by offset, so only the head needs checking
        progressQueue?.takeUnless { it.isEmpty() }?.apply {
            // The queue is non-empty here, so peek returns the head.
            val progressEvent = peek()!!
            // With watching time 3000 and initialWatchingTime 2000, the total of 5000 fires a head
            // at offset 5000. Only one entry fires per call, so several crossed offsets drain over
            // successive progress callbacks.
            val watchingTimeMs = eventSnippet.watchingTimeMs + initialWatchingTime
            if (watchingTimeMs >= progressEvent.offsetMs) {
                Logger.error(TAG, "onProgress : progress offset = ${progressEvent.offsetMs} watchingTime = $watchingTimeMs")
                fireTracking(progressEvent)
                progressQueue?.poll()
            }
        }
    }

    override fun onRelease(eventSnippet: EventSnippet) {
        clearState()
    }

    override fun onRenderedFirstFrame(eventSnippet: EventSnippet) {
        // A resumed out-stream ad has already sent its impression and start
        if (!eventSnippet.isAd && (initialWatchingTime <= 0 || !isOutStreamAd(eventSnippet))) {
            sendEventTracking(TrackingEventType.IMPRESSION)
            sendEventTracking(TrackingEventType.START)
        }
    }

    override fun onSeekFinished(eventSnippet: EventSnippet, position: Long) {
        percentileTrackings?.forEach {
            // Re-arms percentiles from the snippet's current position rather than the position
            // argument. After seeking to 20000, offset 25000 becomes pending again and offset
            // 10000 counts as fired.
            if (it.offsetMs >= eventSnippet.currentPositionMs) {
                it.fireCount = 0
            } else {
                it.fireCount = 1
            }
        }
    }


    /**
     * Orders trackings by ascending offsetMs for the progress queue.
     */
    class TrackingTimeComparator : Comparator<MediaTracking> {
        override fun compare(o1: MediaTracking, o2: MediaTracking): Int {
            return compareValues(o1.offsetMs, o2.offsetMs)
        }
    }

}
