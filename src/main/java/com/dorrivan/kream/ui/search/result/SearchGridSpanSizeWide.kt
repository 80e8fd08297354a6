/*
 * Both SearchGridSpanSizeWide and SearchGridSpanSize give every grid item the same span, the
 * spanCount fixed at construction, ignoring the scope.
 */
package com.dorrivan.kream.ui.search.result

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class SearchGridSpanSizeWide(
    private val spanCount: Int
) : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(spanCount)
    }
}
