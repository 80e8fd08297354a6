package com.dorrivan.kream.ui.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.models.search.SearchType
import com.dorrivan.kream.prefs.SearchQueryMappersKt
import com.dorrivan.kream.ui.search.entry.SearchEntryScreen
import com.dorrivan.kream.ui.search.suggest.SearchSuggestScreen
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.widget.compose.SearchBar
import org.orbitmvi.orbit.compose.collectAsState
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint

/**
 * search_navigation's start destination: the search bar over the search entry screen (recent,
 * suggested and trending queries) or, while a query is typed, the suggest screen (SearchEntryViewModel's
 * screen type). A search opens the result screen with the query as the keyword of a shop search link,
 * the form SearchResultViewModel reads its query from; a typed or listed query is kept in the recent
 * searches first. Written from its callers (the graph, its Args/Directions, Hilt_SearchEntryFragment,
 * SearchEntryScreen, SearchSuggestScreen, the view model's instantSearch/setScreenType/saveQueryToRecent).
 */
@AndroidEntryPoint
class SearchEntryFragment : Hilt_SearchEntryFragment() {

    private val viewModel: SearchEntryViewModel by viewModels()

    override val screenName: String
        get() = "search"

    @Composable
    override fun Content() {
        KreamTheme {
            val state by viewModel.collectAsState()
            Column(Modifier.fillMaxSize()) {
                SearchBar(
                    value = state.query,
                    placeholder = stringResource(R.string.search_hint),
                    onValueChange = { query ->
                        viewModel.instantSearch(query)
                        viewModel.setScreenType(
                            if (query.isBlank()) SearchState.ScreenType.SearchEntry
                            else SearchState.ScreenType.SearchSuggest
                        )
                    },
                    onSearch = { query -> if (query.isNotBlank()) navigateToResult(query, null) }
                )
                when (state.screenType) {
                    SearchState.ScreenType.SearchEntry ->
                        SearchEntryScreen(viewModel = viewModel, onSearch = ::navigateToResult)
                    SearchState.ScreenType.SearchSuggest ->
                        SearchSuggestScreen(viewModel = viewModel, onSearch = ::navigateToResult)
                }
            }
        }
    }

    private fun navigateToResult(query: String, searchType: SearchType?) {
        // Tag and profile picks are kept by the suggest screen itself; shortcuts and viewed
        // products are no queries of the user's.
        if (searchType != null || viewModel.state.query == query) {
            viewModel.saveQueryToRecent(SearchQueryMappersKt.fromPlainText(query))
        }
        val args = SearchEntryFragmentArgs.fromBundle(requireArguments())
        val initialUri = UriScheme.shopUri.buildUpon()
            .appendPath(UriScheme.Path.Search.path)
            .appendQueryParameter("keyword", query)
            .build()
        findNavController().navigateIfPossible(
            SearchEntryFragmentDirections.actionSearchEntryFragmentToSearchResultFragment(
                args.searchTabKey,
                args.parentTabKey,
                args.previousSearchQuery.orEmpty(),
                query,
                initialUri = initialUri,
                searchType = searchType?.value,
                isFirstEntry = args.isFirstEntry
            )
        )
    }
}
