/*
 * Shows a recent-searches section: a header row with a title and a clear-all action, then a
 * horizontally scrolling row of bubble buttons, one per recent query. Each bubble reports a tap
 * through onQueryClick and a tap on its icon through onQueryDelete, and clear-all calls
 * onClearAll, so the list itself is owned by the caller. The only local state is a remembered copy
 * of the previous list, which a launched effect compares with each new list to decide whether to
 * scroll back to the first bubble.
 */
package com.dorrivan.kream.ui.search.entry

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.QueryType
import com.dorrivan.kream.R
import com.dorrivan.kream.RecentQuery
import com.dorrivan.kream.prefs.toCacheKey
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.buttonTextStyle
import com.dorrivan.kream.ui.theme.titleTextStyle
import com.dorrivan.kream.ui.widget.compose.BubbleButton
import com.dorrivan.kream.ui.widget.compose.ImageSource
import com.dorrivan.kream.ui.widget.compose.viewUtil.customClickable
import com.dorrivan.kream.util.getString

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The opt-in is required by Modifier.animateItemPlacement used on each bubble below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RecentQueryView(
    modifier: Modifier = Modifier,
    queries: ImmutableList<RecentQuery>,
    onQueryClick: (RecentQuery) -> Unit,
    onQueryDelete: (RecentQuery) -> Unit,
    onClearAll: () -> Unit
) {
    Column(modifier = modifier.padding(bottom = 32.dp)) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            BasicText(
                text = stringResource(R.string.recent_queries_title),
                style = titleTextStyle()
                    .copy(color = KreamColors.paletteColor3)
            )
            // The weighted spacer takes all free width, pushing the clear-all text to the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            BasicText(
                text = stringResource(R.string.clear_all),
                modifier = Modifier.customClickable(false) { onClearAll() },
                style = buttonTextStyle()
                    .copy(color = KreamColors.paletteColor18)
            )
        }
        val lazyListState = rememberLazyListState()
        // Holds the list seen by the previous effect run; it is remembered without keys so it
        // survives recomposition, and it starts equal to the first list so the first effect run
        // never scrolls.
        val internalQueries = remember {
            mutableStateOf(queries)
        }
        // Scroll back to the start when the list was reordered but kept its size
        LaunchedEffect(queries) {
            // An empty list skips the comparison but is still recorded below, so the next
            // non-empty list is compared against an empty one and, with a different size, does not
            // scroll.
            if (queries.isNotEmpty()) {
                val oldQueries = internalQueries.value
                // For example, going from [a, b, c] to [c, a, b] keeps size 3 with different
                // contents and scrolls to item 0, while going from [a, b] to [c, a, b] changes the
                // size and leaves the scroll position alone.
                if (oldQueries.size == queries.size && oldQueries != queries) {
                    lazyListState.scrollToItem(0)
                }
            }
            // Recorded after the comparison so the next run compares against this list.
            internalQueries.value = queries
        }
        LazyRow(
            modifier = Modifier
                .padding(top = 12.dp)
                .fillMaxWidth(),
            state = lazyListState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
        ) {
            // Items are keyed by toCacheKey so that placement animations follow a query when it
            // moves; LazyRow requires these keys to be unique, so two queries with the same key
            // cannot be shown together.
            items(
                queries,
                key = {
                    it.toCacheKey()
                }
            ) { query ->
                BubbleButton(
                    modifier = Modifier.animateItemPlacement(),
                    text = query.keyword.let { raw ->
                        if (raw.length > 10) {
                            // The range 0..9 is inclusive, so exactly 10 characters are kept: a
                            // 12-character keyword such as "abcdefghijkl" becomes "abcdefghij"
                            // followed by the ellipsis string, while a keyword of 10 characters or
                            // fewer is shown whole.
                            raw.substring(0..9) + getString(
                                R.string.ellipsis,
                            )
                        } else {
                            raw
                        }
                    },
                    imageSource = when (query.type) {
                        QueryType.PROFILE -> {
                            // A profile with no image URL falls back to the bundled default
                            // profile drawable instead of a remote image.
                            if (query.profileImageUrl.isEmpty()) {
                                ImageSource.LocalImage(resId = R.drawable.ic_profile_default)
                            } else {
                                ImageSource.RemoteImage(url = query.profileImageUrl)
                            }
                        }
                        // Tags get a fixed local icon, and any other type, such as PLAIN, gets no
                        // image at all.
                        QueryType.TAG -> {
                            ImageSource.LocalImage(resId = R.drawable.ic_tag)
                        }
                        else -> null
                    },
                    enabled = true,
                    onClick = { onQueryClick(query) },
                    onIconClick = { onQueryDelete(query) }
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun RecentQueryViewPreview() {
    val queries = listOf(
        "apple_kr",
        "여름룩",
        "@apple_kr",
        "#여름룩",
        "일이삼",
        "#사오육칠팔구"
    )
    // The sample data reaches each image branch: a profile with no URL gets the default icon, a
    // tag gets the tag icon, and the plain queries get none.
    RecentQueryView(
        queries = listOf(
            RecentQuery
                .newBuilder()
                .setKeyword("apple_kr")
                .setType(QueryType.PROFILE)
                .build(),
            RecentQuery
                .newBuilder()
                .setKeyword("여름룩")
                .setType(QueryType.TAG)
                .build(),
            RecentQuery
                .newBuilder()
                .setKeyword("@apple_kr")
                .setType(QueryType.PLAIN)
                .build(),
            RecentQuery
                .newBuilder()
                .setKeyword("#여름룩")
                .setType(QueryType.PLAIN)
                .build(),
            RecentQuery
                .newBuilder()
                .setKeyword("일이삼")
                .setType(QueryType.PLAIN)
                .build(),
            RecentQuery
                .newBuilder()
                .setKeyword("#사오육칠팔구")
                .setType(QueryType.PLAIN)
                .build(),
        ).toImmutableList(),
        onQueryClick = {},
        onQueryDelete = {},
        onClearAll = {}
    )
}
