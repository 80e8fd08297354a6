/*
 * Collects the user returned by an identification confirmation, always hiding progress first. When
 * isAdultVerified is true it invalidates the view model and may post a completion dialog before
 * storing the user through KreamApp.updateMe. Any other user is only stored. A failure goes to
 * handleError with no callback.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.parseError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

class ConfirmIdentificationCollector(
    private val container: SimpleSyntax<ProductDetailState, ProductEvent>,
    private val viewModel: ProductDetailViewModel
) : FlowCollector<Result<User>> {
    override suspend fun emit(value: Result<User>) {
        container.reduce(HideProgressReducer)
        if (value.isSuccess) {
            value.getOrThrow().let { user ->
                if (user.isAdultVerified == true) {
                    viewModel.invalidate()
                    // The completion dialog is shown for cached products or already identified users
                    if ((viewModel.state.productOrNull?.isCache == true) || (KreamApp.instance.user?.isIdentified == true)) {
                        container.postSideEffect(ProductEvent.ShowAdultVerificationCompletedDialog)
                    }
                    KreamApp.instance.updateMe(user)
                } else {
                    KreamApp.instance.updateMe(user)
                }
            }
        } else {
            value.exceptionOrNull()?.let { error ->
                error.parseError().handleError()
            }
        }
    }
}
