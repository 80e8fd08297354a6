/*
 * Drives a live-status source through start, pause, resume and stop, and fans its status and
 * errors out to subscribed observers. start runs onStart once, then pause or resume according to
 * paused; resume republishes the cached status before onResume, and stop pauses unless already
 * paused, calls onStop and clears the cache. Each observer is wrapped in a CancelableObserver, and
 * canceled wrappers are dropped from the set whenever a status or error is published.
 */
package com.naver.prismplayer.live

import com.naver.prismplayer.Media
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.utils.Cancellable
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseLiveProvider : LiveProvider {
    private val TAG = this::class.java.simpleName

    private val observers = CopyOnWriteArraySet<CancelableObserver>()

    private val started = AtomicBoolean(false)

    var currentStatus: LiveStatus? = null
    var currentExtra: Any? = null

    /**
     * Changing paused triggers pause or resume only while started; before start the value is just
     * stored, and start applies it.
     */
    override var paused = false
        set(value) {
            if (field == value) {
                return
            }
            field = value
            if (started.get()) {
                if (value) {
                    pause()
                } else {
                    resume()
                }
            }
        }

    override fun start(media: Media) {
        // getAndSet makes a repeated start a no-op until stop clears the flag.
        if (started.getAndSet(true)) {
            return
        }
        Logger.error(TAG, "start")
        onStart(media)
        if (paused) {
            pause()
        } else {
            resume()
        }
    }

    open fun onStop(playbackFinished: Boolean) {}

    override fun stop(playbackFinished: Boolean) {
        // A stop without a running start returns at once, so onStop runs at most once per start.
        if (!started.getAndSet(false)) {
            return
        }
        if (!paused) {
            pause()
        }
        Logger.error(TAG, "stop")
        onStop(playbackFinished)
        currentStatus = null
        currentExtra = null
    }

    /**
     * A new subscriber at once receives the cached status, if any, instead of waiting for the next
     * change.
     */
    override fun subscribe(observer: LiveProvider.Observer): Cancellable =
        CancelableObserver(observer).also { e ->
            observers += e

            currentStatus?.let {
                e.onLiveStatusUpdated(it, currentExtra)
            }
        }

    fun pause() {
        Logger.error(TAG, "pause")
        onPause()
    }

    fun resume() {
        Logger.error(TAG, "resume")
        // Unfiltered republish, so observers get the current status again even though it has not
        // changed.
        publish()
        onResume()
    }

    fun publishError(e: Throwable) {
        observers.removeAll(observers.filter { it.canceled.get() })
        observers.forEach { it.onError(e) }
    }

    open fun onPause() {}

    open fun onResume() {}

    abstract fun onStart(media: Media)

    @JvmOverloads
    fun publish(status: LiveStatus, extra: Any? = null, filtering: Boolean = true) {
        // With filtering, an identical status and extra is dropped; publish() passes false to
        // force delivery.
        if (filtering && currentStatus == status && currentExtra == extra) {
            return
        }
        currentStatus = status
        currentExtra = extra

        Logger.debug(TAG, "live-status=$status, extra=$extra")
        observers.removeAll(observers.filter { it.canceled.get() })
        observers.forEach {
            it.onLiveStatusUpdated(status, extra)
        }
    }

    fun publish() {
        currentStatus?.let {
            publish(it, currentExtra, false)
        }
    }
}
