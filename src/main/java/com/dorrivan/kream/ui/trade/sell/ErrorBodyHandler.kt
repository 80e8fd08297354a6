/*
 * Maps a trade error's status code to an error dialog on the sell review fragment. It returns true
 * for the two codes it recognizes and false for any other code. The decision reads the status code
 * of the body given at construction.
 */
package com.dorrivan.kream.ui.trade.sell

import alert.AlertDialogBuilder
import com.dorrivan.kream.R
import com.dorrivan.kream.retrofit.ErrorBody
import listener.ErrorDialogCancelListener

class ErrorBodyHandler(
    private val body: ErrorBody?,
    private val fragment: SellProductReviewFragment
) : (ErrorBody) -> Boolean {
    override fun invoke(errorBody: ErrorBody): Boolean {
        // A null body gives a null status code, which falls through to else and returns false.
        return when (body?.statusCode) {
            // 결제에 실패하는 경우
            2101 -> {
                // If the fragment is detached, its context is null and no dialog appears, yet this
                // branch still returns true.
                fragment.context?.let {
                    AlertDialogBuilder(it,0).apply {
                        setTitle(R.string.trading_error_title)
                        setMessage(R.string.trading_payment_error)
                        // OK and cancel both carry request code 0, which sets this payment-failure
                        // dialog apart from the 2102 dialog that uses 1.
                        setPositiveButton(
                            R.string.ok,
                            DialogClickListener(fragment, requestCode = 0)
                        )
                        setOnCancelListener(ErrorDialogCancelListener(fragment, 0))
                    }.show()
                }
                true
            }
            // Builds the same dialog as 2101 but with the others-error message and request code 1.
            2102 -> {
                fragment.context?.let {
                    AlertDialogBuilder(it,0).apply {
                        setTitle(R.string.trading_error_title)
                        setMessage(R.string.trading_others_error)
                        setPositiveButton(
                            R.string.ok,
                            DialogClickListener(fragment, requestCode = 1)
                        )
                        setOnCancelListener(ErrorDialogCancelListener(fragment, 1))
                    }.show()
                }
                true
            }
            else -> false
        }
    }
}
