/*
 * Builds the search entry screen. It fills the screen with a box that shows a progress indicator
 * while the first load has no rows yet, and otherwise shows a lazy list: a recent-query header
 * first, then paged container items from the view model. State comes from two sources: the paged
 * items collected from searchEntryItems, and the orbit state holding recent queries, the screen
 * type and the dialog flag. Each click handler calls onSearch and sends a tracking event through a
 * view-model extension, with positions shifted to start at one. Deleting recent queries goes
 * through the view model and then refreshes the paged list; clearing all of them first asks for
 * confirmation in a dialog.
 */
package com.dorrivan.kream.ui.search.entry

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.QueryType
import com.dorrivan.kream.models.search.SearchType
import com.dorrivan.kream.prefs.label
import com.dorrivan.kream.prefs.searchQuery
import com.dorrivan.kream.tracker.util.sendProductClickEvent
import com.dorrivan.kream.tracker.util.sendSearchEvent
import com.dorrivan.kream.tracker.util.sendShortcutClickEvent
import com.dorrivan.kream.ui.search.SearchEntryViewModel
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.widget.compose.KreamAlertDialog
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator as ProgressBar
import com.dorrivan.kream.ui.widget.compose.viewUtil.rememberListState
import org.orbitmvi.orbit.compose.collectAsState
import search.item.SearchItem

@Composable
fun DeleteRecentlySearchDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // onDismiss is passed both as the cancel action and as the dismiss request, so tapping outside
    // the dialog closes it the same way as cancelling.
    KreamAlertDialog(
        message = stringResource(R.string.delete_recent_search_dialog_message),
        confirmText = stringResource(R.string.delete_recent_search_dialog_confirm),
        onConfirm = onConfirm,
        onDismiss = onDismiss,
        onDismissRequest = onDismiss
    )
}

/**
 * Renders the dialog with no-op callbacks, so confirming or dismissing in the preview has no
 * effect.
 */
@Preview(name = "최근 검색 삭제 다이얼로그")
@Composable
private fun DeleteRecentlySearchDialogPreview() {
    KreamTheme {
        DeleteRecentlySearchDialog(onConfirm = {}, onDismiss = {})
    }
}

/**
 * The caller owns navigation through onSearch; the search type is null for shortcut and product
 * clicks and set for recent, recommended and ranking clicks.
 */
