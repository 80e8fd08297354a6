/*
 * Orbit intent that leaves the state untouched. It posts a ShareFeed side effect carrying the
 * given URL for the screen to act on.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShareFeedIntent(
    private val shareFeedUrl: String
): suspend (SimpleSyntax<KicksState, KicksNavigation>) -> Unit {
    override suspend fun invoke(p1: SimpleSyntax<KicksState, KicksNavigation>) {
        p1.postSideEffect(KicksNavigation.ShareFeed(shareFeedUrl))
    }

}
