/*
 * Events a selling pager emits for its screen to act on. Because the interface is sealed, a when
 * over them can cover every case.
 */
package com.dorrivan.kream.ui.transaction.sell

import com.dorrivan.kream.models.market.Ask
import com.dorrivan.kream.ui.transaction.Tab

/**
 * 판매 페이지에서 부수효과
 */

sealed interface SellingPagerSideEffect
{
     // Carries the same askId and tab pair that SellingDetailArgs holds.
     data class NavigateSellingDetail(val askId: Int, val tab: Tab) : SellingPagerSideEffect
     data class WebScheme(val url: String) : SellingPagerSideEffect
     data class NavigateSubmitShipment(val ask: Ask) : SellingPagerSideEffect
     data object NavigateSettingPayment : SellingPagerSideEffect
     data object NavigatePayout : SellingPagerSideEffect
}
