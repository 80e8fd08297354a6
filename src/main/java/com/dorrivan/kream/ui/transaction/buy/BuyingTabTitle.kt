/*
 * Draws a two-line tab header inside a column: a label looked up by this tab's index, then the
 * tab's buy name from a string resource. Both lines switch to highlighted styles when the pager's
 * current page equals this index. Reading pagerState.currentPage during composition makes the
 * header recompose on each page change, so the highlight follows the pager.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.transaction.Tab

internal class BuyingTabTitle(
    private val labels: Map<Int, String>,
    private val index: Int,
    private val pagerState: PagerState,
    private val tab: Tab
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // An index missing from labels shows a dash instead of failing; for example, labels keyed
        // 0 and 1 with index 2 shows "-".
        val label = labels[index] ?: "-"
        // The selected page's tab uses the highlighted styles
        val labelStyle = if (pagerState.currentPage == index) KreamTypography.selectedTabStyle.copy(
            color = KreamColors.paletteColor83
        ) else KreamTypography.unselectedTabStyle.copy(
            color = KreamColors.paletteColor3
        )
        Text(label, style = labelStyle)
        Spacer(modifier = Modifier.height(1.5.dp))
        val tabName = stringResource(tab.buyTabName)
        // The sub-line uses the same current-page check as the label, so both lines always change
        // style together.
        val subStyle = if (pagerState.currentPage == index) KreamTypography.selectedTabSubStyle.copy(
            color = KreamColors.paletteColor3
        ) else KreamTypography.unselectedTabSubStyle.copy(
            color = KreamColors.paletteColor15
        )
        Text(tabName, style = subStyle)
    }
}
