/*
 * Pairs a PortfolioSummary with a list of UserHave items, and either may be null, so readers must
 * handle both being absent.
 */
package com.dorrivan.kream.ui.portfolio

import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.models.my.PortfolioSummary
import com.dorrivan.kream.models.user.UserHave

@StabilityInferred(parameters = 0)
data class SharePortfolioState(
    val summary: PortfolioSummary?,
    val items: List<UserHave>?,
)
