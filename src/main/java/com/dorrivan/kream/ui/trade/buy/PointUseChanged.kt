/*
 * Corrects a point amount entered on BuyProductReviewFragment and stores it through
 * updateUsePoint, for instant transactions only.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.R
import com.dorrivan.kream.util.ViewUtils

class PointUseChanged(
  private val fragment: BuyProductReviewFragment
) : (Double, Boolean) -> Unit {

  override fun invoke(point: Double, clicked: Boolean) {
    var result: Double? = point
    when {
      // 즉시 구매일때는 0.0 or [최소사용 가능 포인트] 이상의 포인트만 사용 가능
      fragment.viewModel.transactionType.isInstant -> {
        // The first match wins. 0 stays 0. Anything under 1000 becomes 0 with a toast. Anything
        // above bidPrice is capped to bidPrice without rounding. Any other amount that is not a
        // multiple of 100 is rounded down, so 1250 becomes 1200.
        when {
          point == 0.0 -> result = 0.0
          point < 1000.0 -> {
            ViewUtils.showToast(R.string.minimum_use_point_error)
            result = 0.0
          }
          (fragment.viewModel.bidPrice != null &&
              point > fragment.viewModel.bidPrice!!) ->
            result = fragment.viewModel.bidPrice!!
          point % 100.0 != 0.0 -> {
            result = (point / 100.0).toInt() * 100.0
            ViewUtils.showToast(R.string.minimum_use_point_error)
          }
        }

        // 포인트 업데이트
        fragment.viewModel.updateUsePoint(result, clicked)
      }
    }
  }
}
