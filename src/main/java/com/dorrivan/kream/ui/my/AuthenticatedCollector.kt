/*
 * Reacts to a successful login by resetting app-wide user state, marking the screen's cached data
 * stale and asking the view to expand its app bar.
 */
package com.dorrivan.kream.ui.my

import com.dorrivan.kream.KreamApp
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent

internal class AuthenticatedCollector(private val viewModel: MyViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Only true values act; a false value, meaning logged out, does nothing here.
        if (value) {
            // The app-wide reset runs before the view model invalidations.
            KreamApp.instance.resetUserState()
            viewModel.run {
                invalidateUserSummary()
                invalidateCounts()
                intent(transformer = ExpandAppBarEffect())
            }
        }
    }
}
