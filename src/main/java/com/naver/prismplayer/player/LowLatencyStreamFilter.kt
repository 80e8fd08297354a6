/*
 * Predicate that accepts any MediaStream flagged low-latency, regardless of protocol.
 */
package com.naver.prismplayer.player

import com.naver.prismplayer.MediaStream

private object LowLatencyStreamFilter : (MediaStream) -> Boolean {
    override fun invoke(stream: MediaStream): Boolean {
        return stream.isLowLatency
    }
}
