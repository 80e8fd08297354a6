/*
 * Sends periodic live watching pings, driven by the player's progress callbacks. onInit stores the
 * signed watching URI. Each onProgress tick checks whether the scheduled trigger time has passed
 * and, if so, submits a request to the executor. The success or failure handler then schedules the
 * next trigger from the response's callPeriod or from the 10 s default. State is shared between
 * the callback thread and executor threads through atomics and volatile fields, and onReset clears
 * it and cancels any pending request.
 */
package com.naver.prismplayer.live

import com.naver.prismplayer.analytics.AnalyticsListener
import com.naver.prismplayer.analytics.EventSnippet
import com.naver.prismplayer.api.parseJson
import com.naver.prismplayer.api.requestLiveWatching
import com.naver.prismplayer.api.toHmacUri
import com.naver.prismplayer.api.live.LiveWatchingResponse
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.Clock
import com.naver.prismplayer.utils.ElapsedClock
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.toDateTimeString
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * The clock supplies both wall time for logs and monotonic time for scheduling; the executor
 * defaults to one pool shared by every instance.
 */
class LivePingSender(
    private val clock: Clock = ElapsedClock(),
    private val executor: ExecutorService = Companion.ioExecutor,
) : AnalyticsListener {
    companion object {
        private const val TAG = "LivePingSender"
        /**
         * Retry delay after a failed request, 10,000 ms.
         */
        private const val DEFAULT_PERIOD_MILLIS: Long = 10 * 1000
        /**
         * Used both as the HTTP timeout and as the age after which onProgress treats an in-flight
         * request as stuck.
         */
        private const val TIMEOUT_MILLIS = 5000

        private val ioExecutor by lazy {
            Executors.newCachedThreadPool(LivePingThreadFactory())
        }
    }

    @Volatile
    private var watchingFuture: Future<LiveWatchingResponse?>? = null

    @Volatile
    private var watchingUri: HmacUri? = null

    /**
     * Counts successful pings only; while it is 0 each request is sent as the first call.
     */
    private val pingCount = AtomicInteger(0) // 횟수

    /**
     * Monotonic time at or after which the next ping fires; 0 fires on the first eligible tick,
     * and Long.MAX_VALUE blocks triggering while a request is pending.
     */
    private val triggerTime = AtomicLong(0) // 스케줄 시간

    /**
     * The unset marker is negative, so it fails the `> 0` timeout check in onProgress.
     */
    private val requestTime = AtomicLong(-9223372036854775807L) // 요청 시간 (미설정)
    private val canceled = AtomicBoolean(false)

    override fun onInit(eventSnippet: EventSnippet) {
        Logger.info(TAG, "onInit: watchingUri=${eventSnippet.contentMedia?.mediaApi?.watching?.uri}")
        // Only a convertible watching entry replaces the URI and re-enables sending; otherwise the
        // previous state is kept.
        eventSnippet.contentMedia?.mediaApi?.watching?.toHmacUri()?.let {
            watchingUri = it
            canceled.set(false)
        }
    }

    override fun onReset(eventSnippet: EventSnippet) {
        Logger.info(TAG, "onReset")
        watchingUri = null
        pingCount.set(0)
        triggerTime.set(0)
        canceled.set(true)
        // canceled is set before the future is cancelled, so the flag handed to execute is already
        // raised.
        watchingFuture?.cancelIfRunning()
        watchingFuture = null
    }

    private fun Future<*>.cancelIfRunning() {
        if (!isDone) {
            cancel(true)
        }
    }

    private fun onRequestFailure(error: Throwable, period: Long = DEFAULT_PERIOD_MILLIS) {
        Logger.warn(
            TAG,
            "[#${pingCount.get()}] Failed to send `watchingCp`." +
                " scheduled @ ${(clock.wallTime + period).toDateTimeString()} (+$period ms)",
            error
        )
        // E.g. monotonic time 50,000 with the default period gives a next trigger of 60,000.
        triggerTime.set(clock.monotonicTime + period)
        requestTime.set(-9223372036854775807L)
    }

    /**
     * The counter is incremented here, so the next request is no longer sent as the first call.
     */
    private fun onRequestSuccess(period: Long) {
        Logger.debug(
            TAG,
            "[#${pingCount.incrementAndGet()}]" +
                " scheduled @ ${(clock.wallTime + period).toDateTimeString()} (+$period ms)"
        )
        triggerTime.set(clock.monotonicTime + period)
        requestTime.set(-9223372036854775807L)
    }

    private fun sendWatchingCp(eventSnippet: EventSnippet): Future<LiveWatchingResponse?> {
        return executor.submit<LiveWatchingResponse?> {
            // Reads the field when the task runs; after a reset it returns null without
            // rescheduling.
            val watchingUri = watchingUri ?: return@submit null
            val result = kotlin.runCatching {
                val firstCall = pingCount.get() == 0
                val title = eventSnippet.currentVideoTrack?.displayName.orEmpty()
                val playerType =
                    eventSnippet.contentMedia?.mediaApi?.watching?.customParameters?.get("playerType")
                requestLiveWatching(watchingUri, firstCall, title, playerType, TIMEOUT_MILLIS)
                    .let { request ->
                        requestTime.set(clock.monotonicTime)
                        request.execute(canceled).body
                    }.let { parseJson(it, LiveWatchingResponse::class.java) }
            }.getOrElse {
                onRequestFailure(it)
                return@submit null
            }
            // callPeriod is in seconds, e.g. 30 gives 30,000 ms.
            onRequestSuccess(result.callPeriod * 1000L)
            result
        }
    }

    override fun onProgress(eventSnippet: EventSnippet) {
        if (!eventSnippet.isAd &&
            eventSnippet.playerState.isReady() &&
            !canceled.get()
        ) {
            val time = clock.monotonicTime
            val currentRequestTime = requestTime.get()
            // E.g. a request stamped at 1,000 times out once time passes 6,000; the compareAndSet
            // lets only one tick handle it.
            if (currentRequestTime > 0 &&
                time > currentRequestTime + TIMEOUT_MILLIS &&
                requestTime.compareAndSet(currentRequestTime, -9223372036854775807L)
            ) {
                Logger.error(
                    TAG,
                    "[#${pingCount.get()}] timeout! ${clock.wallTime.toDateTimeString()}"
                )
                watchingFuture?.cancelIfRunning()
                watchingFuture = null
            }
            val currentTriggerTime = triggerTime.get()
            // Also returns while triggerTime is Long.MAX_VALUE, so no second request starts before
            // a handler reschedules.
            if (currentTriggerTime > time) {
                return
            }
            // Parks the trigger until the submitted request's handler sets a new time.
            triggerTime.compareAndSet(currentTriggerTime, Long.MAX_VALUE)
            Logger.debug(
                TAG,
                "[#${pingCount.get()}] trigger! ${clock.wallTime.toDateTimeString()}"
            )
            // An unfinished earlier request is cancelled before the new one is submitted.
            watchingFuture?.cancelIfRunning()
            watchingFuture = sendWatchingCp(eventSnippet)
        }
    }
}
