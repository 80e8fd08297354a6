package com.dorrivan.kream.ui.search.suggest

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.models.product.BrandType
import com.dorrivan.kream.models.search.SearchType
import com.dorrivan.kream.prefs.fromHashTag
import com.dorrivan.kream.prefs.fromSocialUser
import com.dorrivan.kream.tracker.util.clickSearchKeyword
import com.dorrivan.kream.tracker.util.trackClickBrand
import com.dorrivan.kream.tracker.util.trackClickStylePostTag
import com.dorrivan.kream.tracker.util.trackClickStyleProfileById
import com.dorrivan.kream.ui.search.SearchEntryViewModel
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.viewUtil.rememberListState
import com.dorrivan.kream.util.addAtPrefix
import org.orbitmvi.orbit.compose.collectAsState
import search.item.SearchItem

/**
 * Shows paged suggestions for the current keyword and sends the picked item to onSearch.
 */
@Composable
fun SearchSuggestScreen(
    viewModel: SearchEntryViewModel,
    onSearch: (keyword: String, type: SearchType?) -> Unit,
) {
    val suggestItems = viewModel.suggestItemsFlow().collectAsLazyPagingItems()
    val keyword = viewModel.collectAsState().value.suggestParamValue
    val lazyListState = rememberListState()
    val screenName = viewModel.collectAsState().value.screenTypeValue.value

    // Keyed on the keyword, so every new keyword restarts this effect and reloads the paged list
    // from its first page; it also runs once on first composition.
    LaunchedEffect(keyword) { suggestItems.refresh() }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(top = 8.dp)

        )
        {
            items(suggestItems.itemCount) { index ->
                val item = suggestItems[index]
                // Reading by index lets paging fetch further pages; a slot that is not loaded yet
                // comes back null and falls to the else branch, so it draws nothing.
                when (item) {
                    is SearchItem.SuggestBrandItem -> {
                        SearchSuggestBrandItem(item) { keyword ->
                            val brandItem = item.brandSuggestItemValue
                            onSearch(brandItem.name, null)
                            // Positions are reported 1-based, so the first row reports idx 1.
                            viewModel.trackClickBrand(
                                screenName,
                                brandItem.id,
                                brandItem.type,
                                brandItem.id,
                                brandItem.englishName,
                                idx = index + 1
                            )
                            viewModel.clickSearchKeyword(
                                screenName = screenName,
                                keyword = keyword,
                                filterType = brandItem.id,
                                filterValue = when (brandItem.type) {
                                    BrandType.Brand -> "brand_feed"
                                    BrandType.BrandStore -> "brand_shop"
                                    BrandType.Unknown -> null
                                },
                                idx = index + 1,
                                history = viewModel.searchHistory()
                            )
                        }
                    }
                    is SearchItem.SuggestKeywordItem -> {
                        SearchSuggestKeywordItem(item) {
                            val keywordItem = item.keywordSuggestItemValue
                            onSearch(keywordItem.keyword, SearchType.Suggest)
                            viewModel.clickSearchKeyword(
                                screenName = screenName,
                                filterType = keywordItem.keywordId,
                                filterValue = SearchType.Suggest.value,
                                idx = index + 1,
                                history = viewModel.searchHistory()
                            )
                        }
                    }
                    is SearchItem.SuggestTagItem -> {
                        SearchSuggestTagItem(item) {
                            val hashTagItem = item.hashTagSuggestItemValue
                            // Tag and user picks are stored as recent searches here; brand and
                            // keyword picks are not stored in this screen.
                            viewModel.saveRecentSearch(fromHashTag(hashTagItem))
                            viewModel.trackClickStylePostTag(
                                screenName = screenName,
                                tagName = "#" + hashTagItem.hashTag,
                                hashTag = "#" + hashTagItem.hashTag
                            )
                            onSearch(hashTagItem.queryItem, null)
                        }
                    }
                    is SearchItem.SuggestUserItem -> {
                        SearchSuggestUserItem(item) {
                            val userItem = item.userSuggestItemValue
                            viewModel.saveRecentSearch(fromSocialUser(userItem))
                            viewModel.trackClickStyleProfileById(
                                screenName = screenName,
                                userNickName = userItem.nickname ?: "",
                                userId = userItem.instagramId?.addAtPrefix()
                            )
                            onSearch(userItem.id, null)
                        }
                    }
                    else -> {}
                }
            }
        }
        // loading indicator
        if (suggestItems.loadState.append == LoadState.Loading) {
            LoadingProgressIndicator()
        }
    }
}
