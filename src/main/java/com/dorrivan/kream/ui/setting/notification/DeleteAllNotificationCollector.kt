/*
 * Consumes the result of a delete-all request for the price notification screen. On success it
 * flags a pending registration on the view model and empties the list. On failure it passes the
 * same Orbit context to clearContentFor and reports the error.
 */
package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import retrofit2.Response

class DeleteAllNotificationCollector<T : Response<Unit>>(
    private val context: SimpleSyntax<AddPriceNotificationViewModel.State, AddPriceNotificationViewModel.SideEffect>,
    private val model: AddPriceNotificationViewModel
) :
    FlowCollector<Result<T>> {

    override suspend fun emit(value: Result<T>) {
        // This runs before the branches, so both outcomes stop the spinner.
        context.postSideEffect(AddPriceNotificationViewModel.SideEffect.ShowProgressBar(false))
        if(value.isSuccess) {
            model.setPendingRegistration(true)
            context.reduce {
                ClearNotificationsReducer(this)
            }
        }

        value.onFailure {
            model.clearContentFor(context)
            val exception = it.fromThrowable()
            handleError(exception)
        }
    }

}
