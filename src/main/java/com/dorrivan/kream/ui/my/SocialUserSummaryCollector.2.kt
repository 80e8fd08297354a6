/*
 * For each failed result, starts an Orbit intent on the model that clears socialUserSummary
 * through InvalidateSocialUserSummaryReducer. Successful results cause nothing.
 */
package com.dorrivan.kream.ui.my

import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

private class SocialUserSummaryCollector(private val model: MyViewModel) :
    FlowCollector<Result<*>> {

    override suspend fun emit(value: Result<*>) {
        value.exceptionOrNull()?.run {
            model.intent {
                reduce(InvalidateSocialUserSummaryReducer)
            }
        }
    }

}
