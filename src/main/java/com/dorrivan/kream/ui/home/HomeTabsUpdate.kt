/*
 * Function object that builds a new home state whose tabs are replaced by the given list.
 */
package com.dorrivan.kream.ui.home

import com.dorrivan.kream.models.common.DisplayTab
import org.orbitmvi.orbit.syntax.simple.SimpleContext

class HomeTabsUpdate(
    private val tabs: List<DisplayTab>,
) : (SimpleContext<HomeState>) -> HomeState {

    /**
     * All other fields carry over unchanged from ctx.state through copy.
     */
    override fun invoke(ctx: SimpleContext<HomeState>): HomeState =
        ctx.state.copy(
            homeTabs = tabs,
        )

}
