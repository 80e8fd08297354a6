/*
 * Collects confirm-request results inside an Orbit intent, always hiding the progress indicator
 * first and then branching on success or failure. On success it may refresh notification settings
 * and invalidate the view model, then posts at most one side effect chosen by the result's type.
 * On failure the throwable is converted and passed to handleError.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.my.ConfirmResult
import com.dorrivan.kream.models.my.ResultType
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

// Hides the progress, then reports the confirm result as a toast, alert or snack bar side effect.
class RequestConfirmTypeCollector(
        private val container: SimpleSyntax<ProductDetailState, ProductEvent2>,
        private val actionName: String,
        private val model: ProductDetailViewModel)
    : FlowCollector<Result<ConfirmResult>> {
    /**
     * The progress is hidden before either branch runs, so the indicator clears for successful and
     * failed results alike.
     */
    override suspend fun emit(value: Result<ConfirmResult>) {
        container.reduce(RequestConfirmTypeHiddenReducer)
        if (value.isSuccess) {
            value.getOrThrow().apply {
                // Only the AllowAllMarketingNotification action refreshes app-wide notification
                // settings and invalidates the model, and this happens before any side effect is
                // posted.
                if (NamedActionValue.from(actionName) == NamedActionValue.AllowAllMarketingNotification) {
                    KreamApp.getInstance().refreshNotificationSettings()
                    model.invalidate()
                }
                // A matching type whose payload is null posts nothing, and any type other than
                // these three is ignored.
                when (resultTypeValue) {
                    ResultType.Toast -> toastValue?.let {
                        container.postSideEffect(ProductEvent2.OpenWebPage(it))
                    }
                    ResultType.Alert -> alertValue?.let {
                        container.postSideEffect(ProductEvent2.ShareProduct(
                                link = it.confirmTitleValue,
                                title = it.titleValue,
                                message = it.descriptionValue
                        ))
                    }
                    ResultType.SnackBar -> snackBarValue?.let {
                        container.postSideEffect(ProductEvent2.ShowSnackBar(it))
                    }
                    else -> Unit
                }
            }
        }
        // Runs only for a failed Result, since exceptionOrNull returns null on success.
        value.exceptionOrNull()?.apply {
            handleError(fromThrowable(this))
        }
    }
}
