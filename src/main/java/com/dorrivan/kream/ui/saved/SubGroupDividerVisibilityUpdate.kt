/*
 * Reducer object for Orbit's reduce context that copies the current state, replacing only the
 * sub-group divider flag.
 */
package com.dorrivan.kream.ui.saved

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SubGroupDividerVisibilityUpdate(
    private val showSubGroupDivider: Boolean,
) : (SimpleContext<SavedTabState>) -> SavedTabState {
    override fun invoke(ctx: SimpleContext<SavedTabState>): SavedTabState {
        return ctx.state.copy(showSubGroupDivider = showSubGroupDivider)
    }
}
