/*
 * Polls a live status endpoint for the current media, publishes the status it reports and passes
 * its traffic settings to a bound player. Polling starts on resume with a one-second timer. Each
 * tick only sends a request once the reservation time set by the previous response has passed. A
 * response sets the next reservation from its call period, and shortens it while the broadcast is
 * booked and its start is near or already past. A failure schedules a retry ten seconds later, and
 * pausing cancels both the timer and any request in flight.
 */
package com.naver.prismplayer.live

import android.os.SystemClock
import com.naver.prismplayer.Media
import com.naver.prismplayer.api.Gpop
import com.naver.prismplayer.api.live.Live
import com.naver.prismplayer.api.live.liveStatusOf
import com.naver.prismplayer.api.toHmacUri
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.HmacUri
import com.naver.prismplayer.utils.addDisposable
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import io.reactivex.Observable

class LiveCloudProvider : BaseLiveProvider() {

    companion object {
        private const val TAG = "LiveCloudProvider"
    }

    private var media: Media? = null
    private var statusUrl: HmacUri? = null
    /**
     * Broadcast start compared with System.currentTimeMillis, so on the wall clock; 0 means none.
     */
    private var startTime = 0L
    /**
     * Earliest elapsedRealtime at which a non-forced request may go out.
     */
    private var reservationTimeForLiveStatus = 0L
    /**
     * Held weakly so binding does not keep the player alive.
     */
    private var playerRef: WeakReference<PrismPlayer> = WeakReference(null)
    private var quality: String = ""

    //=============================================================================================
    // polling

    private val tick: Long get() = SystemClock.elapsedRealtime()

    //=============================================================================================
    // Implementation

    private val pollDisposable = CompositeDisposable()

    /**
     * Holds the status request in flight; cleared once it completes or fails.
     */
    private val liveStatusDisposable = CompositeDisposable()

    override fun onStart(media: Media) {
        startTime = media.mediaMeta.startTime
        this.media = media
        // Without a polling API this stays null and updateLiveStatus does nothing.
        statusUrl = media.mediaApi.polling?.toHmacUri()
        currentStatus = media.mediaMeta.liveStatus
    }

    override fun onResume() {
        // Fires at once, then every second on the main thread; each onResume adds another timer
        // until onPause clears them.
        pollDisposable.addDisposable(Observable.interval(0, 1, TimeUnit.SECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            poll()
        })
    }

    override fun onPause() {
        pollDisposable.clear()
        liveStatusDisposable.clear()
    }

    /**
     * Only a finished playback publishes ENDED; a plain stop just drops the media and start time.
     */
    override fun onStop(playbackFinished: Boolean) {
        if (playbackFinished) {
            publish(LiveStatus.ENDED)
        }

        media = null
        startTime = 0L
    }

    /**
     * Media lacking a live status or a polling API is rejected with a warning, and the base start
     * is not called.
     */
    override fun start(media: Media) {
        if (media.mediaMeta.liveStatus == null || media.mediaApi.polling == null) {
            Logger.warn(TAG, "Invalid media!")
            return
        }

        super.start(media)
    }

    override fun command(action: String, argument: Any?) {
        Logger.error(TAG, "command: `$action`")
        when (action) {
            "ACTION_SET_QUALITY" -> {
                quality = argument as? String ?: ""
            }

            "ACTION_BIND_PLAYER" -> {
                (argument as? PrismPlayer)?.let { playerRef = WeakReference(it) }
            }
        }
    }

    override fun update() {
        Logger.verbose(TAG, "update")
        publish()
        // force bypasses the reservation check so a request goes out right away.
        updateLiveStatus(force = true)
    }

    private fun poll() {
        if (paused) return
        updateLiveStatus(tick)
    }

    private fun updateLiveStatus(
        now: Long = this.tick,
        force: Boolean = false,
        apiTimeoutMillis: Int = 5000
    ) {
        val statusUrl = statusUrl ?: return
        // Example: a response at tick 100000 with a 10000 call period blocks non-forced requests
        // until 110000.
        if (reservationTimeForLiveStatus > now && !force) {
            return
        }

        Logger.error(TAG, "updateLiveStatus: status=${currentStatus} force=$force")
        liveStatusDisposable.addDisposable(
            Live.requestLiveStatusSingle(statusUrl, apiTimeoutMillis).subscribe({ response ->
                liveStatusDisposable.clear()

                Logger.verbose(TAG, "response: $response")

                // A status string that maps to null publishes nothing.
                liveStatusOf(response.status)?.let { publish(it) }
                playerRef.get()?.setLiveTrafficParams(response.playableStatus, response.trafficThrottling)

                val tick = tick
                reservationTimeForLiveStatus = tick + response.callPeriodMilliSecond
                if (currentStatus == LiveStatus.BOOKED && startTime > 0) {
                    val remainingTime = startTime - System.currentTimeMillis()
                    // Example: booked, start 3000 away, call period 10000, so the next request
                    // comes 3000 after this response; the Gpop interval is in seconds, hence the
                    // factor of 1000.
                    if (remainingTime < 0) {
                        // 예약 중인데 시작 시간이 지났으면
                        reservationTimeForLiveStatus =
                            tick + Gpop.liveCallIntervalAtStarting * 1000L
                    } else if (remainingTime < response.callPeriodMilliSecond) {
                        // 예약 중인데 시작까지 남은 시간이 갱신 주기보다 짧으면
                        reservationTimeForLiveStatus = tick + remainingTime
                    }
                }

            }) { error ->
                liveStatusDisposable.clear()

                Logger.warn(TAG, "`polling-status`: failed, status = $currentStatus")

                // retry after 10s
                reservationTimeForLiveStatus = tick + 10000L
            })
    }
}
