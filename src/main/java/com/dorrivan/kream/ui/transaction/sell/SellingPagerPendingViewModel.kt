/*
 * Selling list view model for the pending tab, reusing the shared pager logic with Tab.Processing
 * as its fixed tab.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.usecase.market.GetAsksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellingPagerPendingViewModel @Inject constructor(
    asksUseCase: GetAsksUseCase
) : SellingPagerViewModel(
    tab = Tab.Processing,
    asksUseCase = asksUseCase
)
