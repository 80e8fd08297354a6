/*
 * Predicate that accepts a MediaStream only if it is both low-latency and uses the DASH protocol.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream
import com.naver.prismplayer.MediaStreamProtocol

private object DashLowLatencyStreamFilter : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream): Boolean {
        return stream.isLowLatency && stream.protocol == MediaStreamProtocol.DASH
    }
}
