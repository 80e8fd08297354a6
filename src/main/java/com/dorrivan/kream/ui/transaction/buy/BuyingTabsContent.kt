/*
 * Draws one fixed-height Material tab per Tab entry, titled by BuyingTabTitle, and scrolls the
 * pager through TabClickAction when one is clicked. Selection is read from pagerState.currentPage,
 * so the highlight follows swipes as well as clicks; labels is looked up by the same index.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.transaction.Tab
import kotlinx.coroutines.CoroutineScope
import kotlin.enums.EnumEntries

@OptIn(ExperimentalFoundationApi::class)
internal class BuyingTabsContent(
    private val tabs: EnumEntries<Tab>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val labels: Map<Int, String>
) {
    @Composable
    operator fun invoke() {
        // Tabs are indexed by enum order, and each index is used as the pager page that tab opens.
        tabs.forEachIndexed { index, tab ->
            androidx.compose.material3.Tab(
                selected = pagerState.currentPage == index, onClick = {
                    TabClickAction(scope, pagerState, index).invoke()
                }, modifier = Modifier.height(60.dp)
            ) {
                // BuyingTabTitle's invoke is a ColumnScope extension, so wrapping it in with()
                // inside the tab's column content puts it in scope for the call below.
                with(BuyingTabTitle(labels, index, pagerState, tab)) {
                    invoke()
                }
            }
        }
    }
}
