/*
 * Reducer that copies the current state with brandStoreTabs replaced by the given list. An empty
 * list is stored as given.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.common.DisplayTab
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SetDisplayTabsIntent(
    private val tabs: List<DisplayTab>,
) : (SimpleContext<BrandStoreState>) -> BrandStoreState {

    override fun invoke(context: SimpleContext<BrandStoreState>): BrandStoreState =
        context.state.copy(brandStoreTabs = tabs)
}
