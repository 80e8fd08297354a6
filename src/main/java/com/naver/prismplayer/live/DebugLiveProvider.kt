/*
 * Plays a scripted sequence of live statuses: each pair holds a status and how many milliseconds
 * it lasts, counted from start. While resumed, a main-thread tick every 500 ms publishes the
 * status whose cumulative window covers the elapsed time, or ENDED after the last window.
 */
package com.naver.prismplayer.live

import com.naver.prismplayer.Media
import com.naver.prismplayer.utils.plusAssign
import io.reactivex.disposables.CompositeDisposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.Pair
import io.reactivex.Observable

class DebugLiveProvider(preferredStatusList: List<Pair<LiveStatus, Long>>) : BaseLiveProvider() {

    private var startTime = 0L

    private val preferredStatusList: LinkedList<Pair<LiveStatus, Long>> = LinkedList<Pair<LiveStatus, Long>>(preferredStatusList)

    val lastLiveStatus: LiveStatus
        get() = currentStatus ?: preferredStatusList[0].first

    private val disposeOnPause = CompositeDisposable()

    override fun onPause() {
        // Pausing disposes the ticker, but startTime is kept, so the script keeps advancing in
        // real time while paused.
        disposeOnPause.clear()
    }

    override fun onResume() {
        disposeOnPause += Observable.interval(0, 500, TimeUnit.MILLISECONDS, io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
            val now = System.currentTimeMillis()
            val diff = now - startTime
            var latestTime = 0L

            // Example: [(A,1000),(B,2000)] gives A up to 1000 ms, B up to 3000 ms, then ENDED;
            // repeated ticks are filtered by publish.
            preferredStatusList.forEach { (status, time) ->
                latestTime += time

                if (latestTime >= diff) {
                    publish(status)
                    return@subscribe
                }
            }
            publish(LiveStatus.ENDED)
        }
    }

    override fun onStart(media: Media) {
        startTime = System.currentTimeMillis()
    }

    override fun update() {
        publish()
    }
}
