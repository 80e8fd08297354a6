/*
 * Turns the result of a confirm-type request into the feedback the result asks for. After hiding
 * progress, a success picks a dialog theme from the action and branches on the result type: Alert
 * posts a confirm dialog carrying the action, SnackBar posts a snackbar side effect, and Toast
 * shows a toast directly rather than through the container. Failures go to the shared error
 * handler.
 */
package com.dorrivan.kream.ui.transaction.buy

import com.dorrivan.kream.R
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.ResultType
import com.dorrivan.kream.usecase.market.BidAction
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.showToast
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class RequestConfirmTypeCollector(
    private val container: SimpleSyntax<BidDetailState, BuyAction>,
    private val action: String,
) : FlowCollector<Result<ConfirmResult>> {

    override suspend fun emit(value: Result<ConfirmResult>) {
        container.postSideEffect(BuyAction.ChangeProgressVisibility(false))
        if (value.isSuccess) {
            val result = value.getOrThrow()
            // Only a cancel-order action gets its own dialog style; any other action maps to null
            // and then to 0, which is what themeResId receives.
            val resultTheme = when (action) {
                BidAction.CancelOrder.value -> R.style.cancelOrderDialog
                else -> null
            } ?: 0
            when (result.resultTypeValue) {
                ResultType.Alert -> {
                    // When the payload for the chosen type is null, nothing is posted, so no
                    // feedback appears.
                    result.alertValue?.let {
                        container.postSideEffect(
                            BuyAction.ShowConfirmDialog(
                                actionValue = action,
                                title = it.titleValue,
                                message = it.descriptionValue,
                                themeResId = resultTheme,
                                positiveButton = it.confirmTitleValue
                            )
                        )
                    }
                }
                ResultType.SnackBar -> {
                    result.snackBarValue?.let {
                        container.postSideEffect(BuyAction.ShowSnackBar(it))
                    }
                }
                ResultType.Toast -> {
                    result.toastValue?.let {
                        showToast(it)
                    }
                }
                else -> {}
            }
        }
        value.exceptionOrNull()?.let { it.fromThrowable().handleError() }
    }
}
