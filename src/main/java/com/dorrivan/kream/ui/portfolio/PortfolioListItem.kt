package com.dorrivan.kream.ui.portfolio

import com.dorrivan.kream.models.user.UserHave

/**
 * Sealed, so a when over list rows must cover every case.
 */
sealed interface PortfolioListItem {
    data class DefaultItem(val userHave : UserHave, val showProfit : Boolean) : PortfolioListItem {
        companion object {
            /** The form the paging source builds it in. */
            operator fun invoke(item: UserHave, showDetailedPortfolio: Boolean) = DefaultItem(item, showDetailedPortfolio)
        }
    }

    data object LoadingItem : PortfolioListItem

    data class SortItem(val sortDisplay: String) : PortfolioListItem {
        companion object {
            /** The form the view model builds it in. */
            operator fun invoke(text: String, unit: Unit = Unit) = SortItem(text)
        }
    }
}
