/*
 * Turns each login flag emission into an Orbit intent that records the flag in comment list state
 * through setIsLoggedIn.
 */
package com.dorrivan.kream.ui.social.feed.detail

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

internal class IsLoggedInCollector(
    private val viewModel: FeedCommentListViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.intent { setIsLoggedIn(value) }
    }
}
