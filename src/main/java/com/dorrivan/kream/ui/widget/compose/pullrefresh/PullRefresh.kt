package com.dorrivan.kream.ui.widget.compose.pullrefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Written from its callers (KreamLazyColumn, the search, products, trading and transaction lists):
 * a pull-to-refresh box around its content on compose-material's pullRefresh. A pull calls
 * onRefresh while enabled() is true; the spinner shows while refreshing is true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PullRefresh(
    modifier: Modifier = Modifier,
    refreshing: Boolean,
    enabled: () -> Boolean = { true },
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    val state = rememberPullRefreshState(refreshing, onRefresh)
    Box(modifier = modifier.pullRefresh(state, enabled = enabled())) {
        content()
        PullRefreshIndicator(refreshing, state, Modifier.align(Alignment.TopCenter))
    }
}
