package com.dorrivan.kream.ui.portfolio

import com.dorrivan.kream.models.user.UserHave

/**
 * Sealed, so a when over list rows must cover every case.
 */
sealed interface PortfolioListItem {
    data class DefaultItem(val userHave : UserHave, val showProfit : Boolean) : PortfolioListItem

    data object LoadingItem : PortfolioListItem

    data class SortItem(val sortDisplay: String) : PortfolioListItem
}
