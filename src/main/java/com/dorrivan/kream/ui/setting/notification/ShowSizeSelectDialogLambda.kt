/*
 * Builds the size selection dialog from the current product's option title, image and options, and
 * posts it as a side effect for the UI to show.
 */
package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel.SideEffect
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel.State
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// fragment size select dialog를 보여주는 함수
class ShowSizeSelectDialogLambda{

    suspend operator fun invoke(simple: SimpleSyntax<State, SideEffect>) = with(simple) {
        // Without a product, nothing is posted.
        val product = state.product ?: return@with

        // A null productOptions list becomes empty, so the dialog is still created, just with no
        // options.
        val bundle = SizeSelectDialog.newInstance(
            SizeSelectDialog.Type.NORMAL,
            product.optionTitle,
            product.imageUrl,
            product.productOptions ?: emptyList()
        )
        postSideEffect(SideEffect.ShowSizeSelectDialog(bundle))
    }
}
