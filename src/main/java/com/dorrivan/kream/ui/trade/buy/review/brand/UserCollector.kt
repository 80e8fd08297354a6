/*
 * Turns each user emission into a view-model intent that writes the user's payment fields into
 * screen state.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import com.dorrivan.kream.models.user.User
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UserCollector(private val viewModel: BuyBrandProductReviewViewModel) :
    FlowCollector<User> {
    override suspend fun emit(value: User) {
        // Each user starts its own intent, and its reduce runs there rather than in the collecting
        // coroutine.
        viewModel.intent {
            reduce(SetUserReducer(value))
        }
    }
}
