/*
 * Reports a recovered error to the listener, forwarding the captured Throwable, retry count,
 * current position and ErrorHandler with the snapshot.
 */
package com.naver.prismplayer.analytics

import com.naver.prismplayer.player.ErrorHandler

/**
 * Every field passes through unchanged; the error is typed as a general Throwable, unlike the
 * PrismPlayerException taken by the buffering-error notifier.
 */
internal class OnErrorRecoveredNotifier(private val error: Throwable,
                                        private val retryCount: Int,
                                        private val currentPosition: Long,
                                        private val errorHandler: ErrorHandler) : (AnalyticsListener, EventSnippet) -> Unit {
    override fun invoke(listener: AnalyticsListener, snapshot: EventSnippet) {
        listener.onErrorRecovered(snapshot, error, retryCount, currentPosition, errorHandler)
    }
}
