/*
 * Decides whether an identity-check error is handled here. Code 2207 queues a model intent that
 * applies ResetIdentificationReducer and returns true without waiting for it. A null body or any
 * other code returns false.
 */
package com.dorrivan.kream.ui.account.signup

import com.dorrivan.kream.retrofit.ErrorBody
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import reducer.ResetIdentificationReducer

class IdentificationErrorHandler(
    private val model: SignupViewModel,
) : (ErrorBody?) -> Boolean {
    override fun invoke(errorBody: ErrorBody?): Boolean {
        return when(errorBody?.errorCode) {
            2207 -> {
                model.intent {
                    reduce(ResetIdentificationReducer)
                }
                true
            }
            else -> false
        }
    }
}
