/*
 * Turns a four-argument button callback into a single view model call, adding the screen name
 * fixed at construction so the action can be tied to the screen that raised it.
 */
package com.dorrivan.kream.ui.product.view

import kotlinx.collections.immutable.ImmutableList
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.product.ProductDetailViewModel

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductButtonActionListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?, Int) -> Unit {
    override fun invoke(
        type: ButtonActionType?,
        text: String?,
        params: ImmutableList<ButtonActionParameter>?,
        clickPosition: Int,
    ) {
        onButtonAction(type, text, params, clickPosition)
    }

    private fun onButtonAction(
        type: ButtonActionType?,
        text: String?,
        parameters: ImmutableList<ButtonActionParameter>?,
        clickPosition: Int,
    ) {
        // The nullable type, text and parameters pass through unchanged, and clickPosition is
        // forwarded as given, with no offset added.
        model.handleButtonAction(type, text, parameters, screenName, clickPosition)
    }
}
