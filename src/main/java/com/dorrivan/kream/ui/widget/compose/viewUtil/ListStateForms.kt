package com.dorrivan.kream.ui.widget.compose.viewUtil

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The names under which the brand feed (BrandFeedFragment) calls the saved list state and the
// view pager's nested scroll host.

@Composable
fun rememberLazyListStateSavable(key: String): LazyListState = rememberSavableLazyListState(key)

fun Modifier.withListState(scrollState: ScrollableState): Modifier =
    nestedScrollHostForViewPager(scrollState)
