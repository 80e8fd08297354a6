/*
 * Keeps search cards with their request time; they go stale after ten minutes or on invalidate.
 */
package com.dorrivan.kream.data.search

import com.dorrivan.kream.models.product.CardContainer
import java.time.Duration
import java.time.LocalDateTime

data class SearchCardCache(
    private var requestedTime: LocalDateTime = LocalDateTime.MIN,
    var cards: MutableList<CardContainer> = mutableListOf()
) {
    fun isExpired(): Boolean {
        val duration = Duration.between(requestedTime, LocalDateTime.now())
        // Requested at 12:00 and checked at 12:10 gives 10 minutes, so expired; a request time
        // later than now also counts as expired.
        return duration.isNegative || duration.toMinutes() >= 10
    }

    fun refresh() {
        requestedTime = LocalDateTime.now()
        cards.clear()
    }

    /**
     * The cards stay, but isExpired now reports true.
     */
    fun invalidate() {
        requestedTime = LocalDateTime.MIN
    }
}
