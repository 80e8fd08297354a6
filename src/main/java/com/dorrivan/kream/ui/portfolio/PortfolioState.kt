/*
 * Pairs paged portfolio list items with an optional summary, null by default.
 */
package com.dorrivan.kream.ui.portfolio

import androidx.paging.PagingData
import com.dorrivan.kream.models.my.PortfolioSummary

data class PortfolioState(
  val pagingData: PagingData<PortfolioListItem>,
  val summary: PortfolioSummary? = null,
)
