/*
 * Shows a list of image URLs as a full-screen horizontal pager under an app bar, and reports the
 * current page index back to the caller. Each page wraps its image in a zoomable layout. That
 * layout's gesture callback and the pager share the isPagerScrollable flag, so page swiping turns
 * off while a page gesture is active and turns back on when it ends. The pager also receives the
 * view-interop nested scroll connection that the gesture callback signals.
 */
package com.dorrivan.kream.ui.viewer

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Velocity
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.zoomable.KreamZoomableLayout
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * 이미지 뷰어 화면.
 *
 * [images]는 URL 목록. 각 페이지는 [KreamZoomableLayout]으로 줌할 수 있고,
 * 줌 상태에서는 페이저 스크롤을 막고 중첩 스크롤 연결에 정지 신호를 보낸다.
 */
@OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ImageViewerScreen(
    title: String,
    subtitle: String,
    images: ImmutableList<String>,
    initialPage: Int = 0,
    onPageChanged: (Int) -> Unit,
    onBackClick: () -> Unit,
) {
    // The pager is built inside the Scaffold content so that the app bar's padding can be applied
    // to it.
    Scaffold(
        topBar = { KreamAppBar(title = title, subtitle = subtitle, onBackClick = onBackClick) },
    ) { paddingValues ->
        val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { images.size })
        // Runs only when the current page changes, so each page is reported once per change.
        LaunchedEffect(pagerState.currentPage) {
            onPageChanged(pagerState.currentPage)
        }
        // Shared between the zoom callback, which writes it, and the pager's userScrollEnabled,
        // which reads it; recomposition applies each change.
        var isPagerScrollable by remember { mutableStateOf(true) }
        // This single connection is handed to the pager and reused by every page's gesture
        // callback.
        val nestedScroll = rememberNestedScrollInteropConnection()
        val scope = rememberCoroutineScope()

        // pageCount reads images.size through a lambda, so an empty list yields no pages and
        // images[page] is never reached. A snapPositionalThreshold of 0f lets even a small
        // low-velocity drag settle on the neighbouring page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            flingBehavior = PagerDefaults.flingBehavior(state = pagerState, snapPositionalThreshold = 0f),
            userScrollEnabled = isPagerScrollable,
            pageNestedScrollConnection = nestedScroll,
        ) { page ->
            KreamZoomableLayout(
                maxScale = 3f,
                doubleTapZoomEnabled = true,
                orientation = Orientation.Horizontal,
                onGestureChanged = { isScrolling ->
                    isPagerScrollable = !isScrolling
                    if (isScrolling) {
                        // 진행 중인 중첩 스크롤/플링을 멈춘다
                        scope.launch {
                            nestedScroll.onPreScroll(Offset.Zero, NestedScrollSource.Drag)
                            // Both calls pass zero amounts, so nothing is consumed; the coroutine
                            // is needed because onPreFling is a suspend function.
                            nestedScroll.onPreFling(Velocity.Zero)
                        }
                    }
                },
            ) {
                // page always lies in 0 until images.size, because the pager's count comes from
                // the same list.
                KreamAsyncImage(
                    model = images[page],
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ImageViewerScreenPreview() {
    // Supplies three pages, so the pager has content to lay out in the preview.
    ImageViewerScreen(
        title = "외관 검수",
        subtitle = "1/3",
        images = listOf("", "", "").toImmutableList(),
        onPageChanged = {},
        onBackClick = {},
    )
}
