package com.dorrivan.kream.ui.search

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.models.search.SearchType
import com.dorrivan.kream.ui.search.entry.SearchEntryScreen
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint

/**
 * search_navigation's start destination: the search entry screen (recent, suggested and trending
 * queries). A search opens the result screen with the query as the keyword of a shop search link,
 * the form SearchResultViewModel reads its query from. Written from its callers (the graph, its
 * Args/Directions, Hilt_SearchEntryFragment, SearchEntryScreen).
 */
@AndroidEntryPoint
class SearchEntryFragment : Hilt_SearchEntryFragment() {

    private val viewModel: SearchEntryViewModel by viewModels()

    override val screenName: String
        get() = "search"

    @Composable
    override fun Content() {
        KreamTheme {
            SearchEntryScreen(viewModel = viewModel, onSearch = ::navigateToResult)
        }
    }

    private fun navigateToResult(query: String, searchType: SearchType?) {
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
