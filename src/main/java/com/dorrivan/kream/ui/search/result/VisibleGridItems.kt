/*
 * Returns the grid's currently visible item infos, reading layoutInfo again on each call so
 * callers get the latest layout.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState

class VisibleGridItems(private val layoutState: LazyGridState) : () -> List<LazyGridItemInfo> {

    override fun invoke() = layoutState.layoutInfo.visibleItemsInfo
}
