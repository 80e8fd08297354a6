/*
 * Selling list view model for the finished tab, reusing the shared pager logic with Tab.Finish as
 * its fixed tab.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.usecase.market.GetAsksUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SellingPagerFinishedViewModel @Inject constructor(
    asksUseCase: GetAsksUseCase
) : SellingPagerViewModel(
    tab = Tab.Finish,
    asksUseCase = asksUseCase
)
