/*
 * Records the given player exception on every event it is invoked with.
 */
package com.naver.prismplayer.analytics.qoe

import com.naver.prismplayer.player.PrismPlayerException

internal class ErrorUpdate(private val error: PrismPlayerException) : (Event) -> Unit {
    override fun invoke(event: Event) {
        event.error(error)
    }
}
