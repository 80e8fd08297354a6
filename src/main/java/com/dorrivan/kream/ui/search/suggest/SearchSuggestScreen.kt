/*
 * Shows a paged list of search suggestions for the keyword in the view model's state, and turns a
 * tap on a suggestion into a search. Each change of the suggest parameter refreshes the paging
 * items. Each row is handled by its suggestion kind. Brand and keyword rows report a
 * click-search-keyword event, while tag and user rows save a recent search and send a style
 * tracking event. Every handled kind calls onSearch, and a progress indicator sits over the list
 * while a following page loads.
 */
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

@Composable
fun SearchSuggestScreen(
    viewModel: SearchEntryViewModel,
    onSearch: (keyword: String, type: SearchType?) -> Unit,
) {
    // Reading an item by index below also tells the pager which positions are in use, so scrolling
    // near the end pulls in further pages.
    val suggestItems = viewModel.suggestItemsFlow().collectAsLazyPagingItems()
    val keyword = viewModel.collectAsState().value.suggestParam
    val lazyListState = rememberListState()
    // Key of the current screen type, sent with every tracking call below as the screen the click
    // came from.
    val screenName = viewModel.collectAsState().value.screenType.key

    // Keyed on the suggest parameter, so the paging items reload each time the typed input
    // changes.
    LaunchedEffect(keyword) { suggestItems.refresh() }

    Box(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            contentPadding = PaddingValues(top = 8.dp)

        )
        {
            // An item can be null while its page is not loaded yet; null and any other item type
            // fall to the empty else branch and draw nothing.
            items(suggestItems.itemCount) { index ->
                val item = suggestItems[index]
                when (item) {
                    is SearchItem.SuggestBrandItem -> {
                        // This keyword is the value the row hands back, not the state keyword
                        // above, and it goes to tracking as the typed string. The search itself
                        // uses the brand name with no search type.
                        SearchSuggestBrandItem(item) { keyword ->
                            val brandItem = item.brandSuggestItem
                            onSearch(brandItem.name, null)
                            // Positions are reported 1-based, so the first row (index 0) is sent
                            // as 1.
                            viewModel.trackClickBrand(
                                screenName,
                                keyword,
                                brandItem.brandType,
                                brandItem.name,
                                brandItem.id,
                                index = index + 1
                            )
                            viewModel.clickSearchKeyword(
                                screenName = screenName,
                                typedString = keyword,
                                searchQuery = brandItem.name,
                                searchType = when (brandItem.brandType) {
                                    BrandType.Brand -> "brand_feed"
                                    BrandType.BrandStore -> "brand_shop"
                                    BrandType.Unknown -> null
                                },
                                index = index + 1,
                                previousSearchQuery = viewModel.searchHistory()
                            )
                        }
                    }
                    is SearchItem.SuggestKeywordItem -> {
                        SearchSuggestKeywordItem(item) {
                            val keywordItem = item.keywordSuggestItem
                            // Keyword rows are the only kind that pass a search type to onSearch.
                            // The same Suggest type's value string is used as the tracking search
                            // type.
                            onSearch(keywordItem.keyword, SearchType.Suggest)
                            viewModel.clickSearchKeyword(
                                screenName = screenName,
                                searchQuery = keywordItem.keyword,
                                searchType = SearchType.Suggest.value,
                                index = index + 1,
                                previousSearchQuery = viewModel.searchHistory()
                            )
                        }
                    }
                    is SearchItem.SuggestTagItem -> {
                        SearchSuggestTagItem(item) {
                            val hashTagItem = item.hashTagSuggestItem
                            // The recent search is saved before tracking and searching. The tag is
                            // tracked with a leading '#' but searched bare, so a tag "summer" is
                            // tracked as "#summer" and searched as "summer".
                            viewModel.saveRecentSearch(fromHashTag(hashTagItem))
                            viewModel.trackClickStylePostTag(
                                screenName = screenName,
                                tagTitle = "#" + hashTagItem.tag,
                                searchQuery = "#" + hashTagItem.tag
                            )
                            onSearch(hashTagItem.tag, null)
                        }
                    }
                    is SearchItem.SuggestUserItem -> {
                        SearchSuggestUserItem(item) {
                            val userItem = item.userSuggestItem
                            viewModel.saveRecentSearch(fromSocialUser(userItem))
                            // A missing user id is tracked as an empty string, and a missing user
                            // name leaves the tracked query null.
                            viewModel.trackClickStyleProfileById(
                                screenName = screenName,
                                socialUserId = userItem.id.orEmpty(),
                                searchQuery = userItem.userName?.addAtPrefix()
                            )
                            // With no user name this searches for an empty string; otherwise it
                            // searches for the name with the at-prefix added.
                            onSearch(userItem.userName?.addAtPrefix().orEmpty(), null)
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
