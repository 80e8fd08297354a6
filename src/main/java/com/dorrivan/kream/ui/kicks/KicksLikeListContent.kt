package com.dorrivan.kream.ui.kicks

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.ui.social.likes.FeedLikesItem
import com.dorrivan.kream.ui.social.likes.FeedLikesViewModel
import com.dorrivan.kream.ui.widget.compose.KreamLazyColumn
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import org.orbitmvi.orbit.compose.collectAsState

/**
 * The post's like list in the kicks sheet (KicksLikeListDialog), written from that caller in the
 * form of the brand wish-user list: the paged likers with pull-to-refresh, each row drawn by
 * [itemContent]. A failed first load goes to [onError] first (true = handled); other errors get the
 * default handling. [onBackClick] is taken as the caller passes it (a no-op there); no back control
 * is drawn for it.
 */
@Composable
fun KicksLikeListContent(
    viewModel: FeedLikesViewModel,
    onBackClick: () -> Unit,
    itemContent: @Composable (index: Int, item: FeedLikesItem) -> Unit,
    onError: (ErrorBody?) -> Boolean,
) {
    val likes = viewModel.pagingDataFlow.collectAsLazyPagingItems()
    val state by viewModel.collectAsState()
    // Apply the latest follow change to the already loaded users, once per change
    LaunchedEffect(state.followChanged) {
        state.followChanged?.let { followChanged ->
            likes.itemSnapshotList.items
                .filterIsInstance<FeedLikesItem.DefaultItem>()
                .filter { it.socialUser.id == followChanged.user.id }
                .forEach { it.socialUser.isFollowing = followChanged.isFollowing }
        }
    }
    KreamLazyColumn(
        items = likes,
        onRefresh = likes::refresh,
        emptyContent = {},
        itemContent = itemContent,
    )
    // Only the refresh load is checked, so a failed later page never closes the sheet. Handled once
    // per failed load, not on every recomposition while the error stands.
    val refresh = likes.loadState.refresh
    LaunchedEffect(refresh) {
        if (refresh is LoadState.Error) {
            refresh.error.fromThrowable().handleError(errorHandler = onError)
        }
    }
}
