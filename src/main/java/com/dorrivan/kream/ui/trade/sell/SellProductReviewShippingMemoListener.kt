/*
 * Handles a fragment result by reading a UserShippingMemo under "shippingMemo", storing it in the
 * view model, and then navigating with arguments that carry the memo.
 */
package com.dorrivan.kream.ui.trade.sell

import android.os.Bundle
import com.dorrivan.kream.models.user.UserShippingMemo
import navigation.navigate

class SellProductReviewShippingMemoListener(
    private val fragment: SellProductReviewFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle) {
        // A missing memo returns early, before any state change or navigation; requestKey is never
        // checked.
        val memo = result.getParcelable<UserShippingMemo>("shippingMemo")
            ?: return

        fragment.viewModel.updateShippingMemo(memo)

        val args = fragment.createArguments(shippingMemo = memo)

        args.navigate(fragment, "SellProductReviewFragment")
    }
}
