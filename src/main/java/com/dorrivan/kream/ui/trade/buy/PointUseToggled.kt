/*
 * Reacts to the point-use toggle on BuyProductReviewFragment. For instant transactions, turning it
 * on applies bidPrice and turning it off clears the points. Otherwise, turning it on first asks
 * for confirmation in a dialog.
 */
package com.dorrivan.kream.ui.trade.buy

import android.app.Dialog
import com.dorrivan.kream.R
import ee.AlertDialogBuilder

class PointUseToggled(
  private val fragment: BuyProductReviewFragment
) : (Boolean) -> Unit {

  override fun invoke(use: Boolean) {
    when {
      // The toggle state is passed on as the clicked flag.
      fragment.viewModel.transactionType.isInstant -> fragment.viewModel.updateUsePoint(
        if (use) fragment.viewModel.bidPrice else null, use
      )
      else -> {
        when {
          use -> {
            val builder = AlertDialogBuilder(fragment.requireContext(), 0)
            builder.setTitle(R.string.use_point_dialog_title)
            builder.setMessage(R.string.use_point_dialog_message)
            // Confirming clears the points, the same as turning the toggle off.
            builder.setPositiveButton(R.string.continue_process) { _, _ ->
              fragment.viewModel.updateUsePoint(null, false)
            }
            // Cancel closes the dialog and leaves the points as they were.
            builder.setNegativeButton(R.string.cancel, null)
            val dialog: Dialog = builder.create()
            // Touching outside the dialog does not dismiss it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
          }
          else -> fragment.viewModel.updateUsePoint(null, false)
        }
      }
    }
  }
}
