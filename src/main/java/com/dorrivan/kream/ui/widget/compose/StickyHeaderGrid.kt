/*
 * Overlays a sticky header and a thin top shadow on a lazy grid, each chosen from the grid's
 * scroll state. StickyHeaderGrid derives a pair of flags from the grid state and the item list.
 * The header content shows once the first visible item reaches the first item with a tab row. The
 * shadow shows whenever the grid can scroll backward.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import kotlinx.collections.immutable.ImmutableList

@Composable
fun StickyHeaderGrid(
    gridState: LazyGridState,
    items: ImmutableList<ProductDetailCommonItemType>,
    content: @Composable () -> Unit,
) {
    Box(Modifier.wrapContentSize(Alignment.TopCenter)) {
        // first: header is shown once the grid has scrolled past the tab row item; second: top shadow is shown
        val stickyHeaderState = remember(gridState, items) {
            // derivedStateOf recomposes only when the pair changes, not on every scroll frame.
            derivedStateOf {
                val headerIndex = items.indexOfFirst { item -> item.hasTabRowItem() }
                // -1 when nothing is visible, which keeps the header hidden.
                val firstVisibleItemIndex = gridState.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: -1
                // With the tab row at index 3, a first visible index of 2 hides the header and 3
                // shows it; with no tab row, headerIndex is -1 and the header never shows.
                val isTitleHeaderShow = headerIndex != -1 && firstVisibleItemIndex >= headerIndex
                isTitleHeaderShow to gridState.canScrollBackward
            }
        }

        if (stickyHeaderState.value.second) {
            TopShadow()
        }

        // Drawn after TopShadow, so in the Box the header sits on top of the shadow.
        if (stickyHeaderState.value.first) {
            Header(content)
        }
    }
}

@Composable
private fun Header(content: @Composable () -> Unit) {
    Box(modifier = Modifier.shadow(4.dp)) {
        content.invoke()
    }
}

@Composable
private fun TopShadow() {
    // The box is only 1dp tall, so it serves as a shadow edge across the full width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .shadow(4.dp)
    )
}
