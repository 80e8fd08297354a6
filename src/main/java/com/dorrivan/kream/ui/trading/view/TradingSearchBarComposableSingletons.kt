/*
 * Supplies composable lambdas for the search bar: a search icon, an empty slot with receiver type
 * l_2, and a preview. The preview calls TradingSearchBar with fixed providers, including an empty
 * keyword and full alpha, and plugs the empty slot in as searchSection.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.compose.foundation.layout.l_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.dorrivan.kream.R

object TradingSearchBarComposableSingletons {

    /**
     * A null contentDescription keeps accessibility services from announcing this icon.
     */
    val searchBarIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.trading_search_icon),
            contentDescription = null
        )
    }

    // Empty section slot
    val searchBarLayout: @Composable l_2.() -> Unit = {

    }

    // TradingSearchBar with fixed sample values
    val searchBarContent: @Composable () -> Unit = {
        TradingSearchBar(
            searchBhPlaceHolder = { "Chart" },
            searchDateValue = { "오늘 00:00, 창고보관 거래 기준" },
            searchKeyword = { "" },
            onQueryChanged = { },
            onImeAction = { },
            alpha = { 1F },
            searchSection = searchBarLayout
        )
    }

}
