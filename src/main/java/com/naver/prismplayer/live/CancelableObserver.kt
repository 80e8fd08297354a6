/*
 * Wraps a LiveProvider.Observer so that, after cancel, later status updates and errors are dropped
 * instead of forwarded.
 */
package com.naver.prismplayer.live

import com.naver.prismplayer.utils.Cancellable
import java.util.concurrent.atomic.AtomicBoolean

internal class CancelableObserver(private val observer: LiveProvider.Observer) : LiveProvider.Observer, Cancellable {
    /**
     * BaseLiveProvider also reads this flag to remove canceled wrappers from its set.
     */
    val canceled = AtomicBoolean(false)

    override fun onLiveStatusUpdated(liveStatus: LiveStatus, extra: Any?) {
        if (canceled.get()) {
            return
        }
        observer.onLiveStatusUpdated(liveStatus, extra)
    }

    override fun onError(e: Throwable) {
        if (canceled.get()) {
            return
        }
        observer.onError(e)
    }

    override fun cancel() {
        canceled.set(true)
    }
}
