/*
 * Updates the feed state instead of posting an event, storing the nested-scroll flag in its
 * stability field.
 */
package com.dorrivan.kream.ui.social.product

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun SimpleSyntax<ProductFeedState, ProductFeedEvent>.setAppBarNestedScrollEnabled(
    enabled: Boolean,
) {
    reduce {
        state.copy(
            stability = enabled
        )
    }
}
