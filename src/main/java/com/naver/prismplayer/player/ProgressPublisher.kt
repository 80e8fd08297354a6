/*
 * Delivers a progress snapshot to a listener, passing position, buffered and duration in that
 * order.
 */
package com.naver.prismplayer.player

internal class ProgressPublisher(
    private val position: Long,
    private val buffered: Long,
    private val duration: Long
) : (EventListener) -> Unit {

    override operator fun invoke(listener: EventListener) {
        listener.onProgress(position, buffered, duration)
    }

}
