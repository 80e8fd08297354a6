/*
 * Handles a button action with an optional URL: only the Open action with a non-null URL is passed
 * to UriScheme.handleUri with the fragment's context, and every other action is ignored.
 */
package com.dorrivan.kream.ui.trade.sell

import android.net.Uri
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.util.UriScheme

class SellProductReviewActionHandler(private val fragment: SellProductReviewFragment)
    : (ButtonActionType?, String?) -> Unit {

    override fun invoke(actionType: ButtonActionType?, url: String?) {
        with(fragment) {
            when (actionType) {
                ButtonActionType.Open -> url?.let { UriScheme.handleUri(requireContext(), Uri.parse(it), true) }
                else -> {}
            }
        }
    }
}
