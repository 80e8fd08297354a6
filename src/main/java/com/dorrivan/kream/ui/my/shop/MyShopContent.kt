package com.dorrivan.kream.ui.my.shop

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Written from its caller (MyShopFragment): the shopping tab's pull-to-refresh around its content.
 * A pull starts onRefresh only while the content is scrolled to its top; the spinner shows while
 * isRefreshing is true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyShopContent(
    isRefreshing: Boolean,
    scrollState: ScrollState,
    onRefresh: () -> Unit,
    content: @Composable () -> Unit
) {
    val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState, enabled = !scrollState.canScrollBackward)) {
        content()
        PullRefreshIndicator(isRefreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
