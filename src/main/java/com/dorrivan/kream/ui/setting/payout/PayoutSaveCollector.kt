/*
 * Handles the result of saving a payout account. It first hides the progress bar whatever the
 * outcome. On success it stores the account on the app's current user and posts a navigate-back
 * event. On failure it passes the error to a save error handler built from the view model.
 */
package com.dorrivan.kream.ui.setting.payout

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class PayoutSaveCollector(private val bContext: SimpleSyntax<PayoutState, PayoutEvent>, private val model: PayoutViewModel) :
    FlowCollector<Result<PayoutAccount>> {
        override suspend fun emit(value: Result<PayoutAccount>) {
            bContext.postSideEffect(PayoutEvent.VisibleProgressBar(false))
            value.onSuccess { s->
                KreamApp.instance.user?.let {
                    KreamApp.instance.updateMe(it.copy(payoutAccount = s))
                }
                bContext.postSideEffect(PayoutEvent.NavigateBack(true))
            }
            value.onFailure { fromThrowable(it).handleError(errorHandler = SavePayoutErrorHandler(model)) }
        }
    }
