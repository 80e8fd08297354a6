/*
 * Buying pager view model fixed to Tab.Request; paging, sorting and click handling all come from
 * BuyingPagerViewModel.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.usecase.market.GetBidsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BuyingPagerBiddingViewModel @Inject constructor(
  getBidsUseCase: GetBidsUseCase
) :
  BuyingPagerViewModel(getBidsUseCase = getBidsUseCase, tab = Tab.Request)
