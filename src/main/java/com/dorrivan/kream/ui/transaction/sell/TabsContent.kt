/*
 * Draws one Material3 tab per Tab entry, in entry order, so a tab's position serves as both its
 * pager page and its labels key. A tab is selected while the pager's current page equals that
 * position, and clicking it passes scope, pager state and position to TabClickAction. Each tab
 * stacks its looked-up label above the entry's selling name, both styled by selection.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.buy.TabClickAction
import kotlin.enums.EnumEntries
import kotlinx.coroutines.CoroutineScope

// Tab row content: one tab per entry, showing its count label above its name.
class TabsContent(
    private val tabs: EnumEntries<Tab>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val labels: Map<Int, String>
) {
    @Composable
    private fun renderTabs() {
        // withIndex pairs each entry with its position, so the first entry uses pager page 0 and
        // labels key 0.
        for ((index, tab) in tabs.withIndex()) {
            androidx.compose.material3.Tab(
                selected = pagerState.currentPage == index,
                onClick = TabClickAction(scope, pagerState, index),
                modifier = Modifier.size(60.dp)
            ) {
                // A missing key shows "-". With labels {0: "3"}, the second tab's top line reads
                // "-".
                Text(
                    labels[index] ?: "-",
                    style = if (pagerState.currentPage == index) KreamTypography.tabTitleSelected.copy(color = KreamColors.paletteColor107)
                    else KreamTypography.tabTitle.copy(color = KreamColors.paletteColor3)
                )
                Spacer(Modifier.size(1.5.dp))
                Text(
                    stringResource(tab.sellTabName),
                    style = if (pagerState.currentPage == index) KreamTypography.tabSubtitleSelected.copy(color = KreamColors.paletteColor3)
                    else KreamTypography.tabSubtitle.copy(color = KreamColors.paletteColor15)
                )
            }
        }
    }

    /**
     * Calling the instance composes every tab through renderTabs.
     */
    @Composable
    operator fun invoke() {
        renderTabs()
    }
}