@Composable
fun SearchEntryScreen(
    viewModel: SearchEntryViewModel,
    onSearch: (query: String, searchType: SearchType?) -> Unit,
) {

    Box(Modifier.fillMaxSize()) {
        // The same paging handle drives the loading check and the list rows, and its refresh()
        // reloads the containers after recent queries change.
        val res = viewModel.searchEntryItems.collectAsLazyPagingItems()
        // Reading value here makes the composable recompose whenever the orbit state changes.
        val state = viewModel.collectAsState().value
        val queryList = state.recentlyQueryItems
        val areRecentQueryButtonsVisible = queryList.isNotEmpty()
        val screenType = state.screenType
        // The current screen query is sent as screenQuery with every tracking event below.
        val query = screenType.screenQuery
        val showDeleteRecentlySearchDialog = state.isDeleteRecentlySearchDialogVisible
        // Position offset of the entry containers: 1 while the recent query header item is shown
        val baseContainerIndex by remember(queryList) {
            // Keyed on queryList, so the value is recomputed only when a new list instance
            // arrives. With three recent queries it is 1, so the paged container at index 0
            // reports container position 2.
            derivedStateOf {
                if (queryList.isEmpty()) 0 else 1
            }
        }

        val listState = rememberListState()
        // On confirm the steps are to delete all queries, hide the dialog, then refresh the paged
        // items so the rows reload after the deletion.
        if (showDeleteRecentlySearchDialog) {
            DeleteRecentlySearchDialog(
                onConfirm = {
                    viewModel.deleteAllRecentQueries()
                    viewModel.setDeleteRecentlySearchDialogVisible(false)
                    res.refresh()
                },
                onDismiss = {
                    viewModel.setDeleteRecentlySearchDialogVisible(false)
                })
        }
        // The spinner replaces the list only when a refresh is running and no rows exist yet; a
        // refresh over rows that are already shown keeps the list visible.
        if (res.loadState.refresh == LoadState.Loading && res.itemCount == 0) {
            ProgressBar()
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = 20.dp),
                state = listState
            ) {
                // The header is always the first list item. Its content animates out with a 400 ms
                // linear shrink plus a fade when the last recent query is removed.
                item {
                    AnimatedVisibility(
                        visible = areRecentQueryButtonsVisible,
                        exit = shrinkVertically(tween(400, 0, LinearEasing)) + fadeOut()
                    ) {
                        // Resolved here in composable scope, because stringResource cannot be
                        // called inside the click lambda.
                        val queryLabel = stringResource(R.string.recent_search_title)
                        // The click position is the one-based index from indexOf, so if two equal
                        // entries exist, both report the first one's position. Tags get a "#"
                        // prefix only for TAG queries. The tracking event is sent before onSearch
                        // here, while the other handlers search first.
                        RecentQueryView(
                            queries = queryList,
                            onQueryClick = {
                                viewModel.sendSearchEvent(
                                    screenQuery = query,
                                    query = it.keyword,
                                    searchType = SearchType.Recent.value,
                                    position = queryList.indexOf(it) + 1,
                                    containerPosition = baseContainerIndex,
                                    containerTitle = queryLabel,
                                    label = it.label,
                                    tag = if (it.type == QueryType.TAG) "#${it.keyword}" else null,
                                    trackingId = viewModel.trackingId
                                )
                                onSearch(
                                    it.searchQuery,
                                    SearchType.Recent
                                )
                            },
                            onQueryDelete = {
                                viewModel.deleteRecentQuery(it)
                                res.refresh()
                            },
                            onClearAll = {
                                viewModel.setDeleteRecentlySearchDialogVisible(true)
                            }
                        )
                    }
                }
                // Indexing res can trigger loading of further pages and may return null for a row
                // that is not loaded yet. Null and unhandled item types fall to the else branch
                // and draw nothing.
                items(res.itemCount) { index ->
                    when (val item = res[index]) {
                        is SearchItem.TagContainerItem -> {
                            // The container position counts the header: with the header shown,
                            // index 0 gives 1 + 0 + 1 = 2; without it, 1. The tag position is
                            // shifted from zero-based to one-based.
                            SuggestQueryView(
                                tagContainerItem = item,
                                onSuggestionSelected = { position, tagItem ->
                                    onSearch(
                                        tagItem.searchQuery,
                                        SearchType.Recommended
                                    )
                                    viewModel.sendSearchEvent(
                                        screenQuery = query,
                                        query = tagItem.keyword,
                                        searchType = SearchType.Recommended.value,
                                        position = position + 1,
                                        containerPosition = baseContainerIndex + (index + 1),
                                        containerTitle = item.title,
                                        trackingId = viewModel.trackingId,
                                    )
                                }
                            )
                        }
                        is SearchItem.ShortcutCollectionContainerItem -> {
                            // Searching from a shortcut passes no search type; the click event
                            // records the shortcut's name and id with its one-based position.
                            ShortcutCollectionView(
                                container = item,
                                onItemClick = { position, shortcut ->
                                    onSearch(
                                        shortcut.searchQuery,
                                        null
                                    )
                                    viewModel.sendShortcutClickEvent(
                                        screenQuery = query,
                                        shortcutName = shortcut.name,
                                        position = position + 1,
                                        shortcutId = shortcut.id,
                                        containerPosition = baseContainerIndex + (index + 1),
                                        containerTitle = item.title,
                                    )
                                }
                            )
                        }
                        is SearchItem.RecentlyViewedProductContainerItem -> {
                            // A product click searches with the product's query and logs only the
                            // product id, screen query and position, with no container data. A
                            // keyword click searches the raw string and sends no event.
                            RecentViewedProductView(
                                container = item,
                                onItemClick = { position, product ->
                                    onSearch(product.searchQuery,
                                        null)
                                    viewModel.sendProductClickEvent(
                                        productId = product.productId,
                                        screenQuery = query,
                                        position = position + 1,
                                    )
                                },
                                onKeywordClick ={
                                    onSearch(
                                        it,null
                                    )
                                }
                            )
                        }
                        is SearchItem.RankingContainerItem -> {
                            // For ranking items the tracked position comes from parsing the rank
                            // text rather than the list position, and it is null when the text is
                            // not an integer.
                            TrendQueryView(
                                header = item,
                                onItemClick = {
                                    onSearch(
                                        it.searchQuery,
                                        SearchType.Rank
                                    )
                                    viewModel.sendSearchEvent(
                                        screenQuery = query,
                                        query = it.keyword,
                                        searchType = SearchType.Rank.value,
                                        position = it.rank.toIntOrNull(),
                                        containerPosition = baseContainerIndex + (index + 1),
                                        containerTitle = item.title,
                                        trackingId = viewModel.trackingId,
                                    )
                                }
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
