/*
 * Asks the screen to open the filter sheet for the style search tab by posting a side effect. It
 * packs the screen name, destination key, current product filter, keyword and gender filter into a
 * bundle.
 */
package com.dorrivan.kream.ui.search.result

import androidx.core.os.bundleOf
import com.dorrivan.kream.ui.search.SearchTabItem
import com.dorrivan.kream.ui.shop.filter.FilterArgs
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal fun SearchStyleViewModel.navigateFilterSheet(screenName: String, destinationKey: String) = intent {

    // The bundle holds a single FilterArgs.Search under the "filterArgs" key.
    val bundle = bundleOf(
        "filterArgs" to FilterArgs.Search(
            tabItem = SearchTabItem.StyleTab,
            logName = screenName,
            originalDestinationId = destinationKey,
            oldFilterBundle = productFilter,
            keyword = searchParam.keyword,
            additionParams =  "gender" to searchParam.filters["gender"],
        )
    )
    // State is left unchanged; only the side effect is posted.
    postSideEffect(SearchResultSideEffect.NavigateFilterSheet(bundle = bundle))

}
